/*
 * Serializable data class pairing an image URI string with its file path.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.entity

import java.io.Serializable

data class DraftInfo(var imgUri: String, var imagePath : String): Serializable {
}
