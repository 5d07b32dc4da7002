/*
 * Three callbacks: continue normally, close the page, or go buy VIP.
 */
package com.cyredex.module_itjs_widget.helper

interface IPayEventCallback {
    fun onNormalExecute() //正常执行

    fun onCloseDialog() //关闭页面

    fun onGotoBuyVip() //去购买Vip
}
