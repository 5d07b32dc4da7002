/*
 * Base fragment with a lazily created, non-cancelable loading dialog, a one-time firstLoadData
 * hook run from onResume, and short toasts. onDestroyView resets isFirstLoad and drops the dialog,
 * so a fragment whose view is rebuilt loads again and gets a new dialog. Unlike BaseActivity, the
 * show variants with text reuse an existing dialog instead of replacing it.
 */
package com.dorvevo.module_picture_tools.mvvm.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dorvevo.module_picture_tools.mvvm.widget.CustomProgressDialog;

public class BaseFragment extends Fragment {

    CustomProgressDialog loadingDialog;

    private Boolean isFirstLoad = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // getContext() is null when the fragment is not attached, so call these methods only
            // while it is attached.
            loadingDialog = new CustomProgressDialog(getContext());
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the first resume calls firstLoadData. Resumes after a pause skip it. After
        // onDestroyView and a new view, the next resume calls it again.
        if (isFirstLoad) {
            firstLoadData();
            isFirstLoad = false;
        }
    }

    /**
     * Empty hook for subclasses to load their initial data.
     */
    protected void firstLoadData() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ARouter.getInstance().inject(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = true;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Dropped with the view, so the next show builds a dialog for the current context.
        loadingDialog = null;
    }

    public void showLoadingDialog(String msg) {
        // If a dialog already exists, msg is ignored and the existing dialog is shown as it is.
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(getContext(), msg);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showLoadingDialog(String msg, boolean isShowProgress) {
        // If a dialog already exists, both msg and isShowProgress are ignored.
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(getContext(), msg, isShowProgress);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 设置进度
     */
    public void setProgress(int i) {
        // Ignored unless a dialog is showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setProgress(i);
        }
    }

    public void showToast(String content) {
        ToastUtils.showShort(content);
    }

}
