/*
 * Holds direct references to the text-setting panel's color RecyclerView, alpha SeekBar and alpha
 * TextView. Each inflate overload builds the layout and hands its root to bind, which looks up the
 * three children in a fixed order. Only when all three are present is a new instance built;
 * otherwise bind throws with the resource name of the first one missing. getRoot returns the root
 * view, cast to ConstraintLayout in bind.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding class for the picture_tools_action_text_setting_layout.xml layout file.
 * <p>
 * It contains a field for each view in the layout. Use this class to access the views without having
 * to use findViewById.
 */
public final class PictureToolsActionTextSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvColorListView;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final TextView tvAlpha;

  private PictureToolsActionTextSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvColorListView, @NonNull SeekBar sbAlpha, @NonNull TextView tvAlpha) {
    this.rootView = rootView;
    this.rvColorListView = rvColorListView;
    this.sbAlpha = sbAlpha;
    this.tvAlpha = tvAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsActionTextSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsActionTextSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind receives the layout's own root instead of the
    // parent; when attachToParent is true the view is added explicitly, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.picture_tools_action_text_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsActionTextSettingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run rvColorListView, sbAlpha, tvAlpha; for example if sbAlpha and tvAlpha are both
    // missing, the break fires with id equal to R.id.sbAlpha and only that view is named in the
    // exception.
    missingId: {
      id = R.id.rvColorListView;
      RecyclerView rvColorListView = ViewBindings.findChildViewById(rootView, id);
      if (rvColorListView == null) {
        break missingId;
      }

      id = R.id.sbAlpha;
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.tvAlpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new PictureToolsActionTextSettingLayoutBinding((ConstraintLayout) rootView,
          rvColorListView, sbAlpha, tvAlpha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
