/*
 * Draws a fixed-height title bar under the status bar. A tinted back icon at the start calls
 * onBack, and a bold title is centred over the full width.
 */
package com.example.module_zqc_gif.ui.ext

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_zqc_gif.R

/**
 * Title bar: the back icon (tinted iconColor) at the start, the title centred.
 */
@Composable
fun MyTopBar(
    title: String,
    titleColor: Color,
    iconColor: Color,
    containerColor: Color,
    onBack: () -> Unit
) {
    // containerColor also fills the status bar area, since the inset padding is applied inside the
    // Surface.
    Surface(color = containerColor) {
        // statusBarsPadding comes before height, so 56dp is the content height below the inset.
        // With a 24dp status bar, the bar is 80dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(56.dp)
        ) {
            // Only the icon is tappable, and the tint replaces its own colors with iconColor.
            Image(
                painter = painterResource(id = R.mipmap.module_zqc_return),
                contentDescription = "返回",
                colorFilter = ColorFilter.tint(iconColor),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp)
                    .height(28.dp)
                    .noRippleClickable(onBack)
            )
            // Centred on the whole bar, independent of the icon at the start.
            Text(
                text = title,
                color = titleColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
