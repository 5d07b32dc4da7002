/*
 * Not a data class, so two instances are equal only by reference.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.entity

class GraffitiData(val id: String, var graffitiPath: String? = null)
