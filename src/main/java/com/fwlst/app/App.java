package com.fwlst.app;

import com.fwlst.lib_base.BaseApp;

/** The app: sets up each module of the build once at start. */
public class App extends BaseApp {
    @Override
    public void onCreate() {
        super.onCreate();

        // wallpaper: begin
        com.fwlst.app.net.ServerSetting.install();
        com.hjq.toast.Toaster.init(this);
        // wallpaper: end

        // charge: begin
        com.tencent.mmkv.MMKV.initialize(this);
        // charge: end

        // tools-avatar: begin
        com.alibaba.android.arouter.launcher.ARouter.init(this);
        // tools-avatar: end

        // gif: begin
        // gif: end

        // widgets: begin
        com.cyredex.module_itjs_widget.utils.OtherWidgetModuleInitUtils.init(this);
        // widgets: end

        // voice-muyu: begin
        io.paperdb.Paper.init(this);
        // voice-muyu: end

        // picture-tools: begin
        // picture-tools: end

        // picture-xinlan: begin
        // picture-xinlan: end
    }
}
