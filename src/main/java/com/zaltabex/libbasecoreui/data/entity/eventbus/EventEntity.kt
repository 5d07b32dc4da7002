package com.zaltabex.libbasecoreui.data.entity.eventbus

/**
 * An EventBus event: what happened (an EventBusConstants code) and its data.
 */
class EventEntity(val code: Int, val data: Any?)
