/*
 * Decodes the image named by EditImageData.imageUri at a size suited to editing, then fits it into
 * the editor view by computing a centred display rectangle. The view size must be set through
 * viewWidth and viewHeight before buildData or calculateNewSize runs. Both methods read that size
 * and write targetWidth, targetHeight and showRectF, which callers then read. buildData caches a
 * mutable copy of its first decode in originBitmap and hands out copies of it until clear() drops
 * it. clear() also drops the layer that handlerGraffitiBitmap stores.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.fwlst.lib_base.BaseApp
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.EditImageData

object EditImageBuildUtils {
    /**
     * Pixel size of the encoded image as read by the bounds pass in buildData, before any
     * subsampling.
     */
    var photoWidth = 0
    var photoHeight = 0
    @JvmField
    var viewWidth = 0
    @JvmField
    var viewHeight = 0

    fun setViewWidth(width: Int) { viewWidth = width }

    fun setViewHeight(height: Int) { viewHeight = height }
    /**
     * Display size of the image inside the view, written by buildData and calculateNewSize;
     * integer division truncates both.
     */
    var targetWidth = 0
    var targetHeight = 0

    /**
     * Mutable ARGB_8888 copy of the first decode; while it is present and not recycled, buildData
     * returns copies of it instead of decoding again.
     */
    private var originBitmap: Bitmap? = null
    private var mergeBitmap: Bitmap? = null
    @JvmField
    var showRectF = RectF()

    /**
     * Returns the shared instance rather than a copy, so callers see every later update made by
     * buildData or calculateNewSize.
     */
    fun getShowRectF(): RectF = showRectF
    fun buildData(): Bitmap? {
        val application = BaseApp.getApplication()!!
        val bitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)
        //如果不为空，则已经赋值过bitmap。应该沿用
        originBitmap?.apply {
            if (!isRecycled) {
                // The copy keeps edits on the result away from the cached original; this path
                // skips the size and rectangle computation, so the earlier values stay in place.
                return copy(Bitmap.Config.ARGB_8888, true)
            }
        }
        val sourceUri = Uri.parse(EditImageData.imageUri)
        val option = BitmapFactory.Options()
        val inputStream = application.contentResolver.openInputStream(sourceUri)
        if (inputStream == null) {
            ToastUtils.showShort("图片解析失败")
            return null
        }
        // Bounds-only pass: no pixels are decoded, only outWidth and outHeight are filled in.
        option.inJustDecodeBounds = true
        inputStream.use { BitmapFactory.decodeStream(it, null, option) }
        photoWidth = option.outWidth
        photoHeight = option.outHeight
        if (photoHeight == 0 || photoWidth == 0) {
            ToastUtils.showShort("图片解析失败")
            return null
        }
        //第一步，根据图片长宽大小，压缩至合适大小，然后进行编辑
        val sampleSize = when {
            (photoHeight <= 2000 && photoWidth <= 2000) -> {
                // Images within 2000 on both sides, e.g. 1800x1500, decode at full size.
                1
            }
            else -> {
                BitmapUtils.calculateInSampleSize(photoWidth, photoHeight, 2000, 2000)
            }
        }
        option.inSampleSize = sampleSize
        option.inJustDecodeBounds = false
        // The first stream was closed by use after the bounds pass, so a fresh stream is opened
        // for the real decode.
        var decodeBitmap = application.contentResolver.openInputStream(sourceUri).use { BitmapFactory.decodeStream(it, null, option) }!!
        //根据view的宽高计算图片的显示区域
        if (viewWidth >= viewHeight) {
            // The longer side of the original photo, not the subsampled bitmap, is matched to the
            // view; both view orientations make the same choice. Example: a 4000x3000 photo in a
            // 1080x1920 view gives 1080 wide and 3000*1080/4000 = 810 high.
            if (photoWidth >= photoHeight) {
                targetWidth = viewWidth
                targetHeight = photoHeight * viewWidth / photoWidth
            } else {
                targetHeight = viewHeight
                targetWidth = photoWidth * viewHeight / photoHeight
            }
        } else {
            if (photoWidth >= photoHeight) {
                targetWidth = viewWidth
                targetHeight = photoHeight * viewWidth / photoWidth
            } else {
                targetHeight = viewHeight
                targetWidth = photoWidth * viewHeight / photoHeight
            }
        }
        // Keeps the area inside the view when the longer-side fit overshoots, at the photo's ratio.
        // Example: a 3000x4000 photo in a 1080x1920 view first gets 1440x1920, which becomes 1080x1440.
        if(targetWidth > viewWidth){
            targetHeight = targetHeight * viewWidth / targetWidth
            targetWidth = viewWidth
        }
        if(targetHeight > viewHeight){
            targetWidth = targetWidth * viewHeight / targetHeight
            targetHeight = viewHeight
        }
        // Centres the area: in the 1080x810 example the rectangle spans x 0..1080 and y 555..1365.
        showRectF.left = ((viewWidth - targetWidth) / 2f)
        showRectF.right = showRectF.left + targetWidth
        showRectF.top = ((viewHeight - targetHeight) / 2f)
        showRectF.bottom = showRectF.top + targetHeight
        // The cached copy is separate from the returned bitmap, so changes the caller makes to the
        // result do not reach it.
        originBitmap = decodeBitmap.copy(Bitmap.Config.ARGB_8888, true)
        LogUtils.d("解析后图片的宽高：${decodeBitmap.width}  ${decodeBitmap.height}   缩放倍数：${option.inSampleSize}")
        return decodeBitmap
    }

    /**
     * Repeats the fit and centring of buildData for a given image size without decoding anything.
     * The parameters shadow the photoWidth and photoHeight fields, which stay unchanged. Both must
     * be non-zero because they are divisors.
     */
    fun calculateNewSize(photoWidth: Int, photoHeight: Int) {
        if (viewWidth >= viewHeight) {
            if (photoWidth >= photoHeight) {
                targetWidth = viewWidth
                targetHeight = viewWidth * photoHeight / photoWidth
            } else {
                targetHeight = viewHeight
                targetWidth = viewHeight * photoWidth / photoHeight
            }
        } else {
            if (photoWidth >= photoHeight) {
                targetWidth = viewWidth
                targetHeight = viewWidth * photoHeight / photoWidth
            } else {
                targetHeight = viewHeight
                targetWidth = viewHeight * photoWidth / photoHeight
            }
        }
        if(targetWidth > viewWidth){
            targetHeight = targetHeight * viewWidth / targetWidth
            targetWidth = viewWidth
        }
        if(targetHeight > viewHeight){
            targetWidth = targetWidth * viewHeight / targetHeight
            targetHeight = viewHeight
        }
        showRectF.left = ((viewWidth - targetWidth) / 2f)
        showRectF.right = showRectF.left + targetWidth
        showRectF.top = ((viewHeight - targetHeight) / 2f)
        showRectF.bottom = showRectF.top + targetHeight
        LogUtils.d("当前view的矿高：$viewWidth  $viewHeight  $targetWidth  $targetHeight  $photoWidth  $photoHeight")
    }

    /**
     * After this call, the next buildData decodes from the URI again.
     */
    fun clear() {
        originBitmap = null
        mergeBitmap = null
    }

    /**
     * 将源图片与同尺寸的空白图层进行合并
     */
    fun handlerGraffitiBitmap(
        sourceBitmap: Bitmap,
        targetWidth: Int,
        targetHeight: Int
    ) {
        // The parameters shadow the object's targetWidth and targetHeight, so the blank layer
        // takes the size passed in.
        val blank = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        mergeBitmap = BitmapUtils.mergeBitmap(sourceBitmap, blank)
    }

}
