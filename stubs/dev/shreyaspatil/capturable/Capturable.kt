// Stand-in for dev.shreyaspatil:capturable (the Capturable composable), not served by the registry.
package dev.shreyaspatil.capturable

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import dev.shreyaspatil.capturable.controller.CaptureController

/**
 * Shows [content] in a view of its own; [CaptureController.capture] draws that view into a new bitmap
 * of its size and passes it to [onCaptured], or null with the error when it cannot be drawn.
 */
@Composable
fun Capturable(
    controller: CaptureController,
    modifier: Modifier = Modifier,
    onCaptured: (ImageBitmap?, Throwable?) -> Unit,
    content: @Composable () -> Unit
) {
    val parent = rememberCompositionContext()
    val currentContent by rememberUpdatedState(content)
    val currentOnCaptured by rememberUpdatedState(onCaptured)
    val view = remember { arrayOfNulls<ComposeView>(1) }

    AndroidView(
        factory = { context ->
            ComposeView(context).apply {
                setParentCompositionContext(parent)
                setContent { currentContent() }
                view[0] = this
            }
        },
        modifier = modifier
    )

    DisposableEffect(controller) {
        controller.onCapture = {
            val target = view[0]
            val result = runCatching {
                check(target != null && target.width > 0 && target.height > 0) { "Nothing laid out to capture" }
                Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
                    .also { target.draw(Canvas(it)) }
            }
            currentOnCaptured(result.getOrNull()?.asImageBitmap(), result.exceptionOrNull())
        }
        onDispose { controller.onCapture = null }
    }
}
