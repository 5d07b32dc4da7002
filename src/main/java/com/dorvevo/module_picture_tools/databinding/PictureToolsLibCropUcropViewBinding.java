/*
 * Binds the crop view layout: a RelativeLayout that holds a GestureCropImageView and an
 * OverlayView from the module's own cropiwa package. Callers get typed access to both views, so
 * they can be wired together after inflation; this holder does no wiring itself. The inflate
 * overloads produce the tree and pass it to bind. bind verifies each child before it builds the
 * holder, and it throws a NullPointerException naming the first missing id.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.cropiwa.view.GestureCropImageView;
import com.dorvevo.module_picture_tools.cropiwa.view.OverlayView;

public final class PictureToolsLibCropUcropViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureCropImageView imageViewCrop;

  @NonNull
  public final OverlayView viewOverlay;

  private PictureToolsLibCropUcropViewBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureCropImageView imageViewCrop, @NonNull OverlayView viewOverlay) {
    this.rootView = rootView;
    this.imageViewCrop = imageViewCrop;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsLibCropUcropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsLibCropUcropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added to it afterwards, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.picture_tools_lib_crop_ucrop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsLibCropUcropViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_crop;
      // findChildViewById is generic, so the result takes the type of this variable. A view with
      // this id but another class fails with ClassCastException, not with null.
      GestureCropImageView imageViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      OverlayView viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different top-level view class throws at this point.
      return new PictureToolsLibCropUcropViewBinding((RelativeLayout) rootView, imageViewCrop,
          viewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
