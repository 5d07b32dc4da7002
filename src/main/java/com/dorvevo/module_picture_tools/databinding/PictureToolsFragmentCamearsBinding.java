/*
 * Binds the picture_tools_fragment_camears layout: a ConstraintLayout root holding 21 required
 * views. Among them are a CameraRecordGLSurfaceView from the org.wysaid library, a RecyclerView,
 * several ImageViews, layout containers and a timer TextView. Callers get an instance either from
 * inflate, which inflates the layout detached and may append it to a parent, or from bind on an
 * existing root. bind resolves each child id in a fixed order and builds the binding only when all
 * 21 are present; otherwise it throws, naming the first missing id. The binding holds a reference
 * to every view, so it keeps the whole tree reachable for as long as it is held.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

import org.wysaid.view.CameraRecordGLSurfaceView;

public final class PictureToolsFragmentCamearsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; every public field below is a descendant of this
   * root, found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTag1;

  @NonNull
  public final ConstraintLayout clZhiShi;

  @NonNull
  public final LinearLayout fengge;

  @NonNull
  public final ImageView iconcc;

  @NonNull
  public final ImageView imageFzx;

  @NonNull
  public final ImageView imageZhishi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearAll;

  @NonNull
  public final ImageView ivQuXiao;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivXuanZhong;

  @NonNull
  public final ImageView ivZhiShi;

  @NonNull
  public final ImageView ivxx;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as the org.wysaid CameraRecordGLSurfaceView, so the view under myGLSurfaceView must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CameraRecordGLSurfaceView myGLSurfaceView;

  @NonNull
  public final RelativeLayout rlActionContainer;

  @NonNull
  public final RelativeLayout rlTag;

  /**
   * Only the view itself is bound here; this binding sets no adapter and no layout manager.
   */
  @NonNull
  public final RecyclerView rvZhiShiList;

  @NonNull
  public final ImageView startCamera;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final LinearLayout xiutu;

  /**
   * Takes twenty-one views plus the root. The argument order must match the call at the end of
   * bind, because many arguments share a type, so a swap would still compile but wire the wrong
   * views.
   */
  private PictureToolsFragmentCamearsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTag1, @NonNull ConstraintLayout clZhiShi,
      @NonNull LinearLayout fengge, @NonNull ImageView iconcc, @NonNull ImageView imageFzx,
      @NonNull ImageView imageZhishi, @NonNull ImageView ivBack, @NonNull ImageView ivClearAll,
      @NonNull ImageView ivQuXiao, @NonNull ImageView ivSwitch, @NonNull ImageView ivXuanZhong,
      @NonNull ImageView ivZhiShi, @NonNull ImageView ivxx, @NonNull LinearLayout llBottom,
      @NonNull CameraRecordGLSurfaceView myGLSurfaceView,
      @NonNull RelativeLayout rlActionContainer, @NonNull RelativeLayout rlTag,
      @NonNull RecyclerView rvZhiShiList, @NonNull ImageView startCamera,
      @NonNull TextView textTimer, @NonNull LinearLayout xiutu) {
    this.rootView = rootView;
    this.clTag1 = clTag1;
    this.clZhiShi = clZhiShi;
    this.fengge = fengge;
    this.iconcc = iconcc;
    this.imageFzx = imageFzx;
    this.imageZhishi = imageZhishi;
    this.ivBack = ivBack;
    this.ivClearAll = ivClearAll;
    this.ivQuXiao = ivQuXiao;
    this.ivSwitch = ivSwitch;
    this.ivXuanZhong = ivXuanZhong;
    this.ivZhiShi = ivZhiShi;
    this.ivxx = ivxx;
    this.llBottom = llBottom;
    this.myGLSurfaceView = myGLSurfaceView;
    this.rlActionContainer = rlActionContainer;
    this.rlTag = rlTag;
    this.rvZhiShiList = rvZhiShiList;
    this.startCamera = startCamera;
    this.textTimer = textTimer;
    this.xiutu = xiutu;
  }

  /**
   * Returns the ConstraintLayout passed to bind, typed narrower than ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsFragmentCamearsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsFragmentCamearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, addView attaches the root
    // afterwards and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.picture_tools_fragment_camears, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsFragmentCamearsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id ends the lookup.
    int id;
    // Lookups run in the order listed, clTag1 first and xiutu last, so a missing xiutu is only
    // detected after all twenty earlier ids succeed.
    missingId: {
      id = R.id.clTag1;
      ConstraintLayout clTag1 = ViewBindings.findChildViewById(rootView, id);
      if (clTag1 == null) {
        break missingId;
      }

      id = R.id.clZhiShi;
      ConstraintLayout clZhiShi = ViewBindings.findChildViewById(rootView, id);
      if (clZhiShi == null) {
        break missingId;
      }

      id = R.id.fengge;
      LinearLayout fengge = ViewBindings.findChildViewById(rootView, id);
      if (fengge == null) {
        break missingId;
      }

      id = R.id.iconcc;
      ImageView iconcc = ViewBindings.findChildViewById(rootView, id);
      if (iconcc == null) {
        break missingId;
      }

      id = R.id.image_fzx;
      ImageView imageFzx = ViewBindings.findChildViewById(rootView, id);
      if (imageFzx == null) {
        break missingId;
      }

      id = R.id.image_zhishi;
      ImageView imageZhishi = ViewBindings.findChildViewById(rootView, id);
      if (imageZhishi == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearAll;
      ImageView ivClearAll = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAll == null) {
        break missingId;
      }

      id = R.id.ivQuXiao;
      ImageView ivQuXiao = ViewBindings.findChildViewById(rootView, id);
      if (ivQuXiao == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ivXuanZhong;
      ImageView ivXuanZhong = ViewBindings.findChildViewById(rootView, id);
      if (ivXuanZhong == null) {
        break missingId;
      }

      id = R.id.ivZhiShi;
      ImageView ivZhiShi = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiShi == null) {
        break missingId;
      }

      id = R.id.ivxx;
      ImageView ivxx = ViewBindings.findChildViewById(rootView, id);
      if (ivxx == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.myGLSurfaceView;
      // The generic lookup casts to CameraRecordGLSurfaceView on assignment, so a view of another
      // class under this id throws ClassCastException instead of reaching the missing-id path.
      CameraRecordGLSurfaceView myGLSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (myGLSurfaceView == null) {
        break missingId;
      }

      id = R.id.rlActionContainer;
      RelativeLayout rlActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlActionContainer == null) {
        break missingId;
      }

      id = R.id.rlTag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.rvZhiShiList;
      RecyclerView rvZhiShiList = ViewBindings.findChildViewById(rootView, id);
      if (rvZhiShiList == null) {
        break missingId;
      }

      id = R.id.startCamera;
      ImageView startCamera = ViewBindings.findChildViewById(rootView, id);
      if (startCamera == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.xiutu;
      LinearLayout xiutu = ViewBindings.findChildViewById(rootView, id);
      if (xiutu == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new PictureToolsFragmentCamearsBinding((ConstraintLayout) rootView, clTag1, clZhiShi,
          fengge, iconcc, imageFzx, imageZhishi, ivBack, ivClearAll, ivQuXiao, ivSwitch,
          ivXuanZhong, ivZhiShi, ivxx, llBottom, myGLSurfaceView, rlActionContainer, rlTag,
          rvZhiShiList, startCamera, textTimer, xiutu);
    }
    // id holds the failing id. For example, if ivSwitch is absent, the tenth lookup breaks out and
    // the remaining eleven are never tried. The message then names ivSwitch in package:type/name
    // form, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
