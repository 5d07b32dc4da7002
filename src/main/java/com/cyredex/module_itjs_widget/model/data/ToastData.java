/*
 * Toast request holding the text and a duration type, which is TIME_SHORT or TIME_LONG.
 */
package com.cyredex.module_itjs_widget.model.data;

public class ToastData {
    public static final int TIME_SHORT = 1;
    public static final int TIME_LONG = 2;

    /**
     * Short is the default with the one-argument constructor; other int values are stored without
     * any check.
     */
    private int timeType = TIME_SHORT;
    private String content;

    public ToastData(String content) {
        this.content = content;
    }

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
