/*
 * The defaults describe untouched text: scale 1, no translation, no rotation.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.entity

data class TextData(
    var content: String = "",
    var scale: Float = 1f,
    var transitionX: Float = 0f,
    var transitionY: Float = 0f,
    var rotate: Float = 0f
)
