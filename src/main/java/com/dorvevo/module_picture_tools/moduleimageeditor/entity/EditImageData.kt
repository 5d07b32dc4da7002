/*
 * Holds one shared editing session in a singleton: the image URI and path, plus a list of
 * EditAction records. Adding or removing records notifies no one; callers must call
 * notifyDataChanged, which reaches only the one listener, if one is set.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.entity

/**
 *
 * @desc   : 存储需要编辑的图片，以及编辑历史集合
 */

object EditImageData {

    // 存储图片uri
    @JvmField
    var imageUri: String = ""

    fun setImageUri(uri: String) { imageUri = uri }

    // 存储图片path
    @JvmField
    var imagePath: String = ""

    fun setImagePath(path: String) { imagePath = path }

    // 存储涂鸦编辑数据
    val graffitiData: ArrayList<EditAction> = ArrayList()

    /**
     * 添加编辑数据
     */
    fun addGraffiti(drawList: EditAction?) {
        drawList?.let {
            graffitiData.add(drawList)
        }
    }

    /**
     * 删除编辑数据
     */
    fun deleteGraffiti(drawList: EditAction?) {
        drawList?.let {
            // Removes the first element whose fields are all equal, since EditAction is a data
            // class, not the same reference.
            graffitiData.remove(drawList)
        }
    }

    @JvmField
    var editDataChangeListener: EditDataChangeListener? = null

    fun setEditDataChangeListener(listener: EditDataChangeListener?) { editDataChangeListener = listener }

    /**
     * 通知EditData数据更新
     */
    fun notifyDataChanged() {
        editDataChangeListener?.notifyDataChanged()
    }

    /**
     * The change listener is left in place.
     */
    fun clear() {
        graffitiData.clear()
        imagePath = ""
        imageUri = ""
    }

    interface EditDataChangeListener {
        fun notifyDataChanged()
    }
}
