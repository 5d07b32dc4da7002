// Stand-in for dev.shreyaspatil:capturable (CaptureController, rememberCaptureController), not served by the registry.
package dev.shreyaspatil.capturable.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Asks the [dev.shreyaspatil.capturable.Capturable] that it is given to draw its content into a bitmap.
 */
class CaptureController internal constructor() {
    internal var onCapture: (() -> Unit)? = null

    /** Draws the content now; the result goes to the Capturable's onCaptured. */
    fun capture() {
        onCapture?.invoke() ?: error("CaptureController is not attached to a Capturable")
    }
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }
