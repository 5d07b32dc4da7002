/*
 * Holds direct references to the fifteen required child views of the photo-handle layout and to
 * its ConstraintLayout root, so callers reach each view without repeated id searches. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves every id in a fixed order and
 * either constructs the binding or throws, naming the first id it could not find. All fields are
 * final and assigned once in the private constructor, so one binding always refers to one inflated
 * tree.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

public final class PictureToolsActivityPhotoHandleBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so outside code reaches it only through getRoot()
   * from the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final Button btnReselect;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivPhotoHandle;

  @NonNull
  public final ImageView ivPhotoHandleBg;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Found by id among the views under the root, so although it is also a ConstraintLayout it is a
   * different view from rootView.
   */
  @NonNull
  public final ConstraintLayout rlPhotoHandle;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final TextView tvPhotoHandle;

  @NonNull
  public final TextView tvPhotoHandleEn;

  /**
   * Private: the only caller is bind, which reaches this point only after every lookup returned a
   * view, so none of the arguments is null.
   */
  private PictureToolsActivityPhotoHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout bottomBar, @NonNull Button btnReselect,
      @NonNull View divider, @NonNull RelativeLayout editLayout, @NonNull ImageView image,
      @NonNull ImageView ivPhotoHandle, @NonNull ImageView ivPhotoHandleBg,
      @NonNull ProgressBar progressbar, @NonNull ConstraintLayout rlPhotoHandle,
      @NonNull TextView saveBtn, @NonNull TextView title, @NonNull RelativeLayout titlebar,
      @NonNull TextView tvPhotoHandle, @NonNull TextView tvPhotoHandleEn) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.btnReselect = btnReselect;
    this.divider = divider;
    this.editLayout = editLayout;
    this.image = image;
    this.ivPhotoHandle = ivPhotoHandle;
    this.ivPhotoHandleBg = ivPhotoHandleBg;
    this.progressbar = progressbar;
    this.rlPhotoHandle = rlPhotoHandle;
    this.saveBtn = saveBtn;
    this.title = title;
    this.titlebar = titlebar;
    this.tvPhotoHandle = tvPhotoHandle;
    this.tvPhotoHandleEn = tvPhotoHandleEn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and the
   * returned root is attached to nothing; placing it is left to the caller.
   */
  @NonNull
  public static PictureToolsActivityPhotoHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and calls addView itself. Giving parent lets the root's layout_
   * attributes produce LayoutParams of the parent's type, while the root is still added exactly
   * once. With attachToParent true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static PictureToolsActivityPhotoHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_tools_activity_photo_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in declaration order and writes each id into id just before its lookup, so
   * at a break id holds the view that failed. Example: if back exists but bottom_bar does not, the
   * block exits with id = R.id.bottom_bar and the remaining thirteen lookups never run.
   */
  @NonNull
  public static PictureToolsActivityPhotoHandleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_reselect;
      Button btnReselect = ViewBindings.findChildViewById(rootView, id);
      if (btnReselect == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_photo_handle;
      ImageView ivPhotoHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoHandle == null) {
        break missingId;
      }

      id = R.id.iv_photo_handle_bg;
      ImageView ivPhotoHandleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoHandleBg == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_photo_handle;
      ConstraintLayout rlPhotoHandle = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoHandle == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_photo_handle;
      TextView tvPhotoHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoHandle == null) {
        break missingId;
      }

      id = R.id.tv_photo_handle_en;
      TextView tvPhotoHandleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoHandleEn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new PictureToolsActivityPhotoHandleBinding((ConstraintLayout) rootView, back,
          bottomBar, btnReselect, divider, editLayout, image, ivPhotoHandle, ivPhotoHandleBg,
          progressbar, rlPhotoHandle, saveBtn, title, titlebar, tvPhotoHandle, tvPhotoHandleEn);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so for the example
    // above the message ends in :id/bottom_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
