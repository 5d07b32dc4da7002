/*
 * Builds its whole view in code when first created: a vertical, centred white panel with an
 * indeterminate spinner above a text line showing the tip passed to the constructor. The tip is
 * read only in onCreate, so it cannot change afterwards. The dialog is made non-cancelable, so
 * Back does not close it and the caller must dismiss it.
 */
package com.dorvevo.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small modal dialog with a spinner and a tip, shown while work runs. */
public class BaseLoadProgressDialog extends Dialog {
    private final String tips;

    public BaseLoadProgressDialog(Context context, String tips) {
        super(context);
        this.tips = tips;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(48, 48, 48, 48);
        root.setBackgroundColor(Color.WHITE);
        root.addView(new ProgressBar(context));
        TextView tip = new TextView(context);
        tip.setText(tips);
        root.addView(tip);
        setContentView(root);
        setCancelable(false);
    }
}
