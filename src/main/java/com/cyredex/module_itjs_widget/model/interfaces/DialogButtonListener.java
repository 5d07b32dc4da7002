/*
 * Callback pair for a dialog's confirm and cancel buttons.
 */
package com.cyredex.module_itjs_widget.model.interfaces;

public interface DialogButtonListener {
    public void onConfirm();
    public void onCancel();
}
