/*
 * Lets the user crop one image to a fixed width and height and returns the result through the
 * shared listener in OneKeyPuzzleOperationUtils. The uri, size and optional mirror point are set
 * from the launching intent before initView runs. initView loads the bitmap into the crop view,
 * and the action bar's right button crops on a worker thread. save then writes a PNG and reports
 * both uris before closing.
 */
package com.dorvevo.module_picture_tools.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.ImageUtils
import com.dorvevo.module_picture_tools.databinding.PictureToolsPuzzleActivityCropImageBinding
import com.dorvevo.module_picture_tools.mvvm.viewModel.BaseViewModelActivity2
import com.dorvevo.module_picture_tools.operation.OneKeyPuzzleOperationUtils
import com.dorvevo.module_picture_tools.utils.CacheUtil
import java.io.File
import kotlin.concurrent.thread

class CropImageActivity :
    BaseViewModelActivity2<OnekeyPuzzleViewmodel, PictureToolsPuzzleActivityCropImageBinding>() {
    @JvmField
    var photoUri: String? = ""

    @JvmField
    var imageWidth = 0

    @JvmField
    var imageHeight = 0

    @JvmField
    var mirrorPointF: PointF? = null

    override fun createViewModel(): OnekeyPuzzleViewmodel {
        return OnekeyPuzzleViewmodel()
    }

    override fun createViewBinding(): PictureToolsPuzzleActivityCropImageBinding {
        return PictureToolsPuzzleActivityCropImageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Without a uri, or with either size at zero, there is nothing to load and no aspect ratio
        // to compute, so the screen closes at once.
        if (TextUtils.isEmpty(
                photoUri
            ) || imageWidth == 0 || imageHeight == 0
        ) {
            finish()
            return
        }
        // A negative scale mirrors the view; for example, a point of (-1, 1) flips it left to
        // right and leaves it upright.
        mirrorPointF?.let {
            binding.cropView.apply {
                scaleX = it.x
                scaleY = it.y
            }
        }
        binding.cropView.overlayView.setShowCropGrid(false)
        val bitmap = contentResolver.openInputStream(Uri.parse(photoUri))?.use { BitmapFactory.decodeStream(it) }
        binding.cropView.cropImageView.setImageBitmap(bitmap)
        // toFloat keeps this from being integer division: 1080 over 1920 gives 0.5625 rather than
        // 0.
        binding.cropView.cropImageView.targetAspectRatio = imageWidth / imageHeight.toFloat()
        binding.cropView.cropImageView.setMaxResultImageSizeX(imageWidth)
        binding.cropView.cropImageView.setMaxResultImageSizeY(imageHeight)

        binding.myActionBar.setRightTextClick {
            showLoadingDialog()
            // Cropping runs off the main thread and the result is posted back with runOnUiThread;
            // the loading dialog is hidden on both success and failure.
            thread {
                val bitmap = binding.cropView.cropImageView.cropImage()
                runOnUiThread {
                    if (bitmap != null) {
                        // 缩放到目标宽高
                        val scale = ImageUtils.scale(bitmap, imageWidth, imageHeight)
                        save(scale)
                    } else {
                        showToast("裁剪失败")
                    }
                    hideLoadingDialog()
                }

            }
        }
    }

    fun save(bitmap: Bitmap) {
        // The millisecond timestamp gives each save a new file name in the temp crop folder.
        val path = CacheUtil.TEMP_CROP_IMAGE_FOLDER + System.currentTimeMillis() + ".png"
        if (!CacheUtil.bitmapSaveToLocal(bitmap, path)) {
            showToast("保存失败")
            return
        }
        val uri = Uri.fromFile(File(path)).toString()
        // The listener receives the original uri, the new file uri and the scaled bitmap; with no
        // listener set the result is dropped, but the screen still closes.
        OneKeyPuzzleOperationUtils.tempOperationListener
            ?.onCropImage(photoUri ?: "", uri, bitmap)
        finish()
    }

}
