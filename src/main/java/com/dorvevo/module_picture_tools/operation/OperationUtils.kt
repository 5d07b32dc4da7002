/*
 * Keeps one undo/redo history for layer edits on TimeLineData.pvsTimeLine. Each public add,
 * delete, update, background or sort call records an Operation, applies the change to the timeline
 * and notifies operationListener. Two ArrayDeques serve as stacks whose front is the top, and a
 * new edit goes onto stackPre and empties stackNext. undo and redo pop the top Operation and run
 * the inverse edit through the private overloads with isFromStack true. Those overloads rewrite
 * that same Operation with the inverse type and parameters and push it onto the other stack, so
 * redo reapplies an edit by undoing its undo.
 */
package com.dorvevo.module_picture_tools.operation

import com.dorvevo.module_picture_tools.photoedit.entity.PvsBackgroundLayer
import com.dorvevo.module_picture_tools.photoedit.entity.PvsImageLayer
import com.dorvevo.module_picture_tools.photoedit.entity.PvsLayer
import com.dorvevo.module_picture_tools.photoedit.entity.PvsShapeLayer
import com.dorvevo.module_picture_tools.photoedit.entity.PvsTextLayer
import com.dorvevo.module_picture_tools.utils.TimeLineData
import kotlin.collections.ArrayDeque

/**
 * Being a Kotlin object, one history and one listener are shared by every caller in the process.
 */
object OperationUtils {

    /**
     * Gets a specific callback plus onDataChange after each applied edit, and onDataChange alone
     * after clear; the isFromStack flag passed to callbacks is true when the edit is replayed by
     * undo or redo.
     */
    var operationListener: OperationListener? = null
    /**
     * Undo stack: addFirst pushes and removeFirst pops, so the front holds the latest edit.
     */
    private val stackPre = ArrayDeque<Operation>()
    /**
     * Redo stack with the same front-is-top order; only undo pushes onto it, and it is emptied
     * whenever a new edit is recorded or clear runs.
     */
    private val stackNext = ArrayDeque<Operation>()

    fun hasUndoOperation(): Boolean {
        return stackPre.isNotEmpty()
    }

    fun hasRedoOperation(): Boolean {
        return stackNext.isNotEmpty()
    }

    /**
     * Drops both histories without touching the timeline, so hasUndoOperation and hasRedoOperation
     * both return false afterwards.
     */
    fun clear() {
        stackPre.clear()
        stackNext.clear()

        operationListener?.onDataChange()
    }

    /**
     * Returns false when stackPre is empty; otherwise reverts the latest edit and moves its
     * Operation to stackNext.
     */
    fun undo(): Boolean {
        return excuteOperationFromStack(true)
    }

    /**
     * Returns false when stackNext is empty; otherwise reapplies the latest undone edit and moves
     * its Operation back to stackPre.
     */
    fun redo(): Boolean {
        return excuteOperationFromStack(false)
    }

