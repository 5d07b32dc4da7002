/*
 * Builds the module's cache folder paths under the app cache directory and provides helpers that
 * unpack resource zips, save bitmaps as PNG and copy images into DCIM. init must run first: until
 * then every path field is an empty string. The paths are shared mutable fields that callers
 * append file names to, so each one ends with a separator. The unzip and bitmap helpers catch
 * exceptions and report failure through their return values.
 */
package com.dorvevo.module_picture_tools.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.zaltabex.lib_pictureselect.mimetype.MimeUtils
import com.zaltabex.lib_pictureselect.utils.FileQUtils
import com.dorvevo.module_picture_tools.mvvm.utils.BuildSdkUtils
import java.io.File
import java.io.FileOutputStream

object CacheUtil {

    private lateinit var mContext: Application

    var UNZIP_FOLDER_PATH = ""// unzip文件夹
    var UNZIP_ONEKEY_PUZZLE_FOLDER_PATH = ""// unzip文件夹
    var UNZIP_FONT_FOLDER_PATH = ""// unzip文件夹

    var TEMP_CROP_IMAGE_FOLDER = ""// 临时文件夹
    var TEMP_ZIP_PATH = ""//临时压缩包文件夹
    var TEMP_EXPORT_IMAGE_FOLDER = ""//临时存放导出图片的文件夹
    var TEMP_CUT_SAME_ZIP_PATH = ""//临时存放剪同款资源包文件夹

    var UNZIP_CUT_SAME_FOLDER_PATH = ""// unzip文件夹 剪同款

    /**
     * 初始化设置缓存文件夹
     *
     * @param application
     */
    fun init(application: Application) {
        mContext = application
        UNZIP_FOLDER_PATH =
            (mContext.cacheDir.path + File.separator + "unzip" + File.separator).toString()
        TEMP_CROP_IMAGE_FOLDER = (mContext.cacheDir.path + File.separator
                + "tempcrop" + File.separator).toString()

        // Nested folders are built from UNZIP_FOLDER_PATH, so it must be assigned first; with a
        // cache dir of /x/cache this gives /x/cache/unzip/onekeypuzzle/.
        UNZIP_ONEKEY_PUZZLE_FOLDER_PATH = "$UNZIP_FOLDER_PATH" + "onekeypuzzle" + File.separator

        UNZIP_FONT_FOLDER_PATH = "$UNZIP_FOLDER_PATH" + "font" + File.separator
        TEMP_ZIP_PATH = (mContext.cacheDir.path + File.separator
                + "zip" + File.separator).toString()
        TEMP_EXPORT_IMAGE_FOLDER = (mContext.cacheDir.path + File.separator
                + "export" + File.separator).toString()

        TEMP_CUT_SAME_ZIP_PATH =(mContext.cacheDir.path + File.separator
                + "zip" + File.separator).toString()
        UNZIP_CUT_SAME_FOLDER_PATH="$UNZIP_FOLDER_PATH" + "cutsame" + File.separator

        // Creates each folder, with any missing parents, only if it does not exist yet.
        FileUtils.createOrExistsDir(UNZIP_FOLDER_PATH)
        FileUtils.createOrExistsDir(UNZIP_ONEKEY_PUZZLE_FOLDER_PATH)
        FileUtils.createOrExistsDir(TEMP_CROP_IMAGE_FOLDER)
        FileUtils.createOrExistsDir(TEMP_EXPORT_IMAGE_FOLDER)
        FileUtils.createOrExistsDir(TEMP_ZIP_PATH)
        FileUtils.createOrExistsDir(UNZIP_FONT_FOLDER_PATH)

        FileUtils.createOrExistsDir(TEMP_CUT_SAME_ZIP_PATH)
        FileUtils.createOrExistsDir(UNZIP_CUT_SAME_FOLDER_PATH)
    }



    // 对资源包输出文件夹解压

    /**
     * 解压剪同款资源包
     */
     fun upZipCutSameDataToFolder(zipPath:String,outputPath:String):String{
         // Returns the name of the first extracted entry when it is a directory, for example tpl
         // for a zip whose first entry is the folder tpl/. It returns an empty string when nothing
         // was extracted or the first entry is a file, and the literal text NULL when unzipping
         // throws.
         return try{
             val list= ZipUtils.unzipFile(zipPath, outputPath)
             if(list != null && list.size > 0 &&list[0].isDirectory){
                 val folderName = list[0].name
                 folderName+""
             }else{
                 ""
             }
         }catch (e:Exception){
             "NULL"
         }
     }


    /**
     * Encodes as PNG, where quality 100 has no effect because PNG is lossless, and returns what
     * compress reported; any exception, such as a missing parent folder, yields false.
     */
    fun bitmapSaveToLocal(bitmap: Bitmap, path: String): Boolean {
        return try {
            val fos = FileOutputStream(path)
            val saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            saved
        } catch (e: Exception) {

            false
        }
    }

    fun moveImageToPublic(context: Context, cachePath: String):Boolean {
        val file = File(cachePath)
        var isSave = false
        // On the isAndroidQ branch the copy goes through FileQUtils; otherwise the file is copied
        // straight into the public DCIM root under its own name.
        if (BuildSdkUtils.isAndroidQ()) {
            val outMimeType =
                MimeUtils.guessExtensionFromMimeType("png")
            isSave = FileQUtils.copyImagePrivateToDCIM(
                context,
                outMimeType,
                cachePath,
                file.name
            )
        } else {
            val storagePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            )
                .toString() + File.separator + file.name
            val per =
                com.blankj.utilcode.util.FileUtils.copy(cachePath, storagePath)
            if (per) {
                // The scan broadcast lets gallery apps see the copied file; it is sent only after
                // a successful copy.
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(File(storagePath))
                    )
                )
            }
            isSave = per
        }
        return isSave
    }
}
