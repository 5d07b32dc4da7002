/*
 * Binds picture_tools_view_color_more_panel, whose whole layout is a single TextView. bind does no
 * child lookup: it casts the root and stores that same TextView as both rootView and
 * colorPanelMore, so getRoot and colorPanelMore return one object.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvevo.module_picture_tools.R;

@SuppressWarnings("unchecked")
public final class PictureToolsViewColorMorePanelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView colorPanelMore;

  private PictureToolsViewColorMorePanelBinding(@NonNull TextView rootView,
      @NonNull TextView colorPanelMore) {
    this.rootView = rootView;
    this.colorPanelMore = colorPanelMore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsViewColorMorePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsViewColorMorePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_tools_view_color_more_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsViewColorMorePanelBinding bind(@NonNull View rootView) {
    // With no child ids to report, a null root is rejected by name rather than through the
    // resource-name message used by bindings that look up children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    TextView colorPanelMore = (TextView) rootView;

    return new PictureToolsViewColorMorePanelBinding((TextView) rootView, colorPanelMore);
  }
}
