/*
 * Wraps the mosaic screen's inflated RelativeLayout with typed references to its eight required
 * child views: three mosaic buttons, a container, a back image, a top bar, a BubbleSeekBar and a
 * save text. Both inflate methods lead into bind. bind looks up every id once, in a fixed order,
 * and either returns a fully populated instance or throws with the resource name of the first
 * missing id.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;
import com.xw.repo.BubbleSeekBar;

public final class PictureToolsActivityMosaicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMosaicX1;

  @NonNull
  public final Button btnMosaicX2;

  @NonNull
  public final Button btnMosaicX3;

  @NonNull
  public final FrameLayout doodleContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * A RelativeLayout child that is distinct from the RelativeLayout root; getRoot returns the
   * root, not this view.
   */
  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Typed as the BubbleSeekBar library widget, so the layout entry under this id must be that
   * class or the cast at lookup fails.
   */
  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final TextView tvSave;

  private PictureToolsActivityMosaicBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMosaicX1, @NonNull Button btnMosaicX2, @NonNull Button btnMosaicX3,
      @NonNull FrameLayout doodleContainer, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull BubbleSeekBar seekBar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnMosaicX1 = btnMosaicX1;
    this.btnMosaicX2 = btnMosaicX2;
    this.btnMosaicX3 = btnMosaicX3;
    this.doodleContainer = doodleContainer;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.seekBar = seekBar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsActivityMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsActivityMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds root to parent by hand, so bind always receives the layout's
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_tools_activity_mosaic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsActivityMosaicBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still held in "id".
    int id;
    // On the first null lookup, break leaves this block with id still set to that view's constant
    // and control falls to the throw below; the order here decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.btn_mosaic_x1;
      Button btnMosaicX1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMosaicX1 == null) {
        break missingId;
      }

      id = R.id.btn_mosaic_x2;
      Button btnMosaicX2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMosaicX2 == null) {
        break missingId;
      }

      id = R.id.btn_mosaic_x3;
      Button btnMosaicX3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMosaicX3 == null) {
        break missingId;
      }

      id = R.id.doodle_container;
      FrameLayout doodleContainer = ViewBindings.findChildViewById(rootView, id);
      if (doodleContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.seekBar;
      BubbleSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new PictureToolsActivityMosaicBinding((RelativeLayout) rootView, btnMosaicX1,
          btnMosaicX2, btnMosaicX3, doodleContainer, ivBack, rlTop, seekBar, tvSave);
    }
    // Builds the message from the resource name of the failing id, for example one ending in
    // :id/tv_save when only the save text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
