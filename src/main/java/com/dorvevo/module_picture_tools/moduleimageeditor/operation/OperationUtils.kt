package com.dorvevo.module_picture_tools.moduleimageeditor.operation

import com.dorvevo.module_picture_tools.moduleimageeditor.entity.EditAction
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.EditImageData

/**
 * The image editor's undo / redo history of EditActions. Undo moves the last step to the redo
 * stack and reports it deleted (the editor reloads its old picture); redo moves it back and reports
 * it added (the editor reloads its result). A new step empties the redo stack.
 */
object OperationUtils {
    private val undoStack = ArrayList<EditAction>()
    private val redoStack = ArrayList<EditAction>()
    private var operationListener: OperationListener? = null

    fun setOperationListener(listener: OperationListener?) {
        operationListener = listener
    }

    fun addOperation(editAction: EditAction) {
        undoStack.add(editAction)
        redoStack.clear()
        operationListener?.onAddOperation(editAction, false)
        EditImageData.notifyDataChanged()
    }

    fun hasUndoOperation(): Boolean = undoStack.isNotEmpty()

    fun hasRedoOperation(): Boolean = redoStack.isNotEmpty()

    fun undo() {
        if (undoStack.isEmpty()) return
        val action = undoStack.removeAt(undoStack.size - 1)
        redoStack.add(action)
        operationListener?.onDeleteOperation(action, true)
        EditImageData.notifyDataChanged()
    }

    fun redo() {
        if (redoStack.isEmpty()) return
        val action = redoStack.removeAt(redoStack.size - 1)
        undoStack.add(action)
        operationListener?.onAddOperation(action, true)
        EditImageData.notifyDataChanged()
    }

    fun clear() {
        undoStack.clear()
        redoStack.clear()
    }
}
