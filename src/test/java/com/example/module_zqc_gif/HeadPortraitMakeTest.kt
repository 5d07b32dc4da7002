/*
 * Compose tests for the avatar frame flow, opened from the launcher's 制作 tab. openEditor picks a
 * tab by its text and taps the first clickable node with no words, which is a frame picture, then
 * builds the editor from the intent the picker started. saveWithCharacter creates the Gallery
 * first, so the permissions and the output stream for the first inserted image row exist before
 * the save. The saved JPEG is decoded and its pixels are sampled by colour.
 */
package com.example.module_zqc_gif

import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.example.module_zqc_gif.head_portrait_make.HeadPortraitMakeActivity
import com.example.module_zqc_gif.head_portrait_make.MakeDetailActivity
import com.example.module_zqc_gif.model.HeadMake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The 制作 tab's avatar-frame button, the frame picker and the editor that saves the avatar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HeadPortraitMakeTest {
    /**
     * The rule starts no activity: activities are built by Robolectric, and the rule only finds
     * and drives the Compose nodes they show.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun openFramePicker(): HeadPortraitMakeActivity {
        val hub = launcherOnTab("制作").get()
        hub.findViewById<android.view.View>(R.id.head_portrait_make).performClick()
        return startedFrom(hub)
    }

    private fun openEditor(tab: String): MakeDetailActivity {
        val picker = openFramePicker()
        rule.onNodeWithText(tab).performClick()
        // The tab labels have text, so the first wordless clickable node is a picture, the first
        // frame of the chosen tab.
        rule.onAllNodes(wordlessButton).onFirst().performClick()
        return startedFrom(picker)
    }

    @Test
    fun framePickerOpensTheEditorOnTheTappedFrameOfTheTab() {
        val editor = openEditor("女生头像")
        assertEquals(HeadMake.NVS1.noLettersImageResId, editor.imageResId)
        // 女生头像 opens as index 1, so the editor must carry the tab index along with the frame's
        // image.
        assertEquals(1, editor.selectedTabIndex)
    }

    /** Types a character on the first frame of [tab], saves, and gives the avatar in the gallery. */
    private fun saveWithCharacter(tab: String): android.graphics.Bitmap {
        val gallery = Gallery()
        openEditor(tab)
        // hasSetTextAction must match exactly one node, or onNode fails.
        rule.onNode(hasSetTextAction()).performTextInput("A")
        rule.onNodeWithText("保存").performClick()
        // Idling lets the save's queued work finish before the inserted row is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("image/jpeg", gallery.row().getAsString(MediaStore.Images.Media.MIME_TYPE))
        return gallery.savedBitmap()
    }

    /**
     * Every second pixel in both directions is sampled, so for a 600 px wide avatar 300 columns
     * are read, and each count is about a quarter of the matching pixels.
     */
    private fun count(avatar: android.graphics.Bitmap, letter: (Int) -> Boolean): Int {
        var n = 0
        for (y in 0 until avatar.height step 2) for (x in 0 until avatar.width step 2) {
            if (letter(avatar.getPixel(x, y))) n++
        }
        return n
    }

    @Test
    fun editorSavesTheFrameWithTheTypedCharacterToTheGallery() {
        val avatar = saveWithCharacter("职业头像")
        // the whole 600 px frame (ZY1, light blue), with the black letter drawn on it
        assertEquals(600, avatar.width)
        // The point (300, 100) is taken as a spot on the frame's own colour, away from the letter.
        val frameColour = avatar.getPixel(300, 100)
        assertTrue(Color.blue(frameColour) > 200 && Color.red(frameColour) < 180)
        // More than 100 dark samples means roughly 400 or more pixels with red and blue below 60.
        val dark = count(avatar) { Color.red(it) < 60 && Color.blue(it) < 60 }
        assertTrue("letter pixels: $dark", dark > 100)
    }

    @Test
    fun beautyFrameKeepsItsWhiteCharacterOnTheFrame() {
        val avatar = saveWithCharacter("美女头像")
        // White is all three channels above 230, so the frame's white character must survive the
        // save.
        val white = count(avatar) { Color.red(it) > 230 && Color.green(it) > 230 && Color.blue(it) > 230 }
        assertTrue("letter pixels: $white", white > 100)
    }
}
