package com.sy.module_voice_widget_hmy.utils

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * The system crop screen ("com.android.camera.action.CROP"), writing into a cache file that the
 * app shares through its FileProvider (xml/voicewidgetfilepaths).
 */
object CropUtil {

    /** A new file under cache/crop/ for one crop result. */
    fun getCacheFile(context: Context): File {
        val dir = File(context.cacheDir, "crop")
        dir.mkdirs()
        return File(dir, "crop_${System.currentTimeMillis()}.jpg")
    }

    /** Crops [uri] at the ratio aspectX:aspectY into [out]. */
    fun newCropIntent(context: Context, uri: Uri, out: File, aspectX: Int, aspectY: Int): Intent {
        val outUri = FileProvider.getUriForFile(context, context.packageName + ".voicewidgetfileprovider", out)
        return Intent("com.android.camera.action.CROP")
            .setDataAndType(uri, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", aspectX)
            .putExtra("aspectY", aspectY)
            .putExtra("scale", true)
            .putExtra("return-data", false)
            .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, outUri)
            .putExtra("outputFormat", "JPEG")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            .apply { clipData = ClipData.newRawUri("", outUri) }
    }
}
