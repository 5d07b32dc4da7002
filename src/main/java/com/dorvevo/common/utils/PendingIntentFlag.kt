@file:JvmName("PendingIntentFlag")

package com.dorvevo.common.utils

import android.app.PendingIntent
import android.os.Build

/**
 * Flags for a PendingIntent whose intent the system fills in (e.g. the pin callback of an app
 * widget, which gets EXTRA_APPWIDGET_ID), so it must stay mutable from API 31 on.
 */
val pendingIntentFLAG: Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
