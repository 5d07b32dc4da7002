/*
 * Runs the meme browser (ThirdActivity) and the sticker screens against StubServer in Robolectric,
 * driving their Compose UI through an empty compose rule that finds the content of activities each
 * test builds itself. A save is checked through Gallery: assertSavedStubImage waits for saved
 * bytes, checks the PNG MIME type and compares the centre pixel with the stub's colour for the
 * expected key. The error test points the app at an address with no server, then restores the stub
 * before tapping retry.
 */
package com.example.module_zqc_gif

import android.provider.MediaStore
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.module_zqc_gif.second_screen.MoreActivity
import com.example.module_zqc_gif.third_screen.ThirdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The meme browser and the sticker screens, on the stub server's meme lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class MemeTest {
    /**
     * Started once for the whole class, before any activity exists, so the first load of every
     * test reaches the stub.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun stub() {
            StubServer.startForApp()
        }
    }

    /**
     * createEmptyComposeRule launches nothing itself; its node queries look at compose content in
     * the activities built with Robolectric.buildActivity below.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Waits up to 10 s until at least one node carries this exact text.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The image that the gallery got: the stub's solid PNG of [key]. */
    private fun assertSavedStubImage(gallery: Gallery, key: String) {
        rule.waitUntil(10_000) { gallery.saved().isNotEmpty() }
        assertEquals("image/png", gallery.row().getAsString(MediaStore.Images.Media.MIME_TYPE))
        val image = gallery.savedBitmap()
        // The mask keeps only the RGB bits, so an opaque centre pixel 0xFF00FF00 compares equal to
        // a colour given as 0x00FF00.
        assertEquals(StubServer.colour(key), image.getPixel(image.width / 2, image.height / 2) and 0xffffff)
    }

    @Test
    fun memeBrowserShowsTheServersCategoriesAndSavesATappedMeme() {
        val gallery = Gallery()
        Robolectric.buildActivity(ThirdActivity::class.java).setup()
        waitForText("动态")
        rule.onNodeWithText("静态").assertExists()
        // the first category's 12 memes, each with its download icon
        assertEquals(12, rule.onAllNodes(wordlessButton).fetchSemanticsNodes().size)
        rule.onAllNodes(wordlessButton).onFirst().performClick()
        // The first download icon is expected to save the stub image keyed memeB-2-0-0.
        assertSavedStubImage(gallery, "memeB-2-0-0")
    }

    @Test
    fun memeBrowserShowsTheErrorAndReloadsOnRetry() {
        System.setProperty("app.server", "http://127.0.0.1:9") // nothing listens there
        try {
            Robolectric.buildActivity(ThirdActivity::class.java).setup()
            waitForText("点击重试")
        } finally {
            // This runs in finally, so the stub comes back even if the error text never appears;
            // the retry tap below must then load the categories from it.
            StubServer.startForApp()
        }
        rule.onNodeWithText("点击重试").performClick()
        waitForText("动态")
    }

    @Test
    fun stickerHomeOpensTheDetailOnTheTappedStickerAndDownloadsIt() {
        val gallery = Gallery()
        val home = launcherOnTab("表情包贴纸")
        waitForText("最新贴纸")
        rule.onAllNodes(wordlessButton).onFirst().performClick()
        val intent = shadowOf(home.get()).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, intent.component!!.className)
        val url = intent.getStringExtra("image_url")!!
        // Takes the key (for example memeA-3-7) from the end of the URL's path; a URL of any other
        // shape yields null and fails the next assertion with the URL as its message.
        val key = Regex("/media/img/(memeA-\\d+-\\d+)\\.png$").find(url)?.groupValues?.get(1)
        assertTrue(url, key != null)
        // Destroys the home screen so that its compose nodes no longer sit next to the detail's
        // when the first wordless button is looked up below.
        home.pause().stop().destroy()

        Robolectric.buildActivity(MoreActivity::class.java, intent).setup()
        waitForText("贴纸详情")
        rule.onAllNodes(wordlessButton).onFirst().performClick()
        assertSavedStubImage(gallery, key!!)
    }
}
