/*
 * Wraps a layout whose root is itself a FragmentContainerView, so no child lookup is done. bind
 * checks for null, casts the root, and stores that same object both as the root and as the
 * container field. Both inflate overloads build the layout detached and route through bind.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dorvevo.module_picture_tools.R;

/**
 * A view binding class for the picture_tools_activity_camera.xml layout file.
 * <p>
 * It contains a field for each view in the layout. Use this class to access the views without having
 * to use findViewById.
 */
public final class PictureToolsActivityCameraBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private PictureToolsActivityCameraBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_tools_activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsActivityCameraBinding bind(@NonNull View rootView) {
    // A Java cast of null succeeds, so without this check a null root would yield a binding whose
    // root and container are both null; the check fails fast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, not a child: getRoot() and container refer to one object. The
    // cast throws ClassCastException if the view is not a FragmentContainerView.
    FragmentContainerView view = (FragmentContainerView) rootView;
    return new PictureToolsActivityCameraBinding((FragmentContainerView) rootView, view);
  }
}
