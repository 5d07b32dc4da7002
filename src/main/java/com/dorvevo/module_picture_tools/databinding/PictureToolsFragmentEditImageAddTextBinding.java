/*
 * Gives typed access to the add-text editing views: a back button, an auto-newline check box, a
 * text color image and a text input, all under a LinearLayout root. inflate builds the layout and
 * passes its root to bind, and bind can also be called on a view tree that already exists. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find,
 * so every public field is non-null once an instance exists.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

/**
 * A view binding class for the layout R.layout.picture_tools_fragment_edit_image_add_text.
 */
public final class PictureToolsFragmentEditImageAddTextBinding implements ViewBinding {

  /**
   * The top view of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backToMain;

  @NonNull
  public final CheckBox checkAutoNewline;

  @NonNull
  public final ImageView textColor;

  @NonNull
  public final EditText textInput;

  private PictureToolsFragmentEditImageAddTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backToMain, @NonNull CheckBox checkAutoNewline,
      @NonNull ImageView textColor, @NonNull EditText textInput) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.checkAutoNewline = checkAutoNewline;
    this.textColor = textColor;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsFragmentEditImageAddTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsFragmentEditImageAddTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the false flag keeps the view detached.
    // Attaching happens on the next step and only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.picture_tools_fragment_edit_image_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsFragmentEditImageAddTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in field order, so when several views are missing the reported id is the
    // earliest one: back_to_main before check_auto_newline, and so on.
    missingId: {
      id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.check_auto_newline;
      CheckBox checkAutoNewline = ViewBindings.findChildViewById(rootView, id);
      if (checkAutoNewline == null) {
        break missingId;
      }

      id = R.id.text_color;
      ImageView textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.text_input;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      return new PictureToolsFragmentEditImageAddTextBinding((LinearLayout) rootView, backToMain,
          checkAutoNewline, textColor, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
