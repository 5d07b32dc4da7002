/*
 * Adds View helpers: a click listener that skips clicks QuickClickUtils reports as fast, and
 * visibility shortcuts with top-level forms callable from Java.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.utils

import android.view.View

import com.dorvevo.module_picture_tools.mvvm.utils.QuickClickUtils

fun View.setOnFastClickListener(listener: (View) -> Unit) {
    this.setOnClickListener {
        if (!QuickClickUtils.isFastClick()) {
            listener(this@setOnFastClickListener)
        }
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * JvmName keeps these from clashing with the extensions, which compile to the same static
 * signature.
 */
@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("invisibleView")
fun invisible(view: View) = view.invisible()
