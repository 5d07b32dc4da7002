/*
 * Ties the activity_laborer layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up each required child by id and hands them all to the private
 * constructor, so a binding only exists with every field set. Callers read the final fields
 * directly, and getRoot returns the view to pass to setContentView or to attach elsewhere.
 */
package com.zaltabex.module_my_xzj.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_my_xzj.R;

/**
 * Binding for activity_laborer.
 */
public final class ActivityLaborerBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final RecyclerView recyc1;

  @NonNull
  public final RecyclerView recyc2;

  @NonNull
  public final RecyclerView recyc3;

  /**
   * Field names follow the ids with underscores dropped and the next letter capitalised, so
   * seekbar_init becomes seekbarInit.
   */
  @NonNull
  public final SeekBar seekbarInit;

  @NonNull
  public final TextView tvbai;

  @NonNull
  public final Button btnSure;

  private ActivityLaborerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycle, @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull RecyclerView recyc1, @NonNull RecyclerView recyc2, @NonNull RecyclerView recyc3, @NonNull SeekBar seekbarInit, @NonNull TextView tvbai, @NonNull Button btnSure) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.recyc1 = recyc1;
    this.recyc2 = recyc2;
    this.recyc3 = recyc3;
    this.seekbarInit = seekbarInit;
    this.tvbai = tvbai;
    this.btnSure = btnSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaborerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaborerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. The parent, when given,
    // still supplies the layout params, and the add below happens only on request.
    View root = inflater.inflate(R.layout.activity_laborer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaborerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it can fail, so a break leaves id naming the missing view.
    // Lookups run in field order, and only the first missing view is reported.
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.recyc1;
      RecyclerView recyc1 = ViewBindings.findChildViewById(rootView, id);
      if (recyc1 == null) {
        break missingId;
      }

      id = R.id.recyc2;
      RecyclerView recyc2 = ViewBindings.findChildViewById(rootView, id);
      if (recyc2 == null) {
        break missingId;
      }

      id = R.id.recyc3;
      RecyclerView recyc3 = ViewBindings.findChildViewById(rootView, id);
      if (recyc3 == null) {
        break missingId;
      }

      id = R.id.seekbar_init;
      SeekBar seekbarInit = ViewBindings.findChildViewById(rootView, id);
      if (seekbarInit == null) {
        break missingId;
      }

      id = R.id.tvbai;
      TextView tvbai = ViewBindings.findChildViewById(rootView, id);
      if (tvbai == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityLaborerBinding((LinearLayout) rootView, recycle, view1, view2, view3, recyc1, recyc2, recyc3, seekbarInit, tvbai, btnSure);
    }
    // getResourceName gives the full name, which ends in id/btn_sure when the button is the one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
