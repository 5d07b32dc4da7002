/*
 * Static helpers that gate paid features and send users to the login or VIP screens through
 * ARouter, plus a link to the app's store page. When the pay status from SwitchKeyUtils is off,
 * every feature is allowed. When it is on, checkCanUsedByPosition first tries to spend a
 * per-feature free use counted in MMKV, then falls back to routeToLogin. routeToLogin returns true
 * only for a logged-in VIP and otherwise opens the VIP screen.
 */
package com.cyredex.module_itjs_widget.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.KVConstants;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.cyredex.module_itjs_widget.route.UserModuleRoute;
import com.cyredex.module_itjs_widget.user.UserInfoUtils;

public class PublicFunction {

    public static void goComment(Context context) {
        try {
            // If no app handles the market scheme, startActivity throws and the catch shows a
            // toast; NEW_TASK allows a non-activity context to start the activity.
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("您的手机未安装应用市场");
            e.printStackTrace();
        }
    }

    /**
     * A successful free check consumes one free use, so call this once per real use of the
     * feature.
     */
    public static boolean checkCanUsedByPosition(int funPosition, boolean vip){
        boolean payStatus = SwitchKeyUtils.getPayStatus();
        if (payStatus) {
            if (checkIsCanFreeUseByFunPosition(funPosition)) return true;
            return routeToLogin(vip);
        }
        return true;
    }

    public static boolean checkCanUsed(boolean vip){
        boolean payStatus = SwitchKeyUtils.getPayStatus();
        if (payStatus) {
            return routeToLogin(vip);
        }
        return true;
    }

    /**
     * Every false result comes after a navigation. For a logged-out user, vip set to true adds
     * type=needToVip; the vip flag has no effect once the user is logged in.
     */
    public static boolean routeToLogin(boolean vip){
        if (UserInfoUtils.getInstance().isLogin()) {
            if(!UserInfoUtils.getInstance().isVip()) {
                ARouter.getInstance()
                        .build(UserModuleRoute.USER_OPEN_VIP_ACTIVITY)
                        .navigation();
                return false;
            }
            return true;
        } else {
            if(vip) {
                ARouter.getInstance()
                        .build(UserModuleRoute.USER_OPEN_VIP_ACTIVITY)
                        .withString("type", "needToVip")
                        .navigation();
                return false;
            }
            ARouter.getInstance()
                    .build(UserModuleRoute.USER_OPEN_VIP_ACTIVITY)
                    .navigation();
            return false;
        }
    }



    @Deprecated
    public static boolean checkCanNext(){
        // Fixed to feature position 1 with vip set, so it may spend that position's free use.
        return checkCanUsedByPosition(1, true);
    }

    public static void goBuyVip() {
        // 获取当前用户状态
        if (MmkvUtils.get("LOGIN_OUT", false)) { // 有退出登录标记时，按当前登录状态跳转
            if (UserInfoUtils.getInstance().isLogin()) {
                ARouter.getInstance()
                        .build(UserModuleRoute.USER_OPEN_VIP_ACTIVITY)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build(UserModuleRoute.USER_LOGIN)
                        .withString("type", "needToVip")
                        .navigation();
            }
        } else { // 其他情况走开通会员界面流程
            ARouter.getInstance()
                    .build(UserModuleRoute.USER_OPEN_VIP_ACTIVITY)
                    .navigation();
        }
    }

    /**
     *
     * @return 该功能是否可以免费使用
     */
    @Deprecated
    public static boolean checkIsCanFreeUse(){
        return checkIsCanFreeUseByFunPosition(1);
    }

    /**
     * 根据功能点，判断是否免费使用
     *
     * @param funPosition 功能点的位置
     * @return 该功能是否可以免费使用
     */
    public static boolean checkIsCanFreeUseByFunPosition(int funPosition) {
        // Only positions 1 to 5 have counters, and any other position is never free.
        if (funPosition < 1 || funPosition > 5) {
            return false;
        } else {
            // Each position has its own counter key, ALREADY_USE_COUNT plus an underscore and the
            // position.
            String keyStr = KVConstants.ALREADY_USE_COUNT + "_" + funPosition;
            int alreadyUseCount = MmkvUtils.mmkv.decodeInt(keyStr, 0);
            int useFunTime = SwitchKeyUtils.getFunFreeTime(funPosition);
            LogUtils.d("免费使用次数检测功能点：" + funPosition + "  配置的次数：" + useFunTime + "已经使用的次数：" + alreadyUseCount);
            // Example: with 3 configured and 2 used, 3-2=1>0, so the count is stored as 3 and true
            // is returned; the next call gives 0 and returns false. A configured count of 0 or
            // less disables free use.
            if (useFunTime > 0 && useFunTime - alreadyUseCount > 0) {
                MmkvUtils.mmkv.encode(keyStr, alreadyUseCount + 1);
                return true;
            } else {
                return false;
            }
        }
    }
}
