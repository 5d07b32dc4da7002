// Stand-in for Kongzue DialogV3 (com.kongzue.dialog_v3x): InputDialog, shown as an AlertDialog with one text field.
package com.kongzue.dialog.v3;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

/** A title, a message and a text field with OK / cancel; OK gives the text to the listener, which may keep the dialog open. */
public class InputDialog extends BaseDialog {
    private final AlertDialog dialog;
    private final EditText editText;
    private OnInputDialogButtonClickListener okListener;

    private InputDialog(AppCompatActivity activity, CharSequence title, CharSequence message) {
        editText = new EditText(activity);
        // This stub always draws a plain AlertDialog and ignores DialogSettings.style, while the
        // library draws the dialog in that style.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setView(editText)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
    }

    /**
     * The cancel button only closes this dialog and takes no listener, while the library lets
     * callers set one.
     */
    public static InputDialog show(AppCompatActivity activity, CharSequence title, CharSequence message) {
        InputDialog inputDialog = new InputDialog(activity, title, message);
        inputDialog.dialog.show();
        Button ok = inputDialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        ok.setOnClickListener(v -> {
            String text = inputDialog.editText.getText().toString();
            if (inputDialog.okListener == null || !inputDialog.okListener.onClick(inputDialog, v, text)) {
                inputDialog.doDismiss();
            }
        });
        return inputDialog;
    }

    public InputDialog setInputText(String text) {
        editText.setText(text);
        return this;
    }

    public InputDialog setOnOkButtonClickListener(OnInputDialogButtonClickListener listener) {
        okListener = listener;
        return this;
    }

    @Override
    public void doDismiss() {
        dialog.dismiss();
    }
}
