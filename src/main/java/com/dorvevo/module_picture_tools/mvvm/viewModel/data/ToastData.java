/*
 * Toast message data: the text to show plus a duration type, TIME_SHORT or TIME_LONG.
 */
package com.dorvevo.module_picture_tools.mvvm.viewModel.data;

/**
 * 描述：Tips用于LiveData传值
 */
public class ToastData {

    public static final int TIME_SHORT = 1;
    public static final int TIME_LONG = 2;

    private int timeType = TIME_SHORT;

    private String content;

    /**
     * Uses TIME_SHORT as the duration; content is stored as given, including null.
     */
    public ToastData(String content) {
        this.content = content;
    }

    /**
     * timeType is stored unchecked, so values other than the two constants pass through.
     */
    public ToastData(int timeType, String content) {
        this.timeType = timeType;
        this.content = content;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
