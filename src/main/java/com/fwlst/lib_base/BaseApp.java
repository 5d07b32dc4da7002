package com.fwlst.lib_base;

import android.app.Application;

/** The application base: keeps the running Application for code that has no Context at hand. */
public class BaseApp extends Application {
    public static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }
}
