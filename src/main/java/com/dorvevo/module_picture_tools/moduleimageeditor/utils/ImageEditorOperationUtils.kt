/*
 * Holds a single process-wide listener slot for draft refresh requests.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.utils

object ImageEditorOperationUtils {

    var draftOperationListener: DraftOperationListener? = null

    interface DraftOperationListener {
        fun refreshDrafts()
    }
}
