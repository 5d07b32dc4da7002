/*
 * Sets up the image editor from an Application: dialogs are styled before DialogSettings.init()
 * runs, then the cache folder is emptied and sticker data is set up.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor

import android.app.Application
import com.blankj.utilcode.util.FileUtils
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.CacheUtils
import com.kongzue.dialog.util.DialogSettings

object ModuleImageEditorInitUtils {

    @JvmStatic
    fun init(application: Application) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS
        DialogSettings.init()
        mApplication = application
        // Clearing runs before initStickerData, so sticker data starts from an empty cache folder.
        FileUtils.deleteAllInDir(CacheUtils.cacheFolder)
        CacheUtils.initStickerData(application)
    }

    private var mApplication: Application? = null
}
