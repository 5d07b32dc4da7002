/*
 * Drives the launcher's 制作 tab in Robolectric with native graphics, so bitmaps and the saved GIF
 * hold real pixels. tap opens the tab and clicks one entry. makeGif then picks files on the GIF
 * maker that the hub started, saves the GIF, and decodes the saved bytes with ImageIO to read each
 * frame's centre colour. The picture and video tests compare those colours, in frame order, with
 * the colours they fed in. The cutout test only checks that the picked file's path reaches the
 * editor's intent.
 */
package com.example.module_zqc_gif

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dorvevo.module_picture_tools.PictureToolsFlow.forgetLastPick
import com.dorvevo.module_picture_tools.PictureToolsFlow.idle
import com.dorvevo.module_picture_tools.PictureToolsFlow.pick
import com.dorvevo.module_picture_tools.PictureToolsFlow.picture
import com.dorvevo.module_picture_tools.PictureToolsFlow.waitUntil
import com.dorvevo.module_picture_tools.activity.PhotoHandleActivity
import com.fwlst.app.MainActivity
import com.fwlst.module_hp_img_to_gif.HpImgToGifMainActivity
import java.io.ByteArrayInputStream
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/** The 制作 tab's 憨豆去除背景 (the picture tools' cutout) and its two GIF makers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MakeTabTest {
    /**
     * The expected frame colours in order; each test builds one input per entry, so the GIF must
     * decode to exactly three frames.
     */
    private val colours = listOf(Color.RED, Color.GREEN, Color.BLUE)

    /**
     * Builds a fresh hub on 制作 and calls forgetLastPick before the click. The idle lets the
     * click's started activity be recorded before callers look it up.
     */
    private fun tap(id: Int): MainActivity {
        val hub = launcherOnTab("制作").get()
        forgetLastPick()
        hub.findViewById<View>(id).performClick()
        idle()
        return hub
    }

    /** Picks [files] on the GIF screen that [hub] opened, saves the GIF; the centre colour of each of its frames. */
    private fun makeGif(hub: MainActivity, vararg files: File): List<Int> {
        val gallery = Gallery()
        val maker = startedFrom<HpImgToGifMainActivity>(hub)
        pick(*files)
        val save = maker.findViewById<View>(com.fwlst.app.R.id.tv_hp_img_to_gif_save)
        // The save button is clicked only once it is enabled; waitUntil polls this while the maker
        // turns the picks into a GIF.
        waitUntil("the GIF") { save.isEnabled }
        save.performClick()
        assertEquals("image/gif", gallery.row().getAsString(MediaStore.Images.Media.MIME_TYPE))
        // getNumImages(true) makes the reader scan the whole stream, so the count covers every
        // frame and not just those read so far.
        val reader = ImageIO.getImageReadersByFormatName("gif").next()
        reader.input = ImageIO.createImageInputStream(ByteArrayInputStream(gallery.saved()))
        // OR-ing with Color.BLACK forces the alpha byte to FF. For example, a decoded 0x00FF0000
        // becomes 0xFFFF0000, which equals Color.RED, whatever alpha the GIF decoder reports.
        return (0 until reader.getNumImages(true)).map { i ->
            reader.read(i).let { it.getRGB(it.width / 2, it.height / 2) or Color.BLACK }
        }
    }

    @Test
    fun pictureGifHasAFrameForEachPickInPickOrder() {
        // Sizes differ per pick (60x80, 100x80, 140x80); sampling the centre keeps the colour
        // check independent of how the maker fits mixed sizes into one GIF.
        val picks = colours.mapIndexed { i, c -> picture("pick$i.png", 60 + 40 * i, 80, c, c) }
        assertEquals(colours, makeGif(tap(R.id.img_to_gif), *picks.toTypedArray()))
    }

    @Test
    fun videoGifHasTheVideosFrames() {
        val clip = File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "clip.mp4")
        // The clip's bytes are never decoded here: the duration and frames below come from
        // ShadowMediaMetadataRetriever, which matches them by clip.path.
        clip.writeBytes(ByteArray(16))
        ShadowMediaMetadataRetriever.addMetadata(clip.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "600")
        colours.forEachIndexed { i, c ->
            val frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(c) }
            // Frame times are in microseconds, so colour i sits at i * FRAME_MS milliseconds: 0,
            // FRAME_MS and 2 * FRAME_MS for the three colours, all within the 600 ms duration
            // registered above.
            ShadowMediaMetadataRetriever.addFrame(clip.path, i * HpImgToGifMainActivity.FRAME_MS * 1000, frame)
        }
        assertEquals(colours, makeGif(tap(R.id.video_to_gif), clip))
    }

    @Test
    fun backgroundRemovalOpensTheCutoutOnThePickedPicture() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The cutout entry runs with the image-reading and storage permissions already granted, so
        // the test reaches the pick directly.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = picture("person.png", 120, 80, Color.GREEN, Color.MAGENTA)
        val hub = tap(R.id.make_meme)
        pick(photo)
        // The PhotoHandleActivity that the hub started must carry the picked file's path in its
        // "path" extra.
        assertEquals(photo.path, startedFrom<PhotoHandleActivity>(hub).intent.getStringExtra("path"))
    }
}
