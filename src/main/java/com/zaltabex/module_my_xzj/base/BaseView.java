package com.zaltabex.module_my_xzj.base;

/**
 * The editor screen as its presenter sees it.
 */
public interface BaseView {

    void showMessage(CharSequence message);

    void showLoading();

    void showLoading(CharSequence content);

    void cancelLoading();
}
