/*
 * Gives typed access to the filter editing views: a back button, a LinearLayout filter group and a
 * RecyclerView, under a LinearLayout root. inflate builds the layout and hands its root to bind,
 * and bind may also wrap a view tree built elsewhere. Each child is looked up by id, and the first
 * one not found ends binding with a NullPointerException that names it, so all three fields are
 * non-null in any instance.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

/**
 * A view binding class for the layout R.layout.picture_tools_fragment_edit_image_fliter.
 */
public final class PictureToolsFragmentEditImageFliterBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backToMain;

  @NonNull
  public final LinearLayout filterGroup;

  @NonNull
  public final RecyclerView recyclerview;

  private PictureToolsFragmentEditImageFliterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backToMain, @NonNull LinearLayout filterGroup,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.filterGroup = filterGroup;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsFragmentEditImageFliterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsFragmentEditImageFliterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached on the next step when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_tools_fragment_edit_image_fliter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsFragmentEditImageFliterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.filter_group;
      LinearLayout filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      // The id recyclerview is also used by the fun sticker and photo frame layouts.
      // findChildViewById searches only below rootView, so it matches only this layout's view.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new PictureToolsFragmentEditImageFliterBinding((LinearLayout) rootView, backToMain,
          filterGroup, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
