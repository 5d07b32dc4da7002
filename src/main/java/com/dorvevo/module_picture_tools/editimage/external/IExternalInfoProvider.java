/*
 * Contract for the payment handler that ExternalInfoProvider.handlePay delegates to.
 */
package com.dorvevo.module_picture_tools.editimage.external;

import android.app.Activity;

public interface IExternalInfoProvider {
    void handlePay(Activity activity, IExternalLogicCallback callback);
}
