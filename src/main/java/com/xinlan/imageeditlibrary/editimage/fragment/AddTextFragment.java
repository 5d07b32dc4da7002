/*
 * Text tool of the editor. It uses the host activity's text sticker view: onShow makes the view
 * visible, typing and colour taps update it, and backToMain resets and hides it. applyTextImage
 * runs a StickerCameraTask over the main bitmap that draws the sticker's text through the task's
 * matrix. The result then replaces the main bitmap and the tool returns to the function bar.
 * activity.mode is 5 while the tool is open and 0 after leaving.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.task.StickerCameraTask;

/**
 * 文字: the typed text shows on the text layer, where it can be dragged; the colour button cycles
 * the colours; apply draws the text into the main bitmap.
 */
public class AddTextFragment extends BaseEditCameraFragment {
    /**
     * Colours cycled by the colour button; colorIndex starts at 0, so the first tap picks the
     * second entry.
     */
    private static final int[] COLORS = {0xFFFFFFFF, 0xFF000000, 0xFFFF5959, 0xFFFFBA62, 0xFF4CAF50, 0xFF2196F3};
    private View mainView;
    private EditText textInput;
    private int colorIndex;

    public static AddTextFragment newInstance() {
        return new AddTextFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.picture_tools_fragment_edit_image_add_text, null);
        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainView.findViewById(R.id.back_to_main).setOnClickListener(v -> backToMain());
        textInput = mainView.findViewById(R.id.text_input);
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit copies the whole field to the sticker, including an empty string, so
                // the sticker shows exactly what is typed.
                activity.mTextStickerView.setText(s.toString());
            }
        });
        final ImageView textColor = mainView.findViewById(R.id.text_color);
        textColor.setOnClickListener(v -> {
            // Modulo wraps after the last entry: with 6 colours, index 5 goes back to 0.
            colorIndex = (colorIndex + 1) % COLORS.length;
            textColor.setBackgroundColor(COLORS[colorIndex]);
            activity.mTextStickerView.setTextColor(COLORS[colorIndex]);
        });
        CheckBox autoNewline = mainView.findViewById(R.id.check_auto_newline);
        autoNewline.setOnCheckedChangeListener((b, checked) -> activity.mTextStickerView.setAutoNewline(checked));
        // Puts the activity into text mode when the fragment is first created, as well as on later
        // showings.
        onShow();
    }

    @Override
    public void onShow() {
        activity.mode = 5;
        // Pinch scaling of the image is off while the text layer is visible, and backToMain turns
        // it back on.
        activity.mainImage.setScaleEnabled(false);
        activity.mTextStickerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void backToMain() {
        hideInput();
        activity.mode = 0;
        // Leaving clears both the sticker and the field, so the next visit starts empty;
        // setText("") also fires afterTextChanged, which sets the sticker text to empty again.
        activity.mTextStickerView.resetView();
        if (textInput != null) textInput.setText("");
        activity.mTextStickerView.setVisibility(View.GONE);
        activity.mainImage.setScaleEnabled(true);
        activity.showFunc();
    }

    public void hideInput() {
        // Before onActivityCreated has found the field there is nothing to hide.
        if (textInput == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    public void applyTextImage() {
        // Text made only of spaces counts as empty: nothing is drawn and the tool just closes.
        if (activity.mTextStickerView.getText().trim().isEmpty()) {
            backToMain();
            return;
        }
        new StickerCameraTask(activity) {
            @Override
            public void handleImage(Canvas canvas, Matrix m) {
                // concat makes the task's matrix apply to everything that drawText paints onto the
                // bitmap's canvas.
                canvas.concat(m);
                activity.mTextStickerView.drawText(canvas);
            }

            @Override
            public void onPostResult(Bitmap result) {
                // The merged bitmap replaces the main one before backToMain resets the sticker and
                // the field.
                activity.changeMainBitmap(result, true);
                backToMain();
            }
        }.execute(activity.getMainBit());
    }
}
