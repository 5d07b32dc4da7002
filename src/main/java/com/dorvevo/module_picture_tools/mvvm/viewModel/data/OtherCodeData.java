/*
 * Wraps an integer message code; PAY_SUCCESS and UPDATE_USER_INFO are predefined values, though
 * the constructor accepts any int.
 */
package com.dorvevo.module_picture_tools.mvvm.viewModel.data;

/**
 * 描述:其他类型的消息数据
 */
public class OtherCodeData {

    public static final int PAY_SUCCESS = 2;
    public static final int UPDATE_USER_INFO = 3;

    private int code;

    public OtherCodeData(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int status) {
        this.code = status;
    }
}
