/*
 * Binds the picture_tools_custom_progress_dialog_layout layout: a LinearLayout root containing the
 * normalBar ProgressBar and the tvProgress and tvTips TextViews. Inflating and binding directly
 * both pass through bind, which needs all three children and fails on the first one that is
 * absent.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

public final class PictureToolsCustomProgressDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar normalBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTips;

  /**
   * Not a child lookup: bind stores the root LinearLayout here, so viewContainer and getRoot()
   * refer to the same object.
   */
  @NonNull
  public final LinearLayout viewContainer;

  private PictureToolsCustomProgressDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar normalBar, @NonNull TextView tvProgress, @NonNull TextView tvTips,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.normalBar = normalBar;
    this.tvProgress = tvProgress;
    this.tvTips = tvTips;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsCustomProgressDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsCustomProgressDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true; addView below does the
    // attaching, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.picture_tools_custom_progress_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsCustomProgressDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id ends the lookup.
    int id;
    missingId: {
      // normalBar is checked first, so when several children are missing the exception names
      // normalBar.
      id = R.id.normalBar;
      ProgressBar normalBar = ViewBindings.findChildViewById(rootView, id);
      if (normalBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast happens only after the three lookups succeed, so a root of another class is
      // reported as a ClassCastException, not as a missing id.
      LinearLayout viewContainer = (LinearLayout) rootView;

      return new PictureToolsCustomProgressDialogLayoutBinding((LinearLayout) rootView, normalBar,
          tvProgress, tvTips, viewContainer);
    }
    // id still holds whichever of normalBar, tvProgress or tvTips failed, and getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
