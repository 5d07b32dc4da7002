/*
 * Puts images into the shared Pictures/JetGIF album and shows a toast for the outcome. A bitmap is
 * compressed first, ready-made bytes pass through as they are, and a remote image is fetched with
 * OkHttp on a background thread. All three paths end in saveToGallery, which returns a Boolean
 * instead of throwing, and then in report. From API 29 the file goes through MediaStore; below
 * that it is written into the public directory and passed to the media scanner.
 */
package com.example.module_zqc_gif.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.fwlst.app.net.ServerSetting
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Saves pictures into the gallery (Pictures/JetGIF): a made bitmap, or the bytes of a downloaded
 * image as they are, so that a GIF stays animated.
 */
class ImageDownloader(context: Context) {
    /**
     * The application context outlives any screen, so holding it here does not keep an Activity
     * alive while a download runs.
     */
    private val context = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Locale.US keeps the digits ASCII whatever the device locale. The millisecond part separates
     * saves made within the same second: ext "gif" gives "JetGIF_", then the stamp, then ".gif".
     */
    fun generateImageFileName(ext: String): String =
        "JetGIF_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + "." + ext

    fun saveBitmapToGallery(bitmap: Bitmap, fileName: String) {
        // Only a name ending in .png, in any case, is encoded as PNG. Every other name gets JPEG
        // at quality 95, a setting PNG ignores.
        val png = fileName.endsWith(".png", ignoreCase = true)
        val bytes = ByteArrayOutputStream().also {
            bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 95, it)
        }.toByteArray()
        report(saveToGallery(bytes, fileName))
    }

    /** Saves a made file's bytes, e.g. a GIF, as they are. */
    fun saveBytesToGallery(bytes: ByteArray, fileName: String) = report(saveToGallery(bytes, fileName))

    /** Fetches url off the main thread and saves it under a name with the url's extension. */
    fun downloadImage(url: String) {
        // The companion's executor has a single thread, so queued downloads run one after another.
        executor.execute {
            val saved = try {
                // A non-2xx reply makes check throw; the catch below turns that into a failed
                // save.
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP ${response.code}" }
                    // A url whose path ends in "/cat.gif" yields "gif", so the animation keeps its
                    // extension; a url without an extension falls back to "jpg".
                    val ext = MimeTypeMap.getFileExtensionFromUrl(url).ifEmpty { "jpg" }
                    saveToGallery(response.body!!.bytes(), generateImageFileName(ext))
                }
            } catch (e: Exception) {
                Log.e("ImageDownloader", "下载图片失败: $url", e)
                false
            }
            // Toasts are shown from the main looper, so the result is posted there instead of
            // being reported on the worker.
            mainHandler.post { report(saved) }
        }
    }

    private fun saveToGallery(bytes: ByteArray, fileName: String): Boolean {
        // The type comes from the text after the last dot, lowercased; an extension MimeTypeMap
        // does not know falls back to image/jpeg.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(fileName.substringAfterLast('.').lowercase()) ?: "image/jpeg"
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + ALBUM)
                    // While IS_PENDING is 1 the new entry stays hidden from other apps; it is set
                    // back to 0 below, after the bytes are written.
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
                // A null uri means insert created no row. That counts as a failure without
                // throwing.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                resolver.openOutputStream(uri)!!.use { it.write(bytes) }
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            } else {
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM)
                val file = File(dir.apply { mkdirs() }, fileName)
                file.writeBytes(bytes)
                // The scan adds the file to the media index, so galleries list it without waiting
                // for a system rescan.
                MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mimeType), null)
            }
            true
        } catch (e: Exception) {
            Log.e("ImageDownloader", "保存图片失败: $fileName", e)
            false
        }
    }

    private fun report(saved: Boolean) {
        Toast.makeText(context, if (saved) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
    }

    private companion object {
        const val ALBUM = "JetGIF"
        val client = OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build()
        val executor = Executors.newSingleThreadExecutor()
    }
}
