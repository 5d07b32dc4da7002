/*
 * Binds the activity_middle_my layout to eleven typed children: text views, a nested LinearLayout,
 * image views, two RecyclerViews, two EditTexts and a button. inflate builds the tree and hands
 * its root to bind, which finds each child by id. bind passes the children to the private
 * constructor only when none is missing, and otherwise throws with the missing view's name.
 * getRoot returns the outer LinearLayout.
 */
package com.zaltabex.module_my_xzj.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_my_xzj.R;

/**
 * Binding for activity_middle_my.
 */
public final class ActivityMiddleMyBinding implements ViewBinding {
  /**
   * The outer root, separate from linearBg2, which is a LinearLayout inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final LinearLayout linearBg2;

  @NonNull
  public final ImageView imgBigThem1;

  @NonNull
  public final RecyclerView recyc1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RecyclerView recyc2;

  /**
   * Comes from the id edit_wight_2: underscores are dropped and the letter or digit after each is
   * kept, giving editWight2.
   */
  @NonNull
  public final EditText editWight2;

  @NonNull
  public final EditText editDuang;

  @NonNull
  public final Button btnSure;

  /**
   * Takes the views in the order bind finds them; it is private, so only bind can call it after
   * its checks.
   */
  private ActivityMiddleMyBinding(@NonNull LinearLayout rootView, @NonNull TextView text2, @NonNull TextView text3, @NonNull LinearLayout linearBg2, @NonNull ImageView imgBigThem1, @NonNull RecyclerView recyc1, @NonNull ImageView img1, @NonNull ImageView img2, @NonNull RecyclerView recyc2, @NonNull EditText editWight2, @NonNull EditText editDuang, @NonNull Button btnSure) {
    this.rootView = rootView;
    this.text2 = text2;
    this.text3 = text3;
    this.linearBg2 = linearBg2;
    this.imgBigThem1 = imgBigThem1;
    this.recyc1 = recyc1;
    this.img1 = img1;
    this.img2 = img2;
    this.recyc2 = recyc2;
    this.editWight2 = editWight2;
    this.editDuang = editDuang;
    this.btnSure = btnSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiddleMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root's own layout_ attributes get no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiddleMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so the call returns
    // the layout root, which is added below only when asked.
    View root = inflater.inflate(R.layout.activity_middle_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiddleMyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so if findChildViewById returns null the break leaves id naming
    // that view. The first missing view in field order stops the search.
    missingId: {
      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.linear_bg2;
      LinearLayout linearBg2 = ViewBindings.findChildViewById(rootView, id);
      if (linearBg2 == null) {
        break missingId;
      }

      id = R.id.img_big_them1;
      ImageView imgBigThem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBigThem1 == null) {
        break missingId;
      }

      id = R.id.recyc1;
      RecyclerView recyc1 = ViewBindings.findChildViewById(rootView, id);
      if (recyc1 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.recyc2;
      RecyclerView recyc2 = ViewBindings.findChildViewById(rootView, id);
      if (recyc2 == null) {
        break missingId;
      }

      id = R.id.edit_wight_2;
      EditText editWight2 = ViewBindings.findChildViewById(rootView, id);
      if (editWight2 == null) {
        break missingId;
      }

      id = R.id.edit_duang;
      EditText editDuang = ViewBindings.findChildViewById(rootView, id);
      if (editDuang == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // All eleven children exist at this point. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityMiddleMyBinding((LinearLayout) rootView, text2, text3, linearBg2, imgBigThem1, recyc1, img1, img2, recyc2, editWight2, editDuang, btnSure);
    }
    // Turns the numeric id into its resource name so the message says which view is absent, for
    // instance edit_duang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
