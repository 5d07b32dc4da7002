/*
 * Message sent through a view model's loading LiveData. Its status is LOADING_START or
 * LOADING_STOP, and on start it carries the text for the loading dialog.
 */
package com.cyredex.module_itjs_widget.model.data;

public class LoadingData {
    public static final int LOADING_START = 1001;
    public static final int LOADING_STOP = 1002;
    private int status;
    /**
     * These defaults apply when only a status is given; the base fragments read the status and
     * tips but not isShowTips.
     */
    private String loadingTips = "请等待...";
    private boolean isShowTips = true;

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

    public void setShowTips(boolean showTips) {
        isShowTips = showTips;
    }
}
