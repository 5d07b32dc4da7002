package com.example.module_lzq_bizhi5141home.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/** Fetches an image and saves a bitmap into the gallery (Pictures/<app>). Call both off the main thread. */
object ImageDownloader {

    fun getBitmapFromUrl(url: String): Bitmap? {
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        } finally {
            connection.disconnect()
        }
    }

    /** Writes name.png into the gallery folder and has the media scanner index it; returns the file. */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, name: String): File {
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            context.packageName
        )
        folder.mkdirs()
        val file = File(folder, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf("image/png"), null)
        return file
    }
}
