/*
 * Reads a whole asset or file into memory in 4 KB chunks and returns it as text decoded with
 * Kotlin's default UTF-8.
 */
package com.dorvevo.module_picture_tools.utils

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException

/**
 * 定义工具类
 *
 */
object CommonFunction {
    @Throws(IOException::class)
    fun getAssetsJson(context: Context, fileName: String): String {
        val assetManager = context.assets
        val inputStream = assetManager.open(fileName)
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(4 * 1024) // 内存缓存大小
        var length: Int
        inputStream.use {
            // Each read gives a byte count or -1 at the end, so a 10,000-byte asset is copied as
            // 4096, 4096 and 1808 bytes; use closes the stream even if a read throws.
            while (inputStream.read(buffer).also { length = it } != -1) {
                byteArrayOutputStream.write(buffer, 0, length)
            }
        }
        return String(byteArrayOutputStream.toByteArray())
    }


    fun getFileJson(fileName: String): String{

        val inputStream = FileInputStream (fileName)
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(4 * 1024) // 内存缓存大小
        var length: Int
        inputStream.use {
            while (inputStream.read(buffer).also { length = it } != -1) {
                byteArrayOutputStream.write(buffer, 0, length)
            }
        }
        return String(byteArrayOutputStream.toByteArray())
    }

}
