package com.cyredex.module_itjs_widget.user;

/**
 * The signed-in user. No account service is reachable here: nobody is signed in, nobody is VIP.
 */
public class UserInfoUtils {
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public boolean isVip() {
        return false;
    }

    public void clearLoginInfo() {
    }
}
