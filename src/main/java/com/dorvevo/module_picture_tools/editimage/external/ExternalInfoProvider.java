/*
 * Holds one static IExternalInfoProvider set by init and forwards handlePay calls to it; any
 * handlePay before init with a non-null provider throws a RuntimeException.
 */
package com.dorvevo.module_picture_tools.editimage.external;

import android.app.Activity;

public class ExternalInfoProvider {
    private static IExternalInfoProvider infoProvider = null;

    /**
     * Each call replaces the stored provider.
     */
    public static void init(IExternalInfoProvider interfaceInfoProvider) {
        infoProvider = interfaceInfoProvider;
    }

    private static void checkInit() {
        if (infoProvider == null) {
            throw new RuntimeException("ExternalInfoProvider: you have to call init method first, and pass a no null parameter.");
        }
    }

    public static void handlePay(Activity activity, IExternalLogicCallback callback) {
        checkInit();
        infoProvider.handlePay(activity, callback);
    }

}
