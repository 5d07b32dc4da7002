/*
 * Gives typed access to the beauty editing views: a back button and two seek bars for smoothing
 * and skin whitening, under a RelativeLayout root. inflate builds the layout and hands its root to
 * bind, which finds each child by id and throws a NullPointerException naming the first id it
 * cannot find. An instance therefore always holds non-null references to all three views.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

/**
 * A view binding class for the layout R.layout.picture_tools_fragment_edit_image_beauty.
 */
public final class PictureToolsFragmentEditImageBeautyBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backToMain;

  @NonNull
  public final SeekBar smoothValueBar;

  @NonNull
  public final SeekBar whiteSkinValueBar;

  private PictureToolsFragmentEditImageBeautyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backToMain, @NonNull SeekBar smoothValueBar,
      @NonNull SeekBar whiteSkinValueBar) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.smoothValueBar = smoothValueBar;
    this.whiteSkinValueBar = whiteSkinValueBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsFragmentEditImageBeautyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsFragmentEditImageBeautyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The view is added to it on the next step
    // only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.picture_tools_fragment_edit_image_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsFragmentEditImageBeautyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.smooth_value_bar;
      SeekBar smoothValueBar = ViewBindings.findChildViewById(rootView, id);
      if (smoothValueBar == null) {
        break missingId;
      }

      id = R.id.white_skin_value_bar;
      SeekBar whiteSkinValueBar = ViewBindings.findChildViewById(rootView, id);
      if (whiteSkinValueBar == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // the lookups have passed.
      return new PictureToolsFragmentEditImageBeautyBinding((RelativeLayout) rootView, backToMain,
          smoothValueBar, whiteSkinValueBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
