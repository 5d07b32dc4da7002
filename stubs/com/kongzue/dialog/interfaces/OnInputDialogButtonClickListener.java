// Stand-in for Kongzue DialogV3 (com.kongzue.dialog_v3x): the input dialog's button listener.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

/** Returns true to keep the dialog open. */
public interface OnInputDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v, String inputStr);
}
