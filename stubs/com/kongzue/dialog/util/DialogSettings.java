// Stand-in for Kongzue DialogV3 (com.kongzue.dialog_v3x): the global dialog settings that callers set.
package com.kongzue.dialog.util;

/** The dialogs' global style; the stand-in keeps the value and draws every dialog as a plain AlertDialog. */
public class DialogSettings {
    public enum STYLE {
        STYLE_MATERIAL, STYLE_KONGZUE, STYLE_IOS, STYLE_MIUI
    }

    public static STYLE style = STYLE.STYLE_MATERIAL;

    public static void init() {
    }
}
