/*
 * Kotlin extension helpers that turn a dp count into pixels using the system display density, and
 * that hide or show a view.
 */
package com.dorvevo.module_picture_tools.photoedit.utils

import android.content.res.Resources
import android.view.View

/** This many dp in pixels. */
fun Int.getDp(): Float = this * Resources.getSystem().displayMetrics.density

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
