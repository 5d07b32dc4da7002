/*
 * Binds picture_tools_view_color_panel, a layout consisting only of an ImageView. bind casts the
 * root once and stores it as both rootView and colorPanelView, so callers reach the same ImageView
 * through either the field or getRoot.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvevo.module_picture_tools.R;

@SuppressWarnings("unchecked")
public final class PictureToolsViewColorPanelBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView colorPanelView;

  private PictureToolsViewColorPanelBinding(@NonNull ImageView rootView,
      @NonNull ImageView colorPanelView) {
    this.rootView = rootView;
    this.colorPanelView = colorPanelView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsViewColorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsViewColorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_tools_view_color_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsViewColorPanelBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException whose message is just "rootView"; there is no
    // child id to look up, so no resource name is reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById call is made; if the inflated root is not an ImageView, this cast
    // throws ClassCastException.
    ImageView colorPanelView = (ImageView) rootView;

    return new PictureToolsViewColorPanelBinding((ImageView) rootView, colorPanelView);
  }
}
