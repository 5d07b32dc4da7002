package com.fwlst.app;

import com.fwlst.lib_base.BaseApp;

/** The app: sets up each module of the build once at start. */
public class App extends BaseApp {
    @Override
    public void onCreate() {
        super.onCreate();
        // utilcodex starts itself from a provider of its AAR manifest, which this build does not merge
        com.blankj.utilcode.util.Utils.init(this);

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
        com.dorvevo.module_picture_tools.moduleimageeditor.ModuleImageEditorInitUtils.init(this);
        com.dorvevo.module_picture_tools.database.RoomDataBaseUtil.Companion.init(this);
        com.dorvevo.module_picture_tools.utils.CacheUtil.INSTANCE.init(this);
        com.dorvevo.module_picture_tools.http.RequestUtils.INSTANCE.initRetrofit("https://template.example/api/");
        // picture-tools: end

        // picture-xinlan: begin
        // picture-xinlan: end
    }
}
