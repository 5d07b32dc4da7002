package com.example.module_zqc_gif.third_screen.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.example.module_zqc_gif.R

// Full-width header image used as a list item
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.mipmap.module_zqc_gif_img10),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}
