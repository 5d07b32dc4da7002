/*
 * Wraps an int code; PAY_SUCCESS and UPDATE_USER_INFO are the named values, and setCode stores its
 * argument as the code.
 */
package com.cyredex.module_itjs_widget.model.data;

public class OtherCodeData {

    public static final int  PAY_SUCCESS = 2;
    public static final int  UPDATE_USER_INFO = 3;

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
