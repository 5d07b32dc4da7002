/*
 * Custom RelativeLayout that paints one bitmap scaled into the rectangle showRectF, drawing either
 * a filter preview or the source image. Callers can pass in a ready bitmap and rectangle through
 * showImage. They can also store a URI with startDecode for decodePhoto, which decodes a
 * downsampled bitmap and works out a centered fit rectangle from the view size recorded in
 * onSizeChanged. showFilterImage switches drawing to a temporary bitmap without touching
 * sourceBitmap, and clearFilter switches back, so a preview can be thrown away.
 */
package com.ixlevel.moduleimageeditor.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.BitmapUtils

class PhotoEditView : RelativeLayout {

    @JvmField
    var sourceBitmap: Bitmap? = null

    fun getSourceBitmap(): Bitmap? = sourceBitmap
    var isFilterPreview = false
    var filterTempBitmap: Bitmap? = null
    private var imageUri = ""
    /**
     * Set only in onSizeChanged, so both stay 0 until the view is laid out; the sizing in
     * decodePhoto depends on them.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    private var photoWidth = 0
    private var photoHeight = 0

    private val originRectF = RectF()
    /**
     * showImage replaces this with the caller's own RectF object, so later in-place edits in
     * decodePhoto would write into that object.
     */
    private var showRectF = RectF()

    private val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView()
    }

    fun initView() {


        setBackgroundColor(Color.TRANSPARENT)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
        viewWidth = w

    }

    fun startDecode(uri: String) {
        imageUri = uri
    }


    fun showImage(bitmap: Bitmap, rectF: RectF) {
        showRectF = rectF
        sourceBitmap = bitmap
        invalidate()
    }

    /**
     * 显示滤镜预览
     */
    fun showFilterImage(bitmap: Bitmap) {
        // Only the flag and the temporary bitmap change; sourceBitmap is kept, so clearFilter can
        // fall back to it.
        isFilterPreview = true
        filterTempBitmap = bitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {



        super.onDraw(canvas)

        // The preview flag wins even when filterTempBitmap is null, and in that case nothing is
        // drawn.
        if (isFilterPreview) {
            filterTempBitmap?.apply {
                // A null source rect draws the whole bitmap, stretched into showRectF.
                canvas.drawBitmap(filterTempBitmap!!, null, showRectF, imagePaint)

            }
        } else {
            sourceBitmap?.apply {
                canvas.drawBitmap(sourceBitmap!!, null, showRectF, imagePaint)

            }
        }


    }

    /**
     * 返回当前控件显示图片的宽高
     */
    fun getShowPhotoSize(): Point {
        // Float edges are truncated toward zero, so a rect 600.7 wide gives 600.
        return Point(showRectF.width().toInt(), showRectF.height().toInt())
    }

    /**
     * 解码照片
     */
    private fun decodePhoto() {
        val options = BitmapFactory.Options()

        //decode bounds
        val stream = context.contentResolver.openInputStream(Uri.parse(imageUri))
        if (stream == null) {
            ToastUtils.showShort("图片解析失败")
            return
        }

        options.inJustDecodeBounds = true
        // This bounds-only pass fills outWidth and outHeight without allocating pixels. use closes
        // the stream, so the full decode below must open a new one.
        stream.use { BitmapFactory.decodeStream(it, null, options) }

        photoWidth = options.outWidth
        photoHeight = options.outHeight

        // A zero dimension means the bounds pass failed. It would also be a divisor in the fit
        // math below.
        if (photoHeight == 0 || photoWidth == 0) {
            ToastUtils.showShort("图片解析失败")
            return
        }

        options.inSampleSize = BitmapUtils.calculateInSampleSize(
            photoWidth, photoHeight,
            viewWidth, viewHeight
        )
        options.inJustDecodeBounds = false
        // The fit math below uses the original dimensions from the bounds pass, not this sampled
        // bitmap's size. Sampling shrinks both sides by the same factor, so the aspect ratio holds
        // up to rounding.
        sourceBitmap = context.contentResolver.openInputStream(
            Uri.parse(imageUri)
        )?.use { BitmapFactory.decodeStream(it, null, options) }

        val width: Int
        val height: Int

        //换算宽高
        if (viewWidth >= viewHeight) {
            // Photos narrower than the view fit its height, others fit its width; for example, a
            // 1000x2000 photo in a 1080x1200 view gives 600x1200.
            if (photoWidth * viewHeight < photoHeight * viewWidth) {
                width = photoWidth * viewHeight / photoHeight
                height = viewHeight
            } else {
                width = viewWidth
                height = photoHeight * viewWidth / photoWidth
            }
        } else {
            if (photoWidth * viewHeight < photoHeight * viewWidth) {
                width = photoWidth * viewHeight / photoHeight
                height = viewHeight
            } else {
                width = viewWidth
                height = photoHeight * viewWidth / photoWidth
            }
        }

        // Centers the fitted size: the 600x1200 example in a 1080x1200 view gives left 240, right
        // 840, top 0 and bottom 1200.
        showRectF.left = (viewWidth - width) / 2f
        showRectF.right = showRectF.left + width

        showRectF.top = (viewHeight - height) / 2f
        showRectF.bottom = showRectF.top + height

        LogUtils.d("解析的图片宽高：${sourceBitmap?.width}  ${sourceBitmap?.height}  $photoWidth  $photoHeight")

        // postInvalidate, unlike invalidate, may be called off the UI thread.
        postInvalidate()
    }

    /**
     * 清空滤镜效果
     */
    fun clearFilter() {
        // Clearing both the bitmap and the flag makes onDraw fall back to sourceBitmap.
        filterTempBitmap=null
        isFilterPreview = false
        invalidate()
    }
}
