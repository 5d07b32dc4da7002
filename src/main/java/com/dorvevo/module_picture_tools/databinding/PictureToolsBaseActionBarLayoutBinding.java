/*
 * Binds the action-bar layout: its RelativeLayout root, exposed both as rootView and as
 * actionBarContainer, plus four required child views. Either inflate overload creates the tree and
 * passes it to bind. bind checks the child ids in order and throws a NullPointerException naming
 * the first one absent, so a binding exists only when all four are present.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

public final class PictureToolsBaseActionBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root itself instead of searching
   * by id.
   */
  @NonNull
  public final RelativeLayout actionBarContainer;

  @NonNull
  public final ImageView backClose;

  @NonNull
  public final ImageView rightImgBtn;

  @NonNull
  public final TextView rightTextBtn;

  @NonNull
  public final TextView tvActionTitle;

  private PictureToolsBaseActionBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarContainer, @NonNull ImageView backClose,
      @NonNull ImageView rightImgBtn, @NonNull TextView rightTextBtn,
      @NonNull TextView tvActionTitle) {
    this.rootView = rootView;
    this.actionBarContainer = actionBarContainer;
    this.backClose = backClose;
    this.rightImgBtn = rightImgBtn;
    this.rightTextBtn = rightTextBtn;
    this.tvActionTitle = tvActionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsBaseActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching so the root gets LayoutParams of the parent's type,
   * then adds it once; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PictureToolsBaseActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_tools_base_action_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsBaseActionBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a RelativeLayout fails here with
      // ClassCastException before any child id is checked.
      RelativeLayout actionBarContainer = (RelativeLayout) rootView;

      id = R.id.back_close;
      ImageView backClose = ViewBindings.findChildViewById(rootView, id);
      if (backClose == null) {
        break missingId;
      }

      id = R.id.right_img_btn;
      ImageView rightImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightImgBtn == null) {
        break missingId;
      }

      id = R.id.right_text_btn;
      TextView rightTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightTextBtn == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      return new PictureToolsBaseActionBarLayoutBinding((RelativeLayout) rootView,
          actionBarContainer, backClose, rightImgBtn, rightTextBtn, tvActionTitle);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
