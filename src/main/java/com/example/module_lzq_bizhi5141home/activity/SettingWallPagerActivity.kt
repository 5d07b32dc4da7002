/*
 * Shows the image named by the "url" intent extra and offers three actions: save it to the gallery
 * after a storage or media permission request, set it as the system wallpaper, or set it as the
 * lock-screen wallpaper. Each action runs in a GlobalScope coroutine on the IO dispatcher. The two
 * wallpaper actions show the progress dialog, call getBitmap to fill the shared bitmap field, then
 * switch to the main thread to toast and close the dialog.
 */
package com.example.module_lzq_bizhi5141home.activity

import android.Manifest
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.module_lzq_bizhi5141home.R
import com.example.module_lzq_bizhi5141home.databinding.ActivityPictureDetailsBinding
import com.example.module_lzq_bizhi5141home.utils.ImageDownloader
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.model.BaseViewModel
import com.dorvevo.common.utils.BaseLoadProgressDialog
import com.ll.permission.AllowPermissionUseCase
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 预览设置壁纸
 */

class SettingWallPagerActivity : BaseMvvmActivity<ActivityPictureDetailsBinding, BaseViewModel>() {

    /**
     * Created in initView; the wallpaper buttons show it, and dismissDialog or showFailure closes
     * it.
     */
    lateinit var baseLoadProgressDialog: BaseLoadProgressDialog

    var mUrl: String = ""
    /**
     * Written by getBitmap and by the download handler; null after a failed decode.
     */
    private var bitmap: Bitmap? = null
    override fun initLayout(): Int {

        return R.layout.activity_picture_details
    }

    override fun initView() {

        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        baseLoadProgressDialog = BaseLoadProgressDialog(this, "请稍等...")
        // If the extra is absent, toString turns null into the text "null", so mUrl is never null
        // but may not be a usable address.
        mUrl = intent.getStringExtra("url").toString()
        Glide.with(this).load(mUrl).into(binding.detailPager)
        binding.pictureJsDownload.setOnClickListener {
            val permission: MutableList<String> = ArrayList()
            // From API 33, Android replaced broad storage access with per-media-type permissions,
            // so the requested set depends on the running version.
            if (Build.VERSION.SDK_INT >= 33) {
                permission.add(Manifest.permission.READ_MEDIA_IMAGES)
                permission.add(Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                this,
                permission,
                "组合",
                "请开启权限"
            ) {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        // The bitmap is fetched again here rather than reused from the preview
                        // that Glide loaded.
                        bitmap = ImageDownloader.getBitmapFromUrl(mUrl)
                        // A random UUID is used as the name, so repeated saves of the same image
                        // do not share a name.
                        ImageDownloader.saveBitmapToGallery(
                            this@SettingWallPagerActivity,
                            bitmap!!,
                            UUID.randomUUID().toString()
                        )
                    } catch (e: Exception) {
                        Log.e("TAG", "initView: $e")
                        // This catch covers any Exception, including the one from bitmap!! when
                        // decoding returned null.
                        ToastUtils.showShort("下载失败,请重试")
                    }
                }


            }


        }

        binding.setWallpaper.setOnClickListener {
            //设置壁纸
            baseLoadProgressDialog.show()
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    getBitmap()
                    Log.e("TAG", "initListener() returned: $bitmap")
                    // BitmapFactory.decodeStream returns null for data it cannot decode, so a
                    // non-image response ends in the failure toast.
                    if (bitmap != null) {
                        Log.e("TAG", "initListener() returned: $bitmap")
                        val manager = WallpaperManager.getInstance(this@SettingWallPagerActivity)
                        manager.setBitmap(bitmap)
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort("壁纸设置成功")
                            dismissDialog()
                        }
                    } else {
                        showFailure()
                    }


                } catch (e: IOException) {
                    e.printStackTrace()
                    showFailure()
                }
            }
        }

        binding.setScreen.setOnClickListener {
            baseLoadProgressDialog.show()
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    getBitmap()
                    if (bitmap != null) {

                        val manager = WallpaperManager.getInstance(this@SettingWallPagerActivity)

                        // A null crop hint uses the whole bitmap, true allows backup, and
                        // FLAG_LOCK targets only the lock screen.
                        manager.setBitmap(
                            bitmap, null, true,
                            WallpaperManager.FLAG_LOCK
                        )
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort("已设置，部分主题不支持更换锁屏壁纸，可能造成设置锁屏失败")
                            dismissDialog()
                        }
                    } else {
                        showFailure()
                    }

                } catch (e: IOException) {
                    // Unlike the system-wallpaper path, an IOException here closes the dialog
                    // without a failure toast.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        dismissDialog()
                    }
                }
            }
        }

    }

    /**
     * Does blocking network I/O, so callers run it on Dispatchers.IO. It stores the decoded image
     * in bitmap instead of returning it. Connection errors are thrown as IOException, and a body
     * that cannot be decoded leaves bitmap null.
     */
    @Throws(IOException::class)
    fun getBitmap() {
        //创建一个url对象
        val url = URL(mUrl)
        //打开URL对应的连接
        val httpUrl = url.openConnection() as HttpURLConnection
        //允许读取输入
        httpUrl.doInput = true
        httpUrl.connect()
        try {
            // use closes the stream, and the finally disconnects even when decoding throws.
            bitmap = httpUrl.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            httpUrl.disconnect()
        }
    }

    private fun dismissDialog() {
        // Coroutines can finish after the activity is gone, so the dialog is only dismissed while
        // the activity is alive.
        if (!isDestroyed) {
            baseLoadProgressDialog.dismiss()
        }
    }

    /**
     * Switches to the main thread, so IO coroutines can call it directly before showing UI.
     */
    private suspend fun showFailure() = withContext(Dispatchers.Main) {
        ToastUtils.showShort("壁纸设置失败")
        dismissDialog()
    }

    override fun onDestroy() {
        // The guard keeps onDestroy from touching the dialog if it runs before initView has
        // assigned it.
        if (::baseLoadProgressDialog.isInitialized) {
            baseLoadProgressDialog.dismiss()
        }
        super.onDestroy()
    }

    override fun initBR(): Int {

        return 0
    }
}
