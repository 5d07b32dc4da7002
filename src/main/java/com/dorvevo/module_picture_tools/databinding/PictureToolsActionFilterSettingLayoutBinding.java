/*
 * Holds direct references to the filter-setting panel's tab indicator, its RecyclerView and its
 * TextView, so callers can reach them without repeated id lookups. Either inflate overload builds
 * the view tree from the layout resource and hands its root to bind. bind looks up each child by
 * id in a fixed order and builds the instance only when all three are found; otherwise it throws,
 * naming the first id it could not find. getRoot returns the same root passed to bind, which must
 * be a ConstraintLayout.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding class for the picture_tools_action_filter_setting_layout.xml layout file.
 * <p>
 * It contains a field for each view in the layout. Use this class to access the views without having
 * to use findViewById.
 */
public final class PictureToolsActionFilterSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator filterTabView;

  @NonNull
  public final RecyclerView rvCutDataView;

  @NonNull
  public final TextView tvOriginImg;

  private PictureToolsActionFilterSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator filterTabView, @NonNull RecyclerView rvCutDataView,
      @NonNull TextView tvOriginImg) {
    this.rootView = rootView;
    this.filterTabView = filterTabView;
    this.rvCutDataView = rvCutDataView;
    this.tvOriginImg = tvOriginImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsActionFilterSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsActionFilterSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout's own root rather than
    // the parent, so bind receives the right view; attaching is then done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.picture_tools_action_filter_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsActionFilterSettingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run filterTabView, rvCutDataView, tvOriginImg; id always holds the id being checked,
    // so if only tvOriginImg is absent the break leaves id equal to R.id.tvOriginImg and the
    // message names that view.
    missingId: {
      id = R.id.filterTabView;
      MagicIndicator filterTabView = ViewBindings.findChildViewById(rootView, id);
      if (filterTabView == null) {
        break missingId;
      }

      id = R.id.rvCutDataView;
      RecyclerView rvCutDataView = ViewBindings.findChildViewById(rootView, id);
      if (rvCutDataView == null) {
        break missingId;
      }

      id = R.id.tvOriginImg;
      TextView tvOriginImg = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginImg == null) {
        break missingId;
      }

      // The cast is not checked: a root that is not a ConstraintLayout throws ClassCastException
      // here, even when all three children were found.
      return new PictureToolsActionFilterSettingLayoutBinding((ConstraintLayout) rootView,
          filterTabView, rvCutDataView, tvOriginImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
