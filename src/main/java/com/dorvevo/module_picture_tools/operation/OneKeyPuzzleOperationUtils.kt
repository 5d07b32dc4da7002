package com.dorvevo.module_picture_tools.operation

import android.graphics.Bitmap

/** The one-key puzzle editor's hook for its helper screens (crop, text input). */
object OneKeyPuzzleOperationUtils {
    var tempOperationListener: TempOperationListener? = null

    interface TempOperationListener {
        /** The photo at srcUri was cropped; newUri is the cropped file. */
        fun onCropImage(srcUri: String, newUri: String, bitmap: Bitmap)

        fun onUpdateText(text: String)
    }
}
