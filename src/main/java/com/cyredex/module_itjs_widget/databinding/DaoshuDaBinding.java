/*
 * Binds the ConstraintLayout root of R.layout.daoshu_da to a RoundedImageView and six TextViews
 * found by id. Both inflate overloads funnel into bind, which is also the only caller of the
 * private constructor, so a binding exists only when every view was found. Lookups run in the
 * order iv_image, tv_date, tv_day, tv_day_2, tv_day_unit, tv_name, tv_week. The first absent id
 * ends the search with a NullPointerException naming it. The fields are final and set once, so the
 * binding keeps no state beyond these references.
 */
package com.cyredex.module_itjs_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyredex.module_itjs_widget.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DaoshuDaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeek;

  private DaoshuDaBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImage,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvDay2,
      @NonNull TextView tvDayUnit, @NonNull TextView tvName, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDay2 = tvDay2;
    this.tvDayUnit = tvDayUnit;
    this.tvName = tvName;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaoshuDaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaoshuDaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the layout's own root; attaching
    // happens below.
    View root = inflater.inflate(R.layout.daoshu_da, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaoshuDaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_2;
      // tv_day and tv_day_2 are separate ids and each must be present; finding one does not
      // satisfy the other.
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView tvDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise this throws ClassCastException.
      return new DaoshuDaBinding((ConstraintLayout) rootView, ivImage, tvDate, tvDay, tvDay2,
          tvDayUnit, tvName, tvWeek);
    }
    // For example, a tree holding every view except tv_week passes six checks and reports tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
