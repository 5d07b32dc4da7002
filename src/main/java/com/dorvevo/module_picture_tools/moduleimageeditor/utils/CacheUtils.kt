package com.dorvevo.module_picture_tools.moduleimageeditor.utils

import android.app.Application
import android.os.Environment
import com.fwlst.lib_base.BaseApp
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.StickerData
import java.io.File

/**
 * The editor's folders (temp images in the app cache, exports in DCIM) and the sticker groups,
 * read from the assets folder `image_editor_stickers/<group>/`.
 */
object CacheUtils {
    private const val STICKER_ASSETS = "image_editor_stickers"

    val stickerMaps: MutableMap<String, List<StickerData>> = linkedMapOf()

    @get:JvmName("cacheFolderPath")
    val cacheFolder: String
        get() = File(BaseApp.getApplication()!!.cacheDir, "image_editor").apply { mkdirs() }.absolutePath

    fun getCacheFolder(): String = cacheFolder

    private var tempCount = 0

    @Synchronized
    fun getTempImagePath(): String = cacheFolder + File.separator + System.currentTimeMillis() + "_" + (tempCount++) + ".png"

    fun getOutFolder(): String {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ImageEditor")
        dir.mkdirs()
        return dir.absolutePath + File.separator
    }

    fun initStickerData(application: Application) {
        stickerMaps.clear()
        val assets = application.assets
        // An entry is a group folder, or (in some asset managers) a "group/file" path.
        val files = assets.list(STICKER_ASSETS).orEmpty().flatMap { entry ->
            if (entry.contains('/')) listOf(entry) else assets.list("$STICKER_ASSETS/$entry").orEmpty().map { "$entry/$it" }
        }
        files.sorted().groupBy { it.substringBefore('/') }.forEach { (group, paths) ->
            stickerMaps[group] = paths.map { StickerData("file:///android_asset/$STICKER_ASSETS/$it") }
        }
    }
}
