/*
 * Widget ViewModel that adds nothing to BaseViewModel2's loading, timer and coroutine support.
 */
package com.cyredex.module_itjs_widget.model

class OtherWidgetModel : BaseViewModel2() {

}
