/*
 * Every field has a default, so EditAction() with no arguments is valid.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.entity

data class EditAction(
    var oldPicPath: String = "",
    var targetPath: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var oldWidth: Int = 0,
    var oldHeight: Int = 0
) {
}
