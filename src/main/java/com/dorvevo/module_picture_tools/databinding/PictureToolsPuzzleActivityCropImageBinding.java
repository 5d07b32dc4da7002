/*
 * Binds the picture_tools_puzzle_activity_crop_image layout, exposing its UCropView and
 * MyActionBar children as final fields next to a ConstraintLayout root. Both inflate overloads
 * hand the new view to bind. bind finds the two children in order, throws naming the first one
 * absent, and otherwise builds the instance; it can also wrap a view inflated elsewhere.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.cropiwa.view.UCropView;
import com.dorvevo.module_picture_tools.mvvm.widget.MyActionBar;

public final class PictureToolsPuzzleActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UCropView cropView;

  @NonNull
  public final MyActionBar myActionBar;

  private PictureToolsPuzzleActivityCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull UCropView cropView, @NonNull MyActionBar myActionBar) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.myActionBar = myActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsPuzzleActivityCropImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsPuzzleActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so root is the layout's own top view
    // for bind rather than the parent that inflate returns on attach.
    View root = inflater.inflate(R.layout.picture_tools_puzzle_activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsPuzzleActivityCropImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If cropView is missing, id stays R.id.cropView and myActionBar is never searched.
    missingId: {
      id = R.id.cropView;
      UCropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after both lookups succeed.
      return new PictureToolsPuzzleActivityCropImageBinding((ConstraintLayout) rootView, cropView,
          myActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
