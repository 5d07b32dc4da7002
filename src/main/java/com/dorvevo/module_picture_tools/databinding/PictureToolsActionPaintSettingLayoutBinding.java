/*
 * Holds direct references to the paint-setting panel's two ImageViews, color RecyclerView,
 * pen-size SeekBar and two TextViews. Each inflate overload builds the layout and passes its root
 * to bind. bind fetches the six children by id one after another and constructs the instance only
 * if every lookup succeeds. A missing child ends the search at once with an exception that carries
 * that view's resource name. getRoot returns the root view, which bind casts to ConstraintLayout.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

/**
 * A view binding class for the picture_tools_action_paint_setting_layout.xml layout file.
 * <p>
 * It contains a field for each view in the layout. Use this class to access the views without having
 * to use findViewById.
 */
public final class PictureToolsActionPaintSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivPenSize;

  @NonNull
  public final RecyclerView rvColorListView;

  @NonNull
  public final SeekBar sbPenSize;

  @NonNull
  public final TextView tvPenColor;

  @NonNull
  public final TextView tvPenSize;

  private PictureToolsActionPaintSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEraser, @NonNull ImageView ivPenSize,
      @NonNull RecyclerView rvColorListView, @NonNull SeekBar sbPenSize,
      @NonNull TextView tvPenColor, @NonNull TextView tvPenSize) {
    this.rootView = rootView;
    this.ivEraser = ivEraser;
    this.ivPenSize = ivPenSize;
    this.rvColorListView = rvColorListView;
    this.sbPenSize = sbPenSize;
    this.tvPenColor = tvPenColor;
    this.tvPenSize = tvPenSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsActionPaintSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsActionPaintSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated detached so that bind gets the layout's root and not the parent;
    // attachToParent then adds it explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_tools_action_paint_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsActionPaintSettingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The six lookups run in the order ivEraser, ivPenSize, rvColorListView, sbPenSize,
    // tvPenColor, tvPenSize, and only the first failure is reported: if both sbPenSize and
    // tvPenColor are missing, the exception names sbPenSize because it is checked first.
    missingId: {
      id = R.id.ivEraser;
      ImageView ivEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.ivPenSize;
      ImageView ivPenSize = ViewBindings.findChildViewById(rootView, id);
      if (ivPenSize == null) {
        break missingId;
      }

      id = R.id.rvColorListView;
      RecyclerView rvColorListView = ViewBindings.findChildViewById(rootView, id);
      if (rvColorListView == null) {
        break missingId;
      }

      id = R.id.sbPenSize;
      SeekBar sbPenSize = ViewBindings.findChildViewById(rootView, id);
      if (sbPenSize == null) {
        break missingId;
      }

      id = R.id.tvPenColor;
      TextView tvPenColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPenColor == null) {
        break missingId;
      }

      id = R.id.tvPenSize;
      TextView tvPenSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPenSize == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; the cast to ConstraintLayout
      // throws ClassCastException if the given root has a different type.
      return new PictureToolsActionPaintSettingLayoutBinding((ConstraintLayout) rootView, ivEraser,
          ivPenSize, rvColorListView, sbPenSize, tvPenColor, tvPenSize);
    }
    // id still holds the value set just before the failed lookup, so the resource name reported is
    // that of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