    /**
     * Every branch calls the inverse of the recorded edit with isFromStack true, whether undoing
     * or redoing; the callee, not this method, sets the new type and pushes the reused Operation
     * onto toStack.
     */
    private fun excuteOperationFromStack(isUndo: Boolean): Boolean {
        //要从哪个集合中的数据恢复，并放到哪个集合中
        val fromStack: ArrayDeque<Operation> = if (isUndo) stackPre else stackNext
        val toStack: ArrayDeque<Operation> = if (isUndo) stackNext else stackPre

        if (fromStack.size == 0) {
            return false
        }

        // Pops the top entry; it reaches toStack only if the matching callee gets past its early
        // returns, such as a layer whose objectId is no longer found.
        val operation = fromStack.removeFirst()
        // 1 背景; 2/3/4 图片的添加/删除/更新; 5/6/7 文字的添加/删除/更新; 8/9/10 图形的添加/删除/更新; 11 排序
        when (operation.operationType) {
            // params1 holds the background that was current before the change, so applying it
            // restores that background while the callee records the one it replaces.
            1 ->
                updateBackgroundInfo(
                    operation.params1 as PvsBackgroundLayer,
                    true,
                    operation,
                    toStack
                )
            // An add is undone by deleting: params2 is the insertion index and params1 the layer,
            // and deleteImageLayer turns this Operation into type 3 with the same index.
            2 ->
                deleteImageLayer(
                    operation.params2 as Int,
                    operation.params1 as PvsImageLayer,
                    true,
                    operation,
                    toStack
                )
            // A delete is undone by reinserting params1 at its old index params2, which turns the
            // Operation back into type 2.
            3 ->
                addImageLayer(
                    operation.params2 as Int,
                    operation.params1 as PvsImageLayer,
                    true,
                    operation,
                    toStack
                )
            // Old and new are swapped: with params1 = A and params2 = A', this calls update(old =
            // A', new = A), which finds A' by objectId, puts A back and stores params1 = A',
            // params2 = A, so the next pass swaps again.
            4 ->
                updateImageLayer(
                    operation.params2 as PvsImageLayer,
                    operation.params1 as PvsImageLayer,
                    true,
                    operation,
                    toStack
                )
            // Text layers follow the image pattern: type 5 is undone by a delete, 6 by a reinsert
            // and 7 by swapping old and new.
            5 ->
                deleteTextLayer(
                    operation.params2 as Int,
                    operation.params1 as PvsTextLayer,
                    true,
                    operation,
                    toStack
                )
            6 ->
                addTextLayer(
                    operation.params2 as Int,
                    operation.params1 as PvsTextLayer,
                    true,
                    operation,
                    toStack
                )
            7 ->
                updateTextLayer(
                    operation.params2 as PvsTextLayer,
                    operation.params1 as PvsTextLayer,
                    true,
                    operation,
                    toStack
                )
            // Shape layers follow the same pattern with types 8, 9 and 10.
            8 ->
                deleteShapeLayer(
                    operation.params2 as Int,
                    operation.params1 as PvsShapeLayer,
                    true,
                    operation,
                    toStack
                )
            9 ->
                addShapeLayer(
                    operation.params2 as Int,
                    operation.params1 as PvsShapeLayer,
                    true,
                    operation,
                    toStack
                )
            10 ->
                updateShapeLayer(
                    operation.params2 as PvsShapeLayer,
                    operation.params1 as PvsShapeLayer,
                    true,
                    operation,
                    toStack
                )
            // params1 is the order before sorting and params2 the sorted order; passing them
            // swapped rebuilds the list in the earlier order and records the reverse for the next
            // pass.
            11 ->
                sortAllLayer(
                    operation.params2 as List<PvsLayer>,
                    operation.params1 as List<PvsLayer>,
                    true,
                    operation,
                    toStack
                )
        }
        // True means an Operation was taken from the stack, even when its type matched no branch
        // or the callee returned early.
        return true
    }

    /**
     *   添加新的操作
     *   @param operation : Operation
     */
    private fun addNewOperation(operation: Operation?) {
        // A null leaves both stacks unchanged.
        if (operation == null) {
            return
        }

        stackPre.addFirst(operation)
        // A new edit discards the redo history, because those entries are inverses computed
        // against a state that no longer holds.
        stackNext.clear()
    }

    /**
     *   更新背景图
     *   @param pvsBackgroundLayer : PvsBackgroundLayer
     */
    fun updateBackgroundInfo(pvsBackgroundLayer: PvsBackgroundLayer) {
        // Entry point for a user edit, which records and applies the change; undo and redo call
        // the private overload directly with their popped Operation.
        updateBackgroundInfo(pvsBackgroundLayer, false, null, null)
    }

