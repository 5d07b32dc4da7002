/*
 * Gives typed access to the photo frame type views: a back button and a RecyclerView, under a
 * LinearLayout root. inflate builds the layout and hands its root to bind. bind looks up both
 * children by id and stops at the first missing one with a NullPointerException that names it.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

/**
 * A view binding class for the layout R.layout.picture_tools_fragment_edit_image_photo_frame_type.
 */
public final class PictureToolsFragmentEditImagePhotoFrameTypeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backToMain;

  @NonNull
  public final RecyclerView recyclerview;

  private PictureToolsFragmentEditImagePhotoFrameTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backToMain, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsFragmentEditImagePhotoFrameTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsFragmentEditImagePhotoFrameTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. A true
    // attachToParent adds it by hand on the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_tools_fragment_edit_image_photo_frame_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsFragmentEditImagePhotoFrameTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new PictureToolsFragmentEditImagePhotoFrameTypeBinding((LinearLayout) rootView,
          backToMain, recyclerview);
    }
    // getResourceName maps the failing id to its package:type/entry name for the message. For
    // example, R.id.recyclerview is the id reported when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
