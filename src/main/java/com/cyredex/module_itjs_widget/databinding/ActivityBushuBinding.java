/*
 * Holds typed references to the views of the activity_bushu layout, so callers can reach those
 * views without looking each id up again. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an existing view tree straight to bind.
 * bind looks up twenty-six child views by id in a fixed order and builds an instance only when
 * every one of them is found, so each public field is non-null for the life of the object. The
 * first id that cannot be found stops binding with a NullPointerException that names that id.
 */
package com.cyredex.module_itjs_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyredex.module_itjs_widget.R;

/**
 * Implements ViewBinding so that generic code can ask for the root through getRoot; the object
 * only keeps references to the views and does not add, remove or detach them.
 */
public final class ActivityBushuBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bgMode;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColorDefault;

  @NonNull
  public final ImageView ivFontDefault;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivXiangce;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RadioButton rbNoTransparent;

  @NonNull
  public final RadioButton rbTransparent;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TabLayout tlSize;

  @NonNull
  public final ConstraintLayout transparentContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvMoreImage;

  @NonNull
  public final TextView tvNameCommit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order mirrors the lookup order in bind and must be kept in step with the fields
   * if a view is added or removed.
   */
  private ActivityBushuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bgMode,
      @NonNull EditText etCount, @NonNull ImageView ivBack, @NonNull ImageView ivColorDefault,
      @NonNull ImageView ivFontDefault, @NonNull ImageView ivSave, @NonNull ImageView ivXiangce,
      @NonNull ConstraintLayout layoutBottom, @NonNull RadioButton rbNoTransparent,
      @NonNull RadioButton rbTransparent, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvFont, @NonNull RecyclerView rvImage, @NonNull TabLayout tlSize,
      @NonNull ConstraintLayout transparentContainer, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvCommit,
      @NonNull TextView tvFont, @NonNull TextView tvMoreImage, @NonNull TextView tvNameCommit,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.bgMode = bgMode;
    this.etCount = etCount;
    this.ivBack = ivBack;
    this.ivColorDefault = ivColorDefault;
    this.ivFontDefault = ivFontDefault;
    this.ivSave = ivSave;
    this.ivXiangce = ivXiangce;
    this.layoutBottom = layoutBottom;
    this.rbNoTransparent = rbNoTransparent;
    this.rbTransparent = rbTransparent;
    this.rvColor = rvColor;
    this.rvFont = rvFont;
    this.rvImage = rvImage;
    this.tlSize = tlSize;
    this.transparentContainer = transparentContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCommit = tvCommit;
    this.tvFont = tvFont;
    this.tvMoreImage = tvMoreImage;
    this.tvNameCommit = tvNameCommit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so a caller can hand the whole tree to a
   * window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent,
   * and the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static ActivityBushuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call, optionally adding the root to parent first.
   */
  @NonNull
  public static ActivityBushuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root's layout params are built for the
    // parent's type while the actual attachment is left to the addView below.
    View root = inflater.inflate(R.layout.activity_bushu, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException, so
      // callers that attach must supply a parent.
      parent.addView(root);
    }
    // Binding runs after attachment, so a bind failure leaves the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout that holds every required id, not only
   * a tree that was just inflated here.
   */
  @NonNull
  public static ActivityBushuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the throw at the end with id still set to the id that failed.
    missingId: {
      id = R.id.bg_mode;
      // findChildViewById looks for the id among the child views of rootView and returns null when
      // it is absent; the generic result is cast to TextView on assignment, so a view of another
      // type under this id fails with ClassCastException here.
      TextView bgMode = ViewBindings.findChildViewById(rootView, id);
      if (bgMode == null) {
        break missingId;
      }

      // Example: if bg_mode is found but et_count is not, id holds R.id.et_count when the break
      // runs, so the exception names et_count and not bg_mode.
      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_color_default;
      ImageView ivColorDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivColorDefault == null) {
        break missingId;
      }

      id = R.id.iv_font_default;
      ImageView ivFontDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivFontDefault == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_xiangce;
      ImageView ivXiangce = ViewBindings.findChildViewById(rootView, id);
      if (ivXiangce == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rbNoTransparent;
      RadioButton rbNoTransparent = ViewBindings.findChildViewById(rootView, id);
      if (rbNoTransparent == null) {
        break missingId;
      }

      id = R.id.rbTransparent;
      RadioButton rbTransparent = ViewBindings.findChildViewById(rootView, id);
      if (rbTransparent == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_font;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tl_size;
      TabLayout tlSize = ViewBindings.findChildViewById(rootView, id);
      if (tlSize == null) {
        break missingId;
      }

      id = R.id.transparentContainer;
      ConstraintLayout transparentContainer = ViewBindings.findChildViewById(rootView, id);
      if (transparentContainer == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_more_image;
      TextView tvMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreImage == null) {
        break missingId;
      }

      id = R.id.tv_name_commit;
      TextView tvNameCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCommit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      // Last lookup; once vp is found every local is non-null, so reaching the return below means
      // the constructor never gets a null argument.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view exception.
      return new ActivityBushuBinding((ConstraintLayout) rootView, bgMode, etCount, ivBack,
          ivColorDefault, ivFontDefault, ivSave, ivXiangce, layoutBottom, rbNoTransparent,
          rbTransparent, rvColor, rvFont, rvImage, tlSize, transparentContainer, tv1, tv2, tv3, tv4,
          tvCommit, tvFont, tvMoreImage, tvNameCommit, tvTime, tvTitle, vp);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // id, for example one ending in id/et_count, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing inside bind makes a layout missing a view show up at once, instead of later when
    // some field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