    private fun updateBackgroundInfo(
        pvsBackgroundLayer: PvsBackgroundLayer,
        isFromStack: Boolean,
        operation: Operation?,
        toStack: ArrayDeque<Operation>?
    ) {
        // With no timeline, nothing is recorded, changed or reported.
        TimeLineData.pvsTimeLine?.run {
            if (!isFromStack) {
                val op = Operation(1)
                // Captures the background as it is before the assignment below, so undo can put it
                // back.
                op.params1 = bgLayer
                addNewOperation(op)
            } else {
                // On undo or redo the popped Operation is reused: it keeps type 1 and now holds
                // the background being replaced, ready for the opposite stack.
                operation?.operationType = 1
                operation?.params1 = bgLayer
                if (operation != null && toStack != null) {
                    toStack.addFirst(operation)
                }
            }

            // 更新背景信息
            bgLayer = pvsBackgroundLayer

            // Both callbacks sit inside run, so they fire only when the timeline exists.
            operationListener?.onUpdateBackground(pvsBackgroundLayer)
            operationListener?.onDataChange()
        }
    }

    /**
     *   添加新的图片
     *   @param index : 添加图片的位置索引
     *   @param pvsImageLayer : PvsImageLayer
     */
    fun addImageLayer(index: Int, pvsImageLayer: PvsImageLayer?) {
        // Example: addImageLayer(3, L) records Operation(2) with params1 = L.copy() and params2 =
        // 3, then inserts L at 3; undo removes the layer with that objectId and leaves
        // Operation(3) on stackNext, and redo inserts the stored copy at 3 again.
        addImageLayer(index, pvsImageLayer, false, null, null)
    }

    /**
     *   删除图片
     *   @param index : 删除图片的位置索引
     *   @param pvsImageLayer : PvsImageLayer
     */
    fun deleteImageLayer(index: Int, pvsImageLayer: PvsImageLayer?) {
        deleteImageLayer(index, pvsImageLayer, false, null, null)
    }

    private fun addImageLayer(
        index: Int,
        pvsImageLayer: PvsImageLayer?,
        isFromStack: Boolean,
        operation: Operation?,
        toStack: ArrayDeque<Operation>?
    ) {
        // -1 marks a missing position; such a call returns before anything is recorded, as a null
        // layer does.
        if (index == -1) return

        if (pvsImageLayer == null) return

        // History keeps the result of copy() together with the index, while the list below
        // receives pvsImageLayer itself.
        if (!isFromStack) {
            val op = Operation(2)
            op.params1 = pvsImageLayer.copy()
            op.params2 = index
            addNewOperation(op)
        } else {
            // The reused Operation becomes type 2, so popping it later dispatches to
            // deleteImageLayer at the same index.
            operation?.operationType = 2
            operation?.params1 = pvsImageLayer.copy()
            operation?.params2 = index
            if (operation != null && toStack != null) {
                toStack.addFirst(operation)
            }
        }

        TimeLineData.pvsTimeLine?.run {
            // index must lie within 0..layerList.size for the insert; 0 puts the layer first and
            // size appends it.
            layerList?.add(index, pvsImageLayer)
        }

        // isFromStack lets the listener tell a user add apart from one replayed by undo or redo.
        operationListener?.onAddImageLayer(pvsImageLayer, isFromStack)
        operationListener?.onDataChange()
    }

    private fun deleteImageLayer(
        index: Int,
        pvsImageLayer: PvsImageLayer?,
        isFromStack: Boolean,
        operation: Operation?,
        toStack: ArrayDeque<Operation>?
    ) {
        // index is not used to locate the layer; it is stored so that undoing the delete can
        // reinsert at that position.
        if (index == -1) return

        if (pvsImageLayer == null) return

        if (!isFromStack) {
            val op = Operation(3)
            op.params1 = pvsImageLayer.copy()
            op.params2 = index
            addNewOperation(op)
        } else {
            // Type 3 makes the next pop call addImageLayer with this index and layer.
            operation?.operationType = 3
            operation?.params1 = pvsImageLayer.copy()
            operation?.params2 = index
            if (operation != null && toStack != null) {
                toStack.addFirst(operation)
            }
        }

        // Removal goes by objectId, so the stored index only matters for the later reinsert.
        TimeLineData.removeLayerById(pvsImageLayer.objectId)

        operationListener?.onDelImageLayer(pvsImageLayer, isFromStack)
        operationListener?.onDataChange()
    }

