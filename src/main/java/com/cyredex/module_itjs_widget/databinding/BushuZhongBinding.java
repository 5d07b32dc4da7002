/*
 * Wraps a view tree inflated from R.layout.bushu_zhong and exposes ten of its descendants as typed
 * final fields, alongside the ConstraintLayout root. Callers either inflate through one of the two
 * inflate overloads, which both end in bind, or call bind directly on a view tree they already
 * hold. bind looks up each id in a fixed order and stops at the first one it cannot find, turning
 * it into a NullPointerException that names the resource. Once built, an instance only hands out
 * the references it received at construction and keeps no other state.
 */
package com.cyredex.module_itjs_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.custom.MyRoundProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The constructor is private and bind is its only caller, so every field is non-null by the time a
 * caller sees an instance.
 */
public final class BushuZhongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFoot;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final MyRoundProgressBar progressBar;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final TextClock tcWeek;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvDestCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  private BushuZhongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFoot,
      @NonNull RoundedImageView ivImage, @NonNull MyRoundProgressBar progressBar,
      @NonNull TextClock tcTime, @NonNull TextClock tcWeek, @NonNull TextView tvCount,
      @NonNull TextView tvCountUnit, @NonNull TextView tvDestCount, @NonNull TextView tvDistance,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFoot = ivFoot;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.tcTime = tcTime;
    this.tcWeek = tcWeek;
    this.tvCount = tvCount;
    this.tvCountUnit = tvCountUnit;
    this.tvDestCount = tvDestCount;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BushuZhongBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BushuZhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so it returns the layout's own root
    // rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.bushu_zhong, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BushuZhongBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_foot;
      // findChildViewById searches inside rootView's children, and assigning to the typed local
      // casts the result, so a view with this id but another class fails with ClassCastException
      // rather than a missing-view error.
      ImageView ivFoot = ViewBindings.findChildViewById(rootView, id);
      if (ivFoot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MyRoundProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tc_time;
      TextClock tcTime = ViewBindings.findChildViewById(rootView, id);
      if (tcTime == null) {
        break missingId;
      }

      id = R.id.tc_week;
      TextClock tcWeek = ViewBindings.findChildViewById(rootView, id);
      if (tcWeek == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_unit;
      TextView tvCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_dest_count;
      TextView tvDestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDestCount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; a root of another type throws
      // ClassCastException even when every child id was found.
      return new BushuZhongBinding((ConstraintLayout) rootView, ivFoot, ivImage, progressBar,
          tcTime, tcWeek, tvCount, tvCountUnit, tvDestCount, tvDistance, tvName);
    }
    // Reached only through a break. If both tv_count and tv_name are absent, the search stops at
    // tv_count, so id still holds R.id.tv_count and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
