/*
 * Binds the picture_tools_puzzle_activity_share_layout layout, giving typed access to a PhotoView,
 * a MyActionBar and five TextViews under a ConstraintLayout root. inflate creates the view tree
 * and forwards its root to bind. bind looks up the seven children in order, stops at the first
 * absent one and throws with its resource name, and otherwise builds the binding through the
 * private constructor. Every field is final and assigned once, so a binding always refers to the
 * views it was built from.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.mvvm.widget.MyActionBar;

public final class PictureToolsPuzzleActivityShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView ivPreviewImg;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvMyFriend;

  @NonNull
  public final TextView tvSaveAlbum;

  @NonNull
  public final TextView tvShareFriends;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareWx;

  /**
   * Private; bind is the only caller, so every argument here has passed a null check.
   */
  private PictureToolsPuzzleActivityShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView ivPreviewImg, @NonNull MyActionBar myActionBar,
      @NonNull TextView tvMyFriend, @NonNull TextView tvSaveAlbum,
      @NonNull TextView tvShareFriends, @NonNull TextView tvShareQq, @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.ivPreviewImg = ivPreviewImg;
    this.myActionBar = myActionBar;
    this.tvMyFriend = tvMyFriend;
    this.tvSaveAlbum = tvSaveAlbum;
    this.tvShareFriends = tvShareFriends;
    this.tvShareQq = tvShareQq;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsPuzzleActivityShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsPuzzleActivityShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater build matching LayoutParams; attachToRoot false
    // keeps root as the layout's own top view.
    View root = inflater.inflate(R.layout.picture_tools_puzzle_activity_share_layout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsPuzzleActivityShareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The seven lookups run in field order. For example, if tvShareFriends is absent, the four
    // views before it have been found, id holds R.id.tvShareFriends, and tvShareQq and tvShareWx
    // are never searched.
    missingId: {
      id = R.id.ivPreviewImg;
      PhotoView ivPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImg == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tvMyFriend;
      TextView tvMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriend == null) {
        break missingId;
      }

      id = R.id.tvSaveAlbum;
      TextView tvSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAlbum == null) {
        break missingId;
      }

      id = R.id.tvShareFriends;
      TextView tvShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriends == null) {
        break missingId;
      }

      id = R.id.tvShareQq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tvShareWx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      // Reached only when all seven children exist. The root must also be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new PictureToolsPuzzleActivityShareLayoutBinding((ConstraintLayout) rootView,
          ivPreviewImg, myActionBar, tvMyFriend, tvSaveAlbum, tvShareFriends, tvShareQq, tvShareWx);
    }
    // getResourceName gives the id's package:type/entry name, so the exception names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