    /**
     *   更新图片
     *   @param pvsOldLayer : PvsImageLayer
     *   @param pvsImageLayer : PvsImageLayer
     */
    fun updateImageLayer(pvsOldLayer: PvsImageLayer?, pvsImageLayer: PvsImageLayer?) {
        updateImageLayer(pvsOldLayer, pvsImageLayer, false, null, null)
    }

    private fun updateImageLayer(
        pvsOldLayer: PvsImageLayer?,
        pvsImageLayer: PvsImageLayer?,
        isFromStack: Boolean,
        operation: Operation?,
        toStack: ArrayDeque<Operation>?
    ) {
        // Both layers are required, because the old one supplies the objectId used to find the
        // slot.
        if (pvsImageLayer == null || pvsOldLayer == null) return

        val index = TimeLineData.findOldLayerIndex(pvsOldLayer.objectId)
        // If no layer with the old objectId is in the timeline, nothing is recorded or replaced.
        if (index == -1) return

        if (!isFromStack) {
            val op = Operation(4)
            op.params1 = pvsOldLayer.copy()
            op.params2 = pvsImageLayer.copy()
            addNewOperation(op)
        } else {
            operation?.operationType = 4
            operation?.params1 = pvsOldLayer.copy()
            operation?.params2 = pvsImageLayer.copy()
            if (operation != null && toStack != null) {
                toStack.addFirst(operation)
            }
        }

        TimeLineData.pvsTimeLine?.run {
            // Replaces at the found index, so the layer keeps its position in the list.
            layerList?.set(index, pvsImageLayer)
        }

        operationListener?.onUpdateImageLayer(pvsOldLayer, pvsImageLayer, isFromStack)
        operationListener?.onDataChange()
    }

    /**
     *   添加文字
     *   @param index : 添加文字的位置索引
     *   @param pvsTextLayer : PvsTextLayer
     */
    fun addTextLayer(index: Int, pvsTextLayer: PvsTextLayer?) {
        addTextLayer(index, pvsTextLayer, false, null, null)
    }

    /**
     *   删除文字
     *   @param index : 删除文字的位置索引
     *   @param pvsTextLayer : PvsTextLayer
     */
    fun deleteTextLayer(index: Int, pvsTextLayer: PvsTextLayer?) {
        deleteTextLayer(index, pvsTextLayer, false, null, null)
    }

    private fun addTextLayer(
        index: Int,
        pvsTextLayer: PvsTextLayer?,
        isFromStack: Boolean,
        operation: Operation?,
        toStack: ArrayDeque<Operation>?
    ) {
        // Same guards as addImageLayer: index -1 or a null layer stops the call before recording.
        if (index == -1) return

        if (pvsTextLayer == null) return

        if (!isFromStack) {
            val op = Operation(5)
            op.params1 = pvsTextLayer.copy()
            op.params2 = index
            addNewOperation(op)
        } else {
            operation?.operationType = 5
            operation?.params1 = pvsTextLayer.copy()
            operation?.params2 = index
            if (operation != null && toStack != null) {
                toStack.addFirst(operation)
            }
        }

        // Recorded as type 5 above, so undoing this insert dispatches to deleteTextLayer.
        TimeLineData.pvsTimeLine?.run {
            layerList?.add(index, pvsTextLayer)
        }

        operationListener?.onAddTextLayer(pvsTextLayer, isFromStack)
        operationListener?.onDataChange()
    }

    private fun deleteTextLayer(
        index: Int,
        pvsTextLayer: PvsTextLayer?,
        isFromStack: Boolean,
        operation: Operation?,
        toStack: ArrayDeque<Operation>?
    ) {
        if (index == -1) return

        if (pvsTextLayer == null) return

        if (!isFromStack) {
            val op = Operation(6)
            op.params1 = pvsTextLayer.copy()
            op.params2 = index
            addNewOperation(op)
        } else {
            operation?.operationType = 6
            operation?.params1 = pvsTextLayer.copy()
            operation?.params2 = index
            if (operation != null && toStack != null) {
                toStack.addFirst(operation)
            }
        }

        // As with images, the text layer is removed by objectId and the index is kept only for the
        // reinsert on undo.
        TimeLineData.removeLayerById(pvsTextLayer.objectId)

        operationListener?.onDelTextLayer(pvsTextLayer, isFromStack)
        operationListener?.onDataChange()
    }

