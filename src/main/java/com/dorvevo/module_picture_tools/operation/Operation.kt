package com.dorvevo.module_picture_tools.operation

/** One step of the layer history: its type (1-11, see OperationUtils) and the layers it concerns. */
class Operation(var operationType: Int) {
    var params1: Any? = null
    var params2: Any? = null
}
