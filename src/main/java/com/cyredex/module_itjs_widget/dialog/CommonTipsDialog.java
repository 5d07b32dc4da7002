/*
 * Shows a title-less dialog whose message and button texts are fixed at construction and put into
 * the layout in onCreate. The two click lambdas read the listener fields at click time, so
 * listeners set after show still apply. With no listener a button just dismisses. Once a listener
 * is set it replaces that dismissal, and it must close the dialog itself if it should close.
 */
package com.cyredex.module_itjs_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyredex.module_itjs_widget.R;

/**
 * A tip with two buttons; each button runs the listener given for it.
 */
public class CommonTipsDialog extends Dialog {
    private final String content;
    private final String cancel;
    private final String confirm;
    /**
     * Null until set; null means the button only dismisses the dialog.
     */
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public CommonTipsDialog(@NonNull Context context, String content, String cancel, String confirm) {
        super(context);
        this.content = content;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common_tips_layout);
        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvContent.setText(content);
        tvCancel.setText(cancel);
        tvConfirm.setText(confirm);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            } else {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            } else {
                dismiss();
            }
        });
    }
}
