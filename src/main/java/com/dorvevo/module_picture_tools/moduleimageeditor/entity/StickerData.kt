package com.dorvevo.module_picture_tools.moduleimageeditor.entity

/** One sticker of the sticker panel: a path that Glide loads (an asset or a file). */
data class StickerData(val path: String)
