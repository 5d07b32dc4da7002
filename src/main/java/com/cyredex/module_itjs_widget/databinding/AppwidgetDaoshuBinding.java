/*
 * Binds the appwidget_daoshu layout to typed, final references: a RelativeLayout root, one
 * ImageView and six TextViews. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated view straight to bind. bind looks
 * up each required child by id in a fixed order and builds the instance only when every one is
 * found; otherwise it throws, naming the first id that is absent. Once built, the object holds no
 * other state and its fields never change.
 */
package com.cyredex.module_itjs_widget.databinding;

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

import com.cyredex.module_itjs_widget.R;

public final class AppwidgetDaoshuBinding implements ViewBinding {
    /**
     * Same object as layoutDaoshu, because bind passes the one root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final RelativeLayout layoutDaoshu;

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

    private AppwidgetDaoshuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
                                   @NonNull RelativeLayout layoutDaoshu, @NonNull TextView tvDate, @NonNull TextView tvDay,
                                   @NonNull TextView tvDay2, @NonNull TextView tvDayUnit, @NonNull TextView tvName,
                                   @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.layoutDaoshu = layoutDaoshu;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvDay2 = tvDay2;
        this.tvDayUnit = tvDayUnit;
        this.tvName = tvName;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, layout params declared on the layout's root are not applied and the view
     * is left unattached.
     */
    @NonNull
    public static AppwidgetDaoshuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppwidgetDaoshuBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params and bind
        // receives the layout's own root rather than the parent. Attaching is done by hand below,
        // which means attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.appwidget_daoshu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppwidgetDaoshuBinding bind(@NonNull View rootView) {
        // Each step stores its id here before looking it up, so when the block is left by a break
        // this still holds the id that was not found.
        int id;
        missingId:
        {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            // The root itself is cast rather than looked up; a root that is not a RelativeLayout
            // throws ClassCastException here, after iv_image was already found.
            RelativeLayout layoutDaoshu = (RelativeLayout) rootView;

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // Example: if iv_image and tv_date exist but tv_day does not, id equals R.id.tv_day
            // when the break runs, and the message ends with that id's full resource name.
            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_day_2;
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

            // Reached only when all six child lookups returned non-null, which keeps the @NonNull
            // promise on every field.
            return new AppwidgetDaoshuBinding((RelativeLayout) rootView, ivImage, layoutDaoshu, tvDate,
                    tvDay, tvDay2, tvDayUnit, tvName, tvWeek);
        }
        // getResourceName returns the package:type/entry form, so the message points at the exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
