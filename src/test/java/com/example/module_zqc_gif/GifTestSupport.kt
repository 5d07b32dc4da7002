package com.example.module_zqc_gif

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.test.core.app.ApplicationProvider
import com.fwlst.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver
import java.io.ByteArrayOutputStream

/** The launcher with the tab of [title] shown. */
fun launcherOnTab(title: String): ActivityController<MainActivity> {
    val launcher = Robolectric.buildActivity(MainActivity::class.java).setup()
    launcher.get().showTab(MainActivity.TABS.indexOfFirst { it.title == title })
    shadowOf(Looper.getMainLooper()).idle()
    return launcher
}

/** Builds the activity that [from] started last, with that intent. */
inline fun <reified T : Activity> startedFrom(from: Activity): T {
    val intent: Intent = shadowOf(from).nextStartedActivity
    assertNotNull("nothing started", intent)
    assertEquals(T::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/**
 * The gallery as the app's MediaStore writes reach it: the user allows the media permission, and
 * the first inserted image's bytes are kept.
 */
class Gallery {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val bytes = ByteArrayOutputStream()
    private val resolver: ShadowContentResolver = shadowOf(app.contentResolver)

    init {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // the stand-in resolver numbers the rows of a test from 1
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), bytes)
    }

    fun saved(): ByteArray = bytes.toByteArray()

    /** The values of the image row that the app inserted. */
    fun row() = resolver.insertStatements.last { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }.contentValues

    fun savedBitmap(): Bitmap = BitmapFactory.decodeByteArray(saved(), 0, saved().size)
}

/** A picture that acts as a button (a frame, a sticker, a download icon): clickable, with no words. */
val wordlessButton = hasClickAction() and
    SemanticsMatcher("no words") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }
