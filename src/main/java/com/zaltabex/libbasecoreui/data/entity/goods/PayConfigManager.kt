/*
 * Keeps one shared PayConfig for callers to fill in; onPay passes it to the listener, if one is
 * set.
 */
package com.zaltabex.libbasecoreui.data.entity.goods

object PayConfigManager {
    var gravityEnginePayListener: ((PayConfig) -> Unit)? = null//上报支付信息的回调
    @JvmStatic
    var payConfig=PayConfig()

    /**
     * 设置支付金额值；单位元
     */
    @JvmStatic
    fun setConvertPayAmount(pay:Double){
        // Converts yuan to fen; toInt drops any fractional fen.
        payConfig.payAmount=(pay*100).toInt()
    }

    @JvmStatic
    fun onPay(){
        gravityEnginePayListener?.invoke(payConfig)
    }

}
