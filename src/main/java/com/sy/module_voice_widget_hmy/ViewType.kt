package com.sy.module_voice_widget_hmy

/**
 * The three sizes of the voice widget.
 */
enum class ViewType {
    VIEW_TYPE_SMALL,
    VIEW_TYPE_MIDDLE,
    VIEW_TYPE_BIG
}
