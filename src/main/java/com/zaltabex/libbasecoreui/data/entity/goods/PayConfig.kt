package com.zaltabex.libbasecoreui.data.entity.goods

/**
 * 上报给上层的数据类
 */
data class PayConfig(
    var payAmount: Int = 0,//支付金额 单位分
    var payType: String = "CNY",//费用类型
    var orderId: String = "",//订单id
    var payReason: String = "",//额外信息
    var payMethod: String = ""//额外信息
)
