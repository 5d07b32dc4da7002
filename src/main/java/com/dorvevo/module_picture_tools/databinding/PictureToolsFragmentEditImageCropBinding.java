/*
 * Gives typed access to the crop editing views: a back button and a LinearLayout group for ratio
 * choices, inside a LinearLayout root. inflate builds the layout and passes its root to bind,
 * which looks up both children by id and throws a NullPointerException naming the first missing
 * one. Both public fields are therefore non-null in any instance.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

/**
 * A view binding class for the layout R.layout.picture_tools_fragment_edit_image_crop.
 */
public final class PictureToolsFragmentEditImageCropBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backToMain;

  @NonNull
  public final LinearLayout ratioListGroup;

  private PictureToolsFragmentEditImageCropBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backToMain, @NonNull LinearLayout ratioListGroup) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.ratioListGroup = ratioListGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsFragmentEditImageCropBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsFragmentEditImageCropBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added by hand on
    // the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_tools_fragment_edit_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsFragmentEditImageCropBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.ratio_list_group;
      LinearLayout ratioListGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratioListGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PictureToolsFragmentEditImageCropBinding((LinearLayout) rootView, backToMain,
          ratioListGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
