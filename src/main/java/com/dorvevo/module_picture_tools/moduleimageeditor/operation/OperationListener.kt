package com.dorvevo.module_picture_tools.moduleimageeditor.operation

import com.dorvevo.module_picture_tools.moduleimageeditor.entity.EditAction

/** Told of each step added to or taken off the editor's history; isFromTask is true for undo / redo. */
interface OperationListener {
    fun onAddOperation(editAction: EditAction?, isFromTask: Boolean)

    fun onDeleteOperation(editAction: EditAction?, isFromTask: Boolean)
}
