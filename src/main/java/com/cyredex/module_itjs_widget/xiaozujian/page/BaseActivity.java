/*
 * Base for activities that act as a BaseView. onCreate sets a white status bar and creates a
 * single progress dialog that cannot be cancelled by the user. The loading methods show that
 * dialog and cancelLoading dismisses it, while messages appear as short toasts.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvevo.common.utils.BaseUtils;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏
        BaseUtils.setStatusBar(this, Color.parseColor("#ffffff"));

        // The dialog exists only after onCreate, so the loading methods must not be called before
        // it.
        progressDialog = new ProgressDialog(this);
        //点击对话框以外区域不能取消
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Shared by both showLoading overloads and cancelLoading, so only one loading dialog appears
     * at a time.
     */
    private ProgressDialog progressDialog;

    @Override
    public void showMessage(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Default text used when no content is passed.
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        // Centers the dialog window each time it is shown.
        progressDialog.getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void showLoading(CharSequence content) {
        progressDialog.setMessage(content);
        progressDialog.show();
        progressDialog.getWindow().setGravity(Gravity.CENTER);
    }


    @Override
    public void cancelLoading() {
        progressDialog.dismiss();
    }
}
