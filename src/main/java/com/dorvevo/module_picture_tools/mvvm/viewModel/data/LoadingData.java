/*
 * Value observed by the base Activity and Fragment, where LOADING_START shows a loading dialog
 * with getLoadingTips and LOADING_STOP hides it; a show-tips flag is carried alongside.
 */
package com.dorvevo.module_picture_tools.mvvm.viewModel.data;

/**
 * 描述：加载状态用于LiveData传值
 */
public class LoadingData {

    public static final int LOADING_START = 1001;//开启Loading

    public static final int LOADING_STOP = 1002;//停止Loading

    private int status;

    private String loadingTips = "请等待...";

    private boolean isShowTips = true;

    /**
     * Keeps the default tip text and isShowTips true; the status is not checked, so any int is
     * accepted.
     */
    public LoadingData(int status) {
        this.status = status;
    }


    public LoadingData(int status, String loadingTips, boolean isShowTips) {
        this.status = status;
        this.loadingTips = loadingTips;
        this.isShowTips = isShowTips;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLoadingTips() {
        return loadingTips;
    }

    public void setLoadingTips(String loadingTips) {
        this.loadingTips = loadingTips;
    }

    public boolean isShowTips() {
        return isShowTips;
    }

    public void setShowTips(boolean loadingDialog) {
        isShowTips = loadingDialog;
    }
}
