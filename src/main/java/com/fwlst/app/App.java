package com.fwlst.app;

import com.fwlst.lib_base.BaseApp;

/** The app: sets up each module of the build once at start. */
public class App extends BaseApp {
    @Override
    public void onCreate() {
        super.onCreate();
        // utilcodex starts itself from a provider of its AAR manifest, which this build does not merge
        com.blankj.utilcode.util.Utils.init(this);
        com.fwlst.app.net.ServerSetting.install();
        com.hjq.toast.Toaster.init(this);
        com.tencent.mmkv.MMKV.initialize(this);
        com.alibaba.android.arouter.launcher.ARouter.init(this);
        com.cyredex.module_itjs_widget.utils.OtherWidgetModuleInitUtils.init(this);
        io.paperdb.Paper.init(this);
        com.dorvevo.module_picture_tools.moduleimageeditor.ModuleImageEditorInitUtils.init(this);
        com.dorvevo.module_picture_tools.database.RoomDataBaseUtil.Companion.init(this);
        com.dorvevo.module_picture_tools.utils.CacheUtil.INSTANCE.init(this);
        com.dorvevo.module_picture_tools.http.RequestUtils.INSTANCE.initRetrofit("https://template.example/api/");
    }
}
