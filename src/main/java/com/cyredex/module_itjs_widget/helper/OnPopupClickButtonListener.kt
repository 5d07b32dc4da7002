/*
 * Tells the caller which PopupConfigDialog button was pressed: ad, VIP or cancel.
 */
package com.cyredex.module_itjs_widget.helper

interface OnPopupClickButtonListener {
    fun onAdClick()
    fun onVipClick()
    fun onCancelClick()
}
