package com.sy.module_voice_widget_hmy.audio

/**
 * What MediaLoadManager scans for.
 */
object AudioConfig {
    enum class Mode {
        ALL
    }
}
