/*
 * Binds the picture_tools_item_photo_frame layout, exposing its LinearLayout root plus an image
 * view and a name label as final fields. Both inflate overloads delegate to bind. bind looks up
 * iv_res and then tv_name and builds the instance only when both exist.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

public final class PictureToolsItemPhotoFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRes;

  @NonNull
  public final TextView tvName;

  private PictureToolsItemPhotoFrameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRes = ivRes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsItemPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsItemPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets parent's layout params shape the root; the
    // conditional addView below is the only attach step.
    View root = inflater.inflate(R.layout.picture_tools_item_photo_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsItemPhotoFrameBinding bind(@NonNull View rootView) {
    int id;
    // Because ivRes is checked first, a layout missing both children reports iv_res; tv_name is
    // reported only when iv_res is present and tv_name is not.
    missingId: {
      id = R.id.iv_res;
      ImageView ivRes = ViewBindings.findChildViewById(rootView, id);
      if (ivRes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type makes bind throw
      // ClassCastException even with both children found.
      return new PictureToolsItemPhotoFrameBinding((LinearLayout) rootView, ivRes, tvName);
    }
    // The resource name of whichever ID the block stopped on goes into the NullPointerException
    // message, so the failure identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
