/*
 * Turns an AppUiState into a full-screen view. Loading shows a picture, an error shows a picture
 * with a retry button, an empty collection shows an empty picture with retry, and anything else
 * shows the caller's content with the data.
 */
package com.example.module_zqc_gif.ui.lce

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.module_zqc_gif.R
import com.example.module_zqc_gif.ui.ext.ImageSource
import com.example.module_zqc_gif.ui.ext.LoadAsyncImage

/**
 * Shows the loading picture, the error picture with a retry button, the empty picture for an empty
 * list, or [content] with the loaded data.
 */
@Composable
fun <T> LcePage(
    uiState: AppUiState<T>,
    onRetry: () -> Unit,
    content: @Composable (T) -> Unit
) {
    when (uiState) {
        is AppUiLoading -> LceStatus(R.raw.ui_loading)
        is AppUiError -> LceStatus(R.raw.ui_error) {
            TextButton(onClick = onRetry) {
                Text(stringResource(R.string.lce_reload_text), color = Color.Black)
            }
        }
        is AppSuccess -> {
            val data = uiState.data
            // Only a Collection counts as empty. An empty List shows the empty picture, while an
            // empty String, Map or array goes to content.
            if (data is Collection<*> && data.isEmpty()) {
                LceStatus(R.raw.ui_null_content) {
                    TextButton(onClick = onRetry) {
                        Text(stringResource(R.string.lce_reload_text), color = Color.Black)
                    }
                }
            } else {
                content(data)
            }
        }
    }
}

/**
 * Centres a 120dp picture in all available space with an optional action below it. Loading passes
 * no action, so it shows only the picture.
 */
@Composable
private fun LceStatus(pictureResId: Int, action: @Composable () -> Unit = {}) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A resource id takes LoadAsyncImage's direct painterResource path, not the Coil loader.
        LoadAsyncImage(source = ImageSource.ResourceId(pictureResId), modifier = Modifier.size(120.dp))
        action()
    }
}
