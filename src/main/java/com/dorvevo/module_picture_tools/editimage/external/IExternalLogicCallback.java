/*
 * Single-method callback passed alongside an Activity to handlePay implementations.
 */
package com.dorvevo.module_picture_tools.editimage.external;

public interface IExternalLogicCallback {
    void doBusiness();
}
