/*
 * Builds its layout in code. The title and message views exist from construction, so setTitle and
 * setMessage work before the dialog is shown. onCreate places them in a white vertical
 * LinearLayout above two equal-width buttons. The buttons only forward to the listener. Neither
 * closes the dialog, and touches outside it do not cancel it. The setters return this so calls can
 * be chained.
 */
package com.dorvevo.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A dialog with a title, a message and 确定 / 取消 buttons. */
public class BaseCommonDialog extends Dialog {
    /**
     * Created in the constructor rather than in onCreate, so text set before show is kept when
     * onCreate adds the views.
     */
    private final TextView titleView;
    private final TextView messageView;
    private OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public BaseCommonDialog(Context context) {
        super(context);
        titleView = new TextView(context);
        // The single-argument setTextSize uses sp units.
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp.
        messageView.setPadding(0, 24, 0, 24);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Raw pixels again, so the visible margin varies with screen density.
        root.setPadding(32, 32, 32, 32);
        root.setBackgroundColor(Color.WHITE);
        root.addView(titleView);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        Button negative = new Button(context);
        negative.setText("取消");
        // With no listener set, a click does nothing and the dialog stays open.
        negative.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
        Button positive = new Button(context);
        positive.setText("确定");
        positive.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
        // Width 0 with weight 1 splits the row evenly. The second button gets a copy, so each
        // button has its own params object.
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(negative, half);
        buttons.addView(positive, new LinearLayout.LayoutParams(half));
        root.addView(buttons);
        setContentView(root);
        // Only outside touches are blocked; the dialog stays cancelable, so the back key still
        // closes it.
        setCanceledOnTouchOutside(false);
    }

    /**
     * This overload takes a String. A call with any other CharSequence goes to Dialog.setTitle
     * instead and leaves this view unchanged.
     */
    public BaseCommonDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public BaseCommonDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public BaseCommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
}
