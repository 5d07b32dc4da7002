/*
 * Binds the activity_module_muyu layout to ten typed children, among them a nested LinearLayout,
 * two RecyclerViews and two EditTexts. Both inflate overloads end in bind, which resolves every
 * child by id and calls the private constructor only once all are found, so no field is ever null.
 * Otherwise bind throws, naming the missing id. getRoot returns the outer LinearLayout.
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
 * Binding for activity_module_muyu.
 */
public final class ActivityModuleMuyuBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the other fields are public and final.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  /**
   * A LinearLayout nested inside the root, not the root itself.
   */
  @NonNull
  public final LinearLayout linearBg1;

  @NonNull
  public final ImageView imgThem1;

  @NonNull
  public final RecyclerView recyc1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RecyclerView recyc2;

  @NonNull
  public final EditText editWight;

  @NonNull
  public final EditText editDuang;

  @NonNull
  public final Button btnSure;

  /**
   * Private: bind is its only caller, after every lookup has succeeded.
   */
  private ActivityModuleMuyuBinding(@NonNull LinearLayout rootView, @NonNull TextView text1, @NonNull LinearLayout linearBg1, @NonNull ImageView imgThem1, @NonNull RecyclerView recyc1, @NonNull ImageView img1, @NonNull ImageView img2, @NonNull RecyclerView recyc2, @NonNull EditText editWight, @NonNull EditText editDuang, @NonNull Button btnSure) {
    this.rootView = rootView;
    this.text1 = text1;
    this.linearBg1 = linearBg1;
    this.imgThem1 = imgThem1;
    this.recyc1 = recyc1;
    this.img1 = img1;
    this.img2 = img2;
    this.recyc2 = recyc2;
    this.editWight = editWight;
    this.editDuang = editDuang;
    this.btnSure = btnSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModuleMuyuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModuleMuyuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. The parent only supplies
    // layout params, and addView below attaches the root on request.
    View root = inflater.inflate(R.layout.activity_module_muyu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModuleMuyuBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the throw, with id left on the failing view;
    // lookups stop at the first missing one.
    missingId: {
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.linear_bg1;
      LinearLayout linearBg1 = ViewBindings.findChildViewById(rootView, id);
      if (linearBg1 == null) {
        break missingId;
      }

      id = R.id.img_them1;
      ImageView imgThem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgThem1 == null) {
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

      id = R.id.edit_wight;
      EditText editWight = ViewBindings.findChildViewById(rootView, id);
      if (editWight == null) {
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

      // The cast needs the layout's top view to be a LinearLayout; otherwise ClassCastException is
      // thrown here instead of the NullPointerException below.
      return new ActivityModuleMuyuBinding((LinearLayout) rootView, text1, linearBg1, imgThem1, recyc1, img1, img2, recyc2, editWight, editDuang, btnSure);
    }
    // getResourceName yields the id's full resource name for the message, such as one ending in
    // id/edit_wight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
