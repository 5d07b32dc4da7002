/*
 * Callback pair that showDefalutTipsDialog calls for its confirm and cancel buttons.
 */
package com.dorvevo.module_picture_tools.mvvm.base.interfaces;

/**
 * 描述：dialog的两个按钮的点击事件接口
 */
public interface DialogButtonListener {

    public void onConfirm();

    public void onCancel();
}
