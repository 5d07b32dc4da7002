// Stand-in for Kongzue DialogV3 (com.kongzue.dialog_v3x): the base of its dialogs.
package com.kongzue.dialog.util;

/** The base of the stand-in dialogs: dismisses the dialog it shows. */
public abstract class BaseDialog {
    public abstract void doDismiss();
}
