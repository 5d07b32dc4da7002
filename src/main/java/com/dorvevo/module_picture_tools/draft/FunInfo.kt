/*
 * Immutable value holding a type code, a display name and an integer icon reference.
 */
package com.dorvevo.module_picture_tools.draft

data class FunInfo(val type: Int, val name: String, val resIcon: Int)
