/*
 * Binds a second color picker layout resource that has the same nine ids, with the same view
 * types, as the other color picker binding. Code written against either holder can therefore use
 * the same field names: red, green and blue SeekBars with their tooltip TextViews, the codHex
 * EditText, the colorView View and the okColorButton Button. The inflate overloads differ from
 * that binding only in the resource they inflate. bind repeats the same checked lookups, so a
 * layout variant that drops or renames a view fails when it is bound, with the first missing id in
 * the message. The holder's fields are final and hold references only.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

public final class PictureToolsMaterialcolorpickerLayoutColorPickerOldAndroidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar blueSeekBar;

  @NonNull
  public final TextView blueToolTip;

  @NonNull
  public final EditText codHex;

  /**
   * As in the other picker binding, colorView is bound as a plain View, so any View subclass in
   * the layout is accepted.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final SeekBar greenSeekBar;

  @NonNull
  public final TextView greenToolTip;

  @NonNull
  public final Button okColorButton;

  @NonNull
  public final SeekBar redSeekBar;

  @NonNull
  public final TextView redToolTip;

  private PictureToolsMaterialcolorpickerLayoutColorPickerOldAndroidBinding(
      @NonNull LinearLayout rootView, @NonNull SeekBar blueSeekBar, @NonNull TextView blueToolTip,
      @NonNull EditText codHex, @NonNull View colorView, @NonNull SeekBar greenSeekBar,
      @NonNull TextView greenToolTip, @NonNull Button okColorButton, @NonNull SeekBar redSeekBar,
      @NonNull TextView redToolTip) {
    this.rootView = rootView;
    this.blueSeekBar = blueSeekBar;
    this.blueToolTip = blueToolTip;
    this.codHex = codHex;
    this.colorView = colorView;
    this.greenSeekBar = greenSeekBar;
    this.greenToolTip = greenToolTip;
    this.okColorButton = okColorButton;
    this.redSeekBar = redSeekBar;
    this.redToolTip = redToolTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsMaterialcolorpickerLayoutColorPickerOldAndroidBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsMaterialcolorpickerLayoutColorPickerOldAndroidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates the variant resource, while attaching to the parent stays a separate, manual
    // step. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.picture_tools_materialcolorpicker__layout_color_picker_old_android, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsMaterialcolorpickerLayoutColorPickerOldAndroidBinding bind(
      @NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. Because id is
    // updated before each lookup, the thrown message always refers to the view that was just
    // searched for.
    missingId: {
      id = R.id.blueSeekBar;
      SeekBar blueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (blueSeekBar == null) {
        break missingId;
      }

      id = R.id.blueToolTip;
      TextView blueToolTip = ViewBindings.findChildViewById(rootView, id);
      if (blueToolTip == null) {
        break missingId;
      }

      id = R.id.codHex;
      EditText codHex = ViewBindings.findChildViewById(rootView, id);
      if (codHex == null) {
        break missingId;
      }

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.greenSeekBar;
      SeekBar greenSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (greenSeekBar == null) {
        break missingId;
      }

      id = R.id.greenToolTip;
      TextView greenToolTip = ViewBindings.findChildViewById(rootView, id);
      if (greenToolTip == null) {
        break missingId;
      }

      id = R.id.okColorButton;
      // A view with this id that is a plain TextView rather than a Button would fail the generic
      // cast here with ClassCastException.
      Button okColorButton = ViewBindings.findChildViewById(rootView, id);
      if (okColorButton == null) {
        break missingId;
      }

      id = R.id.redSeekBar;
      SeekBar redSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (redSeekBar == null) {
        break missingId;
      }

      id = R.id.redToolTip;
      TextView redToolTip = ViewBindings.findChildViewById(rootView, id);
      if (redToolTip == null) {
        break missingId;
      }

      // Construction happens only after all nine lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new PictureToolsMaterialcolorpickerLayoutColorPickerOldAndroidBinding(
          (LinearLayout) rootView, blueSeekBar, blueToolTip, codHex, colorView, greenSeekBar,
          greenToolTip, okColorButton, redSeekBar, redToolTip);
    }
    // getResourceName converts the failed integer id into a readable "package:type/entry" string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
