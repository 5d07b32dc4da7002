/*
 * Shares images or videos with other apps through ACTION_SEND intents, either aimed at two
 * hard-coded packages or through the system chooser. Callers reach the single shared object
 * through instance. Each targeted share first scans the installed packages and shows a toast
 * instead of sending when the target is missing. On the isAndroidQ branch the caller's URI string
 * is used as given; otherwise the file is exposed through FileProvider with the authority
 * packageName plus .fileProvider, which must match the provider the app declares.
 */
package com.dorvevo.module_picture_tools.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.dorvevo.module_picture_tools.mvvm.utils.BuildSdkUtils
import java.io.File
import kotlin.LazyThreadSafetyMode

class ExportModuleUtils private constructor() {

    companion object {
        /**
         * Created once on first access under a lock; JvmStatic lets Java callers use
         * ExportModuleUtils.getInstance().
         */
        @JvmStatic
        val instance: ExportModuleUtils by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ExportModuleUtils()
        }
    }

    fun shareToWeChat(context: Context,picFile: File?,currentVideoUri: String){
        if(isWeixinAvilible(context)){
            shareWechatFriend(context,picFile,currentVideoUri)
        }else{
            ToastUtils.showShort("请先安装微信")
        }
    }

    /**
     * Walks every installed package by name and returns at the first match; isQQClientAvailable
     * works the same way for another package.
     */
    fun isWeixinAvilible(context: Context): Boolean {
        val packageManager = context.packageManager
        val pinfo = packageManager.getInstalledPackages(0)
        for (i in pinfo.indices) {
            val pn = pinfo[i].packageName
            if (pn == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    fun isQQClientAvailable(context: Context): Boolean {
        val packageManager = context.packageManager
        val pinfo = packageManager.getInstalledPackages(0)
        for (i in pinfo.indices) {
            val pn = pinfo[i].packageName
            if (pn == "com.tencent.mobileqq") {
                return true
            }
        }
        return false
    }


    /**
     * Builds a send intent for a fixed activity in the target package; the stream extra is added
     * only when picFile is an existing regular file, otherwise the intent goes out with no
     * attachment.
     */
    private fun shareWechatFriend(context: Context,picFile: File?,currentVideoUri: String) {
        val intent = Intent()
        val comp = ComponentName(
            "com.tencent.mm",
            "com.tencent.mm.ui.tools.ShareImgUI"
        )
        intent.component = comp
        intent.action = Intent.ACTION_SEND
        intent.type =  "image/*"
        if (picFile != null && picFile.isFile && picFile.exists()) {
            //附加图片
            var uri: Uri? = null
            // currentVideoUri is parsed as-is here, so it must already be a URI the receiving app
            // can read.
            uri = if (BuildSdkUtils.isAndroidQ()) {
                Uri.parse(currentVideoUri)
            } else {
                FileProvider.getUriForFile(
                    context, context.packageName +
                            ".fileProvider", picFile
                )
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(Intent.createChooser(intent, "Share"))
    }

    /**
     * Same as the private overload but always uses FileProvider, so picFile must lie under a path
     * the provider exposes or getUriForFile throws, and nothing here catches that.
     */
    fun shareWechatFriend(context: Context,picFile: File) {
        val intent = Intent()
        val comp = ComponentName(
            "com.tencent.mm",
            "com.tencent.mm.ui.tools.ShareImgUI"
        )
        intent.component = comp
        intent.action = Intent.ACTION_SEND
        intent.type =  "image/*"
        if (picFile.isFile && picFile.exists()) {
            //附加图片
            val uri = FileProvider.getUriForFile(
                context, context.packageName +
                        ".fileProvider", picFile
            )
            intent.putExtra(Intent.EXTRA_STREAM, uri)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(Intent.createChooser(intent, "Share"))
    }

    /**
     * Sends straight to a fixed activity in the package checked by isQQClientAvailable, with no
     * chooser; the read and write grant flags let the receiver open the content URI.
     */
    fun shareToQQ(context: Context,videoPath:String,currentVideoUri: String){
        if (!isQQClientAvailable(context)) {
            ToastUtils.showShort("未安装手机QQ")
            return
        }
        // Any exception, such as a FileProvider path error or a missing target activity, is caught
        // and reported with a toast.
        try {
            val videoFile = File(videoPath)
            val intent = Intent(Intent.ACTION_SEND)
            val uri: Uri?
            uri = if (BuildSdkUtils.isAndroidQ()) {
                Uri.parse(currentVideoUri)
            } else {
                FileProvider.getUriForFile(
                    context, context.packageName +
                            ".fileProvider", videoFile
                )
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.type = "image/*"
            intent.setClassName(
                "com.tencent.mobileqq",
                "com.tencent.mobileqq.activity.JumpActivity"
            )
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort("分享失败！")
        }

    }

    /**
     * Like the three-argument overload, but always builds the URI through FileProvider whatever
     * the SDK level.
     */
    fun shareToQQ(context: Context,videoPath:String){
        if (!isQQClientAvailable(context)) {
            ToastUtils.showShort("未安装手机QQ")
            return
        }
        try {
            val videoFile = File(videoPath)
            val intent = Intent(Intent.ACTION_SEND)
            val uri: Uri
            uri = FileProvider.getUriForFile(
                context, context.packageName +
                        ".fileProvider", videoFile
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.type = "image/*"
            intent.setClassName(
                "com.tencent.mobileqq",
                "com.tencent.mobileqq.activity.JumpActivity"
            )
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort("分享失败！")
        }
    }

    /**
     * Offers a video to any app through the system chooser; when videoPath does not exist nothing
     * happens, not even a toast.
     */
    fun shareToMore(context: Context,videoPath:String,currentVideoUri: String){
        try {
            val intent = Intent(Intent.ACTION_SEND)
            val videoFile = File(videoPath)
            if (videoFile.exists()) {
                intent.type = "video/*"
                if (BuildSdkUtils.isAndroidQ()) {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(currentVideoUri))
                } else {
                    intent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            context,
                            context.packageName + ".fileProvider",
                            videoFile
                        )
                    )
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // Subject and text extras carry the same fixed caption.
                intent.putExtra(Intent.EXTRA_SUBJECT, "发送文件...")
                intent.putExtra(Intent.EXTRA_TEXT, "发送文件...")
                context.startActivity(Intent.createChooser(intent, "Share File"))
            }
        } catch (e: Exception) {
            ToastUtils.showShort("分享失败！")
        }
    }
}
