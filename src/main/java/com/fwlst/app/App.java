package com.fwlst.app;

import com.fwlst.lib_base.BaseApp;

/** The app: sets up each module of the build once at start. */
public class App extends BaseApp {
    @Override
    public void onCreate() {
        super.onCreate();
        // utilcodex starts itself from a provider of its AAR manifest, which this build does not merge
        com.blankj.utilcode.util.Utils.init(this);
        // aapt 1 gives the attrs other ids and the styleables another order than the committed R has:
        // the picture tools' styleables take the app R's arrays and indices, as a library R is rebased
        rebase(com.dorvevo.module_picture_tools.R.styleable.class, R.styleable.class);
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

    private static void rebase(Class<?> committed, Class<?> app) {
        for (java.lang.reflect.Field field : committed.getFields()) {
            try {
                field.set(null, app.getField(field.getName()).get(null));
            } catch (ReflectiveOperationException e) {
                // a styleable that the resources do not define keeps its committed value
            }
        }
    }
}
