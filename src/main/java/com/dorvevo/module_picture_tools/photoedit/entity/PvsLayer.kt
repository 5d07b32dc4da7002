package com.dorvevo.module_picture_tools.photoedit.entity

import android.graphics.Canvas
import android.graphics.RectF
import java.io.Serializable

/** A layer of the puzzle canvas: where it sits (canvas pixels) and how it draws itself. */
abstract class PvsLayer : Serializable {
    abstract val objectId: String
    abstract val rect: RectF

    abstract fun draw(canvas: Canvas)
}