    /**
     *   更新文字
     *   @param pvsOldLayer : PvsTextLayer
     *   @param pvsTextLayer : PvsTextLayer
     */
    fun updateTextLayer(pvsOldLayer: PvsTextLayer?, pvsTextLayer: PvsTextLayer?) {
        updateTextLayer(pvsOldLayer, pvsTextLayer, false, null, null)
    }

    private fun updateTextLayer(
        pvsOldLayer: PvsTextLayer?,
        pvsTextLayer: PvsTextLayer?,
        isFromStack: Boolean,
        operation: Operation?,
        toStack: ArrayDeque<Operation>?
    ) {
        if (pvsTextLayer == null || pvsOldLayer == null) return

        // The slot is found by the old layer's objectId, and a miss records nothing.
        val index = TimeLineData.findOldLayerIndex(pvsOldLayer.objectId)
        if (index == -1) return

        if (!isFromStack) {
            val op = Operation(7)
            op.params1 = pvsOldLayer.copy()
            op.params2 = pvsTextLayer.copy()
            addNewOperation(op)
        } else {
            operation?.operationType = 7
            operation?.params1 = pvsOldLayer.copy()
            operation?.params2 = pvsTextLayer.copy()
            if (operation != null && toStack != null) {
                toStack.addFirst(operation)
            }
        }

        TimeLineData.pvsTimeLine?.run {
            // Overwrites the slot in place, keeping the text layer's position among the other
            // layers.
            layerList?.set(index, pvsTextLayer)
        }

        operationListener?.onUpdateTextLayer(pvsOldLayer, pvsTextLayer, isFromStack)
        operationListener?.onDataChange()
    }

    /**
     *   添加新的图形
     *   @param index : 添加图形的位置索引
     *   @param pvsShapeLayer : PvsShapeLayer
     */
    fun addShapeLayer(index: Int, pvsShapeLayer: PvsShapeLayer?) {
        addShapeLayer(index, pvsShapeLayer, false, null, null)
    }

    /**
     *   删除图形
     *   @param index : 删除图形的位置索引
     *   @param pvsShapeLayer : PvsShapeLayer
     */
    fun deleteShapeLayer(index: Int, pvsShapeLayer: PvsShapeLayer?) {
        deleteShapeLayer(index, pvsShapeLayer, false, null, null)
    }

    private fun addShapeLayer(
        index: Int,
        pvsShapeLayer: PvsShapeLayer?,
        isFromStack: Boolean,
        operation: Operation?,
        toStack: ArrayDeque<Operation>?
    ) {
        // Same guards as the image and text adds: index -1 or a null layer returns before
        // recording.
        if (index == -1) return

        if (pvsShapeLayer == null) return

        if (!isFromStack) {
            val op = Operation(8)
            op.params1 = pvsShapeLayer.copy()
            op.params2 = index
            addNewOperation(op)
        } else {
            operation?.operationType = 8
            operation?.params1 = pvsShapeLayer.copy()
            operation?.params2 = index
            if (operation != null && toStack != null) {
                toStack.addFirst(operation)
            }
        }

        // Recorded as type 8 above, so undoing this insert dispatches to deleteShapeLayer.
        TimeLineData.pvsTimeLine?.run {
            layerList?.add(index, pvsShapeLayer)
        }

        operationListener?.onAddShapeLayer(pvsShapeLayer, isFromStack)
        operationListener?.onDataChange()
    }

    private fun deleteShapeLayer(
        index: Int,
        pvsShapeLayer: PvsShapeLayer?,
        isFromStack: Boolean,
        operation: Operation?,
        toStack: ArrayDeque<Operation>?
    ) {
        if (index == -1) return

        if (pvsShapeLayer == null) return

        if (!isFromStack) {
            val op = Operation(9)
            op.params1 = pvsShapeLayer.copy()
            op.params2 = index
            addNewOperation(op)
        } else {
            operation?.operationType = 9
            operation?.params1 = pvsShapeLayer.copy()
            operation?.params2 = index
            if (operation != null && toStack != null) {
                toStack.addFirst(operation)
            }
        }

        // Removal by objectId; the recorded index lets undo reinsert the shape at its old
        // position.
        TimeLineData.removeLayerById(pvsShapeLayer.objectId)

        operationListener?.onDelShapeLayer(pvsShapeLayer, isFromStack)
        operationListener?.onDataChange()
    }

