// Stand-in for PromptDialog (me.leefeng:promptlibrary): a loading prompt over an activity.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.ProgressDialog;

/** showLoading shows a spinner with the text, dismiss hides it. */
public class PromptDialog {
    private final Activity activity;
    private ProgressDialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String text) {
        dismiss();
        dialog = new ProgressDialog(activity);
        dialog.setMessage(text);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
