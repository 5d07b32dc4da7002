/*
 * Binds an empty-state tip layout: an image, a title text, a content text and an action view, all
 * under a root LinearLayout. Callers use the fields to set the tip's text and image and to attach
 * a click handler to the action view. Both inflate overloads create the tree and delegate to bind.
 * bind looks up the four children in a fixed order, and it throws a NullPointerException naming
 * the first one it cannot find.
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

public final class PictureToolsNoContentTipViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAction is typed as TextView, not Button, so the layout may use any TextView subclass for
   * it, and callers get only TextView methods.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  private PictureToolsNoContentTipViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAction, @NonNull ImageView noDataImg, @NonNull TextView tvTipsContent,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.noDataImg = noDataImg;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsNoContentTipViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsNoContentTipViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. If attachToParent is true,
    // the view is added afterwards, and the parent must be non-null.
    View root = inflater.inflate(R.layout.picture_tools_no_content_tip_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsNoContentTipViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btnAction, noDataImg, tvTipsContent, then tvTipsTitle. For example, a layout
    // without noDataImg or tvTipsTitle reports noDataImg, the first one tried.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.noDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.tvTipsContent;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tvTipsTitle;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other top view class throws ClassCastException here.
      return new PictureToolsNoContentTipViewLayoutBinding((LinearLayout) rootView, btnAction,
          noDataImg, tvTipsContent, tvTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