    /**
     *   更新图形
     *   @param pvsOldLayer : PvsShapeLayer
     *   @param pvsShapeLayer : PvsShapeLayer
     */
    fun updateShapeLayer(pvsOldLayer: PvsShapeLayer?, pvsShapeLayer: PvsShapeLayer?) {
        updateShapeLayer(pvsOldLayer, pvsShapeLayer, false, null, null)
    }

    private fun updateShapeLayer(
        pvsOldLayer: PvsShapeLayer?,
        pvsShapeLayer: PvsShapeLayer?,
        isFromStack: Boolean,
        operation: Operation?,
        toStack: ArrayDeque<Operation>?
    ) {
        if (pvsShapeLayer == null || pvsOldLayer == null) return

        // A shape whose objectId is no longer in the timeline cannot be updated, and nothing is
        // recorded.
        val index = TimeLineData.findOldLayerIndex(pvsOldLayer.objectId)
        if (index == -1) return

        if (!isFromStack) {
            val op = Operation(10)
            op.params1 = pvsOldLayer.copy()
            op.params2 = pvsShapeLayer.copy()
            addNewOperation(op)
        } else {
            operation?.operationType = 10
            operation?.params1 = pvsOldLayer.copy()
            operation?.params2 = pvsShapeLayer.copy()
            if (operation != null && toStack != null) {
                toStack.addFirst(operation)
            }
        }

        TimeLineData.pvsTimeLine?.run {
            // Overwrites the slot in place, so the shape layer keeps its position.
            layerList?.set(index, pvsShapeLayer)
        }

        operationListener?.onUpdateShapeLayer(pvsOldLayer, pvsShapeLayer, isFromStack)
        operationListener?.onDataChange()
    }

    /**
     *   排序
     *   @param oldLayerList : List<PvsLayer>
     *   @param sortLayerList : List<PvsLayer>
     */
    fun sortAllLayer(oldLayerList: List<PvsLayer>, sortLayerList: List<PvsLayer>) {
        sortAllLayer(oldLayerList, sortLayerList, false, null, null)
    }

    /**
     * Replaces the whole layer order at once: the timeline's list is emptied and refilled from
     * sortLayerList, and oldLayerList is kept for undo.
     */
    private fun sortAllLayer(
        oldLayerList: List<PvsLayer>?,
        sortLayerList: List<PvsLayer>?,
        isFromStack: Boolean,
        operation: Operation?,
        toStack: ArrayDeque<Operation>?
    ) {
        // Either list being null stops the call; the public overload never passes null.
        if (oldLayerList == null || sortLayerList == null) return

        if (!isFromStack) {
            val op = Operation(11)
            // Both lists are stored as given without copy(), so later changes to these list
            // instances also change what undo or redo restores.
            op.params1 = oldLayerList
            op.params2 = sortLayerList
            addNewOperation(op)
        } else {
            operation?.operationType = 11
            operation?.params1 = oldLayerList
            operation?.params2 = sortLayerList
            if (operation != null && toStack != null) {
                toStack.addFirst(operation)
            }
        }

        TimeLineData.pvsTimeLine?.run {
            // The list is cleared before the addAll below, so sortLayerList must be a separate
            // list from layerList, or it would already be empty when added back.
            layerList?.clear()
        }

        TimeLineData.pvsTimeLine?.run {
            layerList?.addAll(sortLayerList)
        }

        // Reported through onSortShapeLayer for every layer kind, since layerList holds image,
        // text and shape layers alike.
        operationListener?.onSortShapeLayer(oldLayerList, sortLayerList, isFromStack)
        operationListener?.onDataChange()
    }
}
