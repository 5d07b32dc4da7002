package com.sy.module_voice_widget_hmy.audio

/**
 * Durations as text.
 */
object AudioTimeUtils {
    /** Milliseconds as "mm:ss", e.g. 83250 gives "01:23". */
    @JvmStatic
    fun msecToTime(msec: Long): String {
        val seconds = msec / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
