/*
 * Base activity that gives subclasses shared UI helpers: one non-cancelable loading dialog, a
 * confirm/cancel tips dialog, a press-twice exit to the home screen, a custom action bar with a
 * title and back arrow, and short toasts. onCreate hides the support action bar unless a subclass
 * overrides isHideActionBar to return false, then runs ARouter injection. onDestroy dismisses both
 * dialogs and cancels toasts, so none of them outlives the activity.
 */
package com.dorvevo.module_picture_tools.mvvm.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.mvvm.base.interfaces.DialogButtonListener;
import com.dorvevo.module_picture_tools.mvvm.utils.MyStatusBarUtils;
import com.dorvevo.module_picture_tools.mvvm.widget.CustomProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

public class BaseActivity extends AppCompatActivity {

    /**
     * Holds at most one loading dialog. The no-arg show reuses it, the text variants replace it,
     * and hideLoadingDialog sets it back to null.
     */
    CustomProgressDialog loadingDialog;
    AlertDialog.Builder builder;
    /**
     * Points at the tips dialog created last, so hideTipsDialog and onDestroy can dismiss it.
     */
    AlertDialog alertDialog;

    /**
     * Stays true for 3 seconds after the first exit() call. A second call inside that window goes
     * to the home screen.
     */
    private Boolean isQuit = false;

    /**
     * Optional handler for the custom action bar's back arrow. When it is null, the arrow finishes
     * the activity.
     */
    private View.OnClickListener backListener;

    /**
     * 是否隐藏顶部ActionBar
     * 默认为true，隐藏
     */
    public boolean isHideActionBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyStatusBarUtils.setStatusBarWhite(this, "#141416");

        // A theme without an action bar gives null here. A subclass that calls setCustomActionBar
        // needs isHideActionBar to return false, or the bar stays hidden.
        if (isHideActionBar() && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Runs after super.onCreate, so ARouter fields are filled before a subclass's onCreate
        // code that follows its super call.
        ARouter.getInstance().inject(this);
    }

    /**
     * 加载动画
     */
    public void showLoadingDialog() {
        // The dialog is created lazily and reused, so repeated calls show one dialog. Because it
        // is not cancelable, back cannot dismiss it; only hideLoadingDialog can.
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showLoadingDialog(String tips) {
        // The old dialog is dismissed first because a new one with the new text takes its place.
        // Without this, the old one would stay on screen with nothing pointing to it.
        hideLoadingDialog();
        loadingDialog = new CustomProgressDialog(this, tips);
        loadingDialog.setCancelable(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showLoadingDialog(String msg, boolean isShowProgress) {
        // Uses the same replace-then-show steps as the tips variant; isShowProgress is passed
        // through to CustomProgressDialog.
        hideLoadingDialog();
        loadingDialog = new CustomProgressDialog(this, msg, isShowProgress);
        loadingDialog.setCancelable(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 取消加载动画
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes the next show call build a fresh dialog.
            loadingDialog = null;
        }
    }

    /**
     * 设置加载dialog的进度
     */
    public void setDialogProgress(int progress) {
        // Progress updates are dropped when no dialog is showing, for example after
        // hideLoadingDialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setProgress(progress);
        }
    }

    /**
     * 带取消和确定按钮的提示dialog
     */
    public void showDefalutTipsDialog(String title, String content, String confirmBtnName, String cancelBtnName, DialogButtonListener dialogButtonListener) {
        // dialogButtonListener must be non-null, because both button handlers call it without a
        // check. Each call builds a new dialog and overwrites alertDialog, so only the latest one
        // can be reached by hideTipsDialog.
        builder = new AlertDialog.Builder(this).setMessage(content).setTitle(title).setPositiveButton(confirmBtnName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogButtonListener.onConfirm();
            }
        }).setNegativeButton(cancelBtnName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogButtonListener.onCancel();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * 隐藏提示的dialog
     */
    public void hideTipsDialog() {
        // The dialog is dismissed and cleared only while it is still on screen.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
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
     * 退出程序
     */
    public void exit() {
        // Example: a call at 0 s shows the toast and arms a 3000 ms timer. A call at 1.5 s takes
        // the else branch and opens the home screen. A call at 4 s finds isQuit reset and shows
        // the toast again.
        if (!isQuit) {
            Timer timer = new Timer();
            isQuit = true;
            ToastUtils.showShort("再按一次返回键回到桌面");
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread, not the UI thread.
                    isQuit = false;
                }
            }, 3000);
        } else {
            // Starting the home category sends the task to the background; the activity is not
            // finished.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoadingDialog();
        hideTipsDialog();
        ToastUtils.cancel();
    }

    public void setCustomActionBar(String title) {
        // MATCH_PARENT on both axes with CENTER gravity lets the custom view fill the whole bar.
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,// 宽度
                ActionBar.LayoutParams.MATCH_PARENT,// 高度
                Gravity.CENTER); // 居中

        View customView = LayoutInflater.from(this).inflate(R.layout.picture_tools_custom_action_bar_layout, null);

        ActionBar aBar = getSupportActionBar();
        // With no action bar, the method returns and the inflated view is discarded.
        if (aBar == null) {
            return;
        }

        lp.leftMargin = 0;
        lp.rightMargin = 0;

        TextView tvTitle = customView.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        ImageView ivBack = customView.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at click time, so setBackListener works whether it is called
                // before or after this method.
                if (backListener != null) {
                    backListener.onClick(view);
                } else {
                    finish();
                }
            }
        });

        aBar.setCustomView(customView, lp);
        // Only the custom view is shown; home and the default title are turned off so they don't
        // appear next to tvTitle.
        aBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        aBar.setDisplayShowCustomEnabled(true);
        aBar.setDisplayShowHomeEnabled(false);
        aBar.setDisplayShowTitleEnabled(false);

        // The parent exists only after setCustomView. The cast expects the bar to be hosted in a
        // Toolbar; zeroing its content insets removes the default left gap before the custom view.
        Toolbar parent = (Toolbar) customView.getParent();
        parent.setContentInsetsAbsolute(0, 0);
    }

    public void setBackListener(View.OnClickListener backListener) {
        this.backListener = backListener;
    }

    public void showToast(String content) {
        ToastUtils.showShort(content);
    }
}
