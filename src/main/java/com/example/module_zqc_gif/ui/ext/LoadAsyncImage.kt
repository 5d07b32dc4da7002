package com.example.module_zqc_gif.ui.ext

import android.content.Context
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.example.module_zqc_gif.R

/**
 * Where an image comes from: a local drawable/mipmap/raw id, or a remote url (still image or GIF).
 */
sealed class ImageSource {
    data class ResourceId(val resId: Int) : ImageSource()
    data class Url(val url: String) : ImageSource()
}

/**
 * A resource is drawn at once; a url is loaded by Coil, with GIFs animated, and shows the
 * placeholder while it loads or when it fails.
 */
@Composable
fun LoadAsyncImage(
    source: ImageSource,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit
) {
    when (source) {
        is ImageSource.ResourceId -> Image(
            painter = painterResource(id = source.resId),
            contentDescription = null,
            modifier = modifier,
            contentScale = contentScale
        )

        is ImageSource.Url -> {
            val placeholder = painterResource(id = R.drawable.module_zqc_ic_placeholder)
            AsyncImage(
                model = source.url,
                contentDescription = null,
                imageLoader = gifImageLoader(LocalContext.current),
                modifier = modifier,
                placeholder = placeholder,
                error = placeholder,
                contentScale = contentScale
            )
        }
    }
}

private var gifImageLoader: ImageLoader? = null

/** One loader for the module, able to decode animated GIFs. */
private fun gifImageLoader(context: Context): ImageLoader =
    gifImageLoader ?: ImageLoader.Builder(context.applicationContext)
        .components {
            if (Build.VERSION.SDK_INT >= 28) add(ImageDecoderDecoder.Factory()) else add(GifDecoder.Factory())
        }
        .build()
        .also { gifImageLoader = it }
