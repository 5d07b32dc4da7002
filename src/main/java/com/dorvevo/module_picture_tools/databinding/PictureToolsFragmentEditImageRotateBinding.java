/*
 * Gives typed access to the rotate editing views: a back button and a SeekBar for rotation, under
 * a LinearLayout root. inflate builds the layout and passes its root to bind, which finds each
 * child by id and throws a NullPointerException naming the first missing one. Both fields are
 * therefore non-null in any instance.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

/**
 * A view binding class for the layout R.layout.picture_tools_fragment_edit_image_rotate.
 */
public final class PictureToolsFragmentEditImageRotateBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backToMain;

  @NonNull
  public final SeekBar rotateBar;

  private PictureToolsFragmentEditImageRotateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backToMain, @NonNull SeekBar rotateBar) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.rotateBar = rotateBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsFragmentEditImageRotateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsFragmentEditImageRotateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The view is added on the next step only if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.picture_tools_fragment_edit_image_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsFragmentEditImageRotateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.rotate_bar;
      SeekBar rotateBar = ViewBindings.findChildViewById(rootView, id);
      if (rotateBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children were found.
      return new PictureToolsFragmentEditImageRotateBinding((LinearLayout) rootView, backToMain,
          rotateBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
