/*
 * Holds three ready-made composable lambdas that another screen can pass in as content. The first
 * two take a LazyItemScope receiver, so they run as items of a lazy list: a bold black title and a
 * full-width image. The third takes a RowScope receiver, so it runs inside a row layout and shows
 * a smaller "see more" text.
 */
package com.example.module_zqc_gif.second_screen.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_zqc_gif.R
import com.example.module_zqc_gif.ui.ext.ImageSource
import com.example.module_zqc_gif.ui.ext.LoadAsyncImage

object ComposableSingletonsSecondScreen {
    //使用lambda
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Text("表情包贴纸", modifier = Modifier.padding(vertical = 10.dp), color = Color.Black, fontSize = 23.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * Loads a bundled mipmap resource through ImageSource.ResourceId and stretches it to the full
     * width of the list item.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        LoadAsyncImage(source = ImageSource.ResourceId(R.mipmap.module_zqc_gif_img6), modifier = Modifier.fillMaxWidth())
    }


    /**
     * The RowScope receiver means this can only be invoked from row content, not as a lazy list
     * item.
     */
    internal val lambda3: @Composable RowScope.() -> Unit = {
        Text("查看更多>>", color = Color.Black, fontSize = 15.sp)
    }
}
