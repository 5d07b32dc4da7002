/*
 * Binds the picture_tools_filter_item layout, a LinearLayout root containing a filterBg
 * LinearLayout, a filterIcon ImageView and a filterName TextView. Both inflate overloads end in
 * bind, which needs all three children and throws if any one is absent.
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

public final class PictureToolsFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate child LinearLayout found by id, not the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout filterBg;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterName;

  private PictureToolsFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterBg, @NonNull ImageView filterIcon, @NonNull TextView filterName) {
    this.rootView = rootView;
    this.filterBg = filterBg;
    this.filterIcon = filterIcon;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.picture_tools_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsFilterItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id ends the lookup.
    int id;
    missingId: {
      // The order is filter_bg, filter_icon, filter_name, and the first one that is absent is the
      // one named in the exception.
      id = R.id.filter_bg;
      LinearLayout filterBg = ViewBindings.findChildViewById(rootView, id);
      if (filterBg == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after every child is found.
      return new PictureToolsFilterItemBinding((LinearLayout) rootView, filterBg, filterIcon,
          filterName);
    }
    // Reachable only through a break, so id is always one of the three ids that were looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
