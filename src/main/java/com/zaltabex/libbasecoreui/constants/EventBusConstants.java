package com.zaltabex.libbasecoreui.constants;

public class EventBusConstants {
    /** The user was signed out. */
    public static final int LOGIN_OUT = 1001;
}
