/*
 * ARouter path constants for the user module screens, fragments and export provider. Each path is
 * the shared prefix followed by the constant's own name, so a target must be registered under
 * exactly the same string.
 */
package com.cyredex.module_itjs_widget.route;

public class UserModuleRoute {
    /**
     * Changing this prefix changes every path below at once, and the registered targets must
     * change with it.
     */
    private static final String PREFIX = "/usermodule/route/";
    public static final String USER_OPEN_VIP_ACTIVITY = PREFIX+"USER_OPEN_VIP_ACTIVITY";
    public static final String USER_DELETE_ACCOUNT = PREFIX+"USER_DELETE_ACCOUNT";
    public static final String USER_INFO_ACTIVITY = PREFIX+"USER_INFO_ACTIVITY";
    public static final String USER_LOGIN = PREFIX+"USER_LOGIN";
    public static final String USER_REGISTER = PREFIX+"USER_REGISTER";
    public static final String USER_EXPORT_PROVIDER = PREFIX+"USER_EXPORT_PROVIDER";
    public static final String USER_SETTING_ACTIVITY = PREFIX+"USER_SETTING_ACTIVITY";
    public static final String USER_FORGET_PASSWORD = PREFIX+"USER_FORGET_PASSWORD";
    public static final String USER_BIND_PHONE_ACTIVITY = PREFIX+"USER_BIND_PHONE_ACTIVITY";
    public static final String FRAGMENT_USER_MINE_SEANCE = PREFIX+"FRAGMENT_USER_MINE_SEANCE";
    public static final String FRAGMENT_USER_MINE_DRAFTS = PREFIX+"FRAGMENT_USER_MINE_DRAFTS";

}
