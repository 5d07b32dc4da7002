/*
 * Builds its content from a view binding inside the constructor, so the tip and the visibility of
 * the progress line are fixed at creation; only the percentage changes later.
 */
package com.dorvevo.module_picture_tools.mvvm.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvevo.module_picture_tools.databinding.PictureToolsCustomProgressDialogLayoutBinding;

/** A loading dialog: a spinner, a tip line and, when asked for, a percentage. */
public class CustomProgressDialog extends Dialog {
    private final PictureToolsCustomProgressDialogLayoutBinding binding;

    public CustomProgressDialog(Context context) {
        this(context, "请等待...", false);
    }

    public CustomProgressDialog(Context context, String tips) {
        this(context, tips, false);
    }

    public CustomProgressDialog(Context context, String tips, boolean isShowProgress) {
        super(context);
        binding = PictureToolsCustomProgressDialogLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvTips.setText(tips);
        binding.tvProgress.setVisibility(isShowProgress ? View.VISIBLE : View.GONE);
    }

    public void setProgress(int progress) {
        // Shows the number as given with a percent sign, e.g. 42 becomes "42%". Values are not
        // clamped, and nothing shows while the progress line is hidden.
        binding.tvProgress.setText(progress + "%");
    }
}
