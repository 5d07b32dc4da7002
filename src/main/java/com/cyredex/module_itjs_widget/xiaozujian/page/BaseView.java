/*
 * Contract a screen offers: toasts, and a loading indicator with default or given text that can be
 * cancelled.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page;

public interface BaseView {


    void showMessage(CharSequence message);


    void showLoading();

    void showLoading(CharSequence content);


    void cancelLoading();


}
