/*
 * Base activity that gives subclasses short toasts and a blocking progress dialog. The dialog is
 * created in onCreate, so showLoading and cancelLoading work only after super.onCreate has run.
 */
package com.dorvevo.module_picture_tools.activity.msk;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.dorvevo.module_picture_tools.R;

abstract public class TupianbianjiBaseActivity  extends AppCompatActivity {
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither the back key nor an outside tap closes the dialog; only cancelLoading or
        // onDestroy does.
        progressDialog = new ProgressDialog(this, R.style.DialogAlert);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onDestroy() {
        // Closing a dialog that is still showing keeps it from outliving the activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    public void showMessage(@StringRes int resId) {
        showMessage(getText(resId));
    }

    public void showMessage(CharSequence message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses a fixed default message; the overload below takes a custom one.
     */
    public void showLoading() {
        progressDialog.setMessage("加载中...");
        progressDialog.show();
    }

    public void showLoading(CharSequence content) {
        progressDialog.setMessage(content);
        progressDialog.show();
    }

    public void cancelLoading() {
        progressDialog.dismiss();
    }

}
