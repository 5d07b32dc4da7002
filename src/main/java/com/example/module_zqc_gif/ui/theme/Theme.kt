/*
 * Sets up the app's Material 3 look: a fixed light colour scheme with an amber primary, black text
 * on it and white background and surfaces, plus a wrapper composable that applies it to the
 * content it is given.
 */
package com.example.module_zqc_gif.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Top-to-bottom colours of the sticker screens' background, for Brush.verticalGradient.
 */
val backgroundColorsBrush = listOf(Color(0xFFF57C00), Color(0xFFFFB74D))

private val JetGIFColorScheme = lightColorScheme(
    primary = Color(0xFFFFBB40),
    onPrimary = Color.Black,
    background = Color.White,
    surface = Color.White
)

@Composable
fun JetGIFAppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = JetGIFColorScheme, content = content)
}
