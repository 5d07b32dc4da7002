/*
 * Keeps one ProgressDialog per fragment, built lazily on the first show with requireContext.
 * Calling show while the fragment is not attached therefore throws. Later calls reuse the same
 * dialog and only change its message.
 */
package com.cyredex.module_itjs_widget.model;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

/**
 * A fragment with one loading dialog that the user cannot dismiss.
 */
public abstract class BaseFragment extends Fragment {
    private ProgressDialog loadingDialog;

    public void showLoadingDialog(String tips) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(requireContext());
            loadingDialog.setCancelable(false);
        }
        // A null tips falls back to the default loading text.
        loadingDialog.setMessage(tips == null ? "加载中..." : tips);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing if the dialog was never shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
