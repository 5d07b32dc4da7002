/*
 * Callback contract that RequestUtils uses to report a request's start, result or error message.
 */
package com.dorvevo.module_picture_tools.http

interface BaseCallbackListener<T> {
    fun onSuccess(data: T)
    fun onFailed(error: String)
    fun onHandlerStart()
}
