/*
 * Turns picked media into a GIF off the main thread. onResult starts a coroutine that gathers
 * frames and runs encode on Dispatchers.Default. Back on the main thread, it stores the bytes in
 * gif, previews them and enables save. fitted and encode both cap each side at MAX_SIDE.
 */
package com.fwlst.module_hp_img_to_gif

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.cyredex.module_itjs_widget.utils.BitmapUtil
import com.example.module_zqc_gif.utils.ImageDownloader
import com.fwlst.app.R
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.GlideEngine
import com.fwlst.module_hp_img_to_gif.databinding.HpImgToGifMainBinding
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.squareup.gifencoder.GifEncoder
import com.squareup.gifencoder.ImageOptions
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Makes a looping GIF: of two or more picked pictures, a frame each in pick order, or, with the
 * extra [EXTRA_MODE] = [MODE_VIDEO], of one picked video's frames every [FRAME_MS]. Each frame is
 * scaled to the first one's size (at most [MAX_SIDE] a side) and shown [FRAME_MS]; 保存 puts the GIF
 * into the gallery.
 */
@Route(path = "/hpImgToGif/HpImgToGifMainActivity")
class HpImgToGifMainActivity : BaseMvvmActivity<HpImgToGifMainBinding, BaseViewModel>() {
    /**
     * Assigned only after a successful encode; as a lateinit property it throws
     * UninitializedPropertyAccessException if read before then.
     */
    private lateinit var gif: ByteArray

    override fun initLayout(): Int = R.layout.hp_img_to_gif_main

    override fun initBR(): Int = 0

    override fun initView() {
        val video = intent.getStringExtra(EXTRA_MODE) == MODE_VIDEO
        binding.ivHpImgToGifBack.setOnClickListener { finish() }
        binding.tvHpImgToGifSave.setOnClickListener {
            ImageDownloader(this).run { saveBytesToGallery(gif, generateImageFileName("gif")) }
        }
        // The gallery opens as soon as the screen starts, and cancelling it closes the screen.
        PictureSelector.create(this)
            .openGallery(if (video) SelectMimeType.ofVideo() else SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMinSelectNum(if (video) 1 else 2)
            .setMaxSelectNum(if (video) 1 else 9)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    lifecycleScope.launch {
                        val made = withContext(Dispatchers.Default) {
                            // Pictures that decode to null are dropped. Picking three where one
                            // fails gives a two-frame GIF; if all fail, encode gets an empty list
                            // and returns null.
                            encode(if (video) videoFrames(result[0].realPath) else result.mapNotNull { BitmapUtil.decodeBitmapFromFilePath(it.realPath, MAX_SIDE, MAX_SIDE) })
                        }
                        if (made == null) {
                            Toaster.show("制作失败")
                            return@launch
                        }
                        gif = made
                        // Glide decodes the byte array as an animated GIF for the preview.
                        Glide.with(this@HpImgToGifMainActivity).load(made).into(binding.ivHpImgToGifShow)
                        binding.tvHpImgToGifSave.isEnabled = true
                    }
                }

                override fun onCancel() {
                    finish()
                }
            })
    }

    private fun videoFrames(path: String): List<Bitmap> {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // A missing or unparsable duration becomes 0, which gives an empty range, no frames
            // and the failure toast.
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            (0L until duration step FRAME_MS).take(MAX_FRAMES).mapNotNull {
                // getFrameAtTime takes microseconds, hence the ×1000. A 3000 ms video samples 0,
                // 200 … 2800 ms, 15 frames, and take(MAX_FRAMES) stops at 50 frames, the first 10
                // s. OPTION_CLOSEST asks for the exact frame, not the nearest key frame.
                retriever.getFrameAtTime(it * 1000, MediaMetadataRetriever.OPTION_CLOSEST)?.let(::fitted)
            }
        } finally {
            // Released in finally, so the retriever is freed even when setDataSource or frame
            // extraction throws.
            retriever.release()
        }
    }

    /** The frame shrunk to at most [MAX_SIDE] a side, so that all the frames fit in memory together. */
    private fun fitted(frame: Bitmap): Bitmap {
        // Example: 1920×1080 gives scale 0.25 and a 480×270 frame; a frame already within MAX_SIDE
        // is returned unchanged.
        val scale = MAX_SIDE.toFloat() / maxOf(frame.width, frame.height)
        if (scale >= 1f) return frame
        return Bitmap.createScaledBitmap(frame, maxOf(1, (frame.width * scale).toInt()), maxOf(1, (frame.height * scale).toInt()), true)
    }

    /** The GIF of the frames, or null when there is none. */
    private fun encode(frames: List<Bitmap>): ByteArray? {
        val first = frames.firstOrNull() ?: return null
        // The first frame sets the size of every frame; a later frame of another shape is
        // stretched to it, for example 300×600 into 480×360.
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(first.width, first.height))
        val width = maxOf(1, (first.width * scale).toInt())
        val height = maxOf(1, (first.height * scale).toInt())
        val out = ByteArrayOutputStream()
        // The last argument is the loop count; 0 makes the GIF repeat forever.
        val encoder = GifEncoder(out, width, height, 0)
        val options = ImageOptions().setDelay(FRAME_MS, TimeUnit.MILLISECONDS)
        val pixels = IntArray(width * height)
        for (frame in frames) {
            Bitmap.createScaledBitmap(frame, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height)
            encoder.addImage(pixels, width, options)
        }
        // finishEncoding writes the GIF trailer, so it must run before the bytes are taken.
        encoder.finishEncoding()
        return out.toByteArray()
    }

    companion object {
        const val EXTRA_MODE = "mode"
        const val MODE_VIDEO = "video"
        /**
         * The same interval serves as the video sampling step and as each frame's delay, so a
         * video GIF plays at roughly its real speed.
         */
        const val FRAME_MS = 200L
        const val MAX_FRAMES = 50
        const val MAX_SIDE = 480
    }
}
