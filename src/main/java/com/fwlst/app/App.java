package com.fwlst.app;

import com.fwlst.lib_base.BaseApp;

/** The app: sets up each module of the build once at start. */
public class App extends BaseApp {
    @Override
    public void onCreate() {
        super.onCreate();
        // module inits
    }
}
