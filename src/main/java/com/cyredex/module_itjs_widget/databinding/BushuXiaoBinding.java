/*
 * Holds typed references to the views of the bushu_xiao layout, rooted in a ConstraintLayout: a
 * plain ImageView, a RoundedImageView, a MyRoundProgressBar, two TextClocks and four TextViews.
 * The inflate overloads create the tree and pass its root to bind, and bind can also wrap a view
 * inflated elsewhere. bind checks nine child ids in a fixed order and returns a binding only when
 * all are present; the first absent id is reported in the thrown exception. Apart from this
 * private field, no field refers to the root view.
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

public final class BushuXiaoBinding implements ViewBinding {
    /**
     * Returned by getRoot; no public field aliases the root.
     */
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
    public final TextView tvName;

    private BushuXiaoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFoot,
                             @NonNull RoundedImageView ivImage, @NonNull MyRoundProgressBar progressBar,
                             @NonNull TextClock tcTime, @NonNull TextClock tcWeek, @NonNull TextView tvCount,
                             @NonNull TextView tvCountUnit, @NonNull TextView tvDestCount, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivFoot = ivFoot;
        this.ivImage = ivImage;
        this.progressBar = progressBar;
        this.tcTime = tcTime;
        this.tcWeek = tcWeek;
        this.tvCount = tvCount;
        this.tvCountUnit = tvCountUnit;
        this.tvDestCount = tvDestCount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BushuXiaoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BushuXiaoBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the value given to bind is the layout's root, not the
        // parent; the manual attach below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bushu_xiao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BushuXiaoBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that after a break it still names the missing child.
        int id;
        missingId:
        {
            // iv_foot is the first id checked, so it is reported whenever it is absent, whatever
            // else is also missing.
            id = R.id.iv_foot;
            ImageView ivFoot = ViewBindings.findChildViewById(rootView, id);
            if (ivFoot == null) {
                break missingId;
            }

            id = R.id.iv_image;
            // Because the lookup is generic, a view with this id that is not a RoundedImageView
            // throws ClassCastException here instead of taking the missing-view path.
            RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The found view must likewise be a MyRoundProgressBar, or this assignment throws.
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

            // Example: if tv_count exists but tv_count_unit does not, id equals R.id.tv_count_unit
            // at the break and the remaining two lookups are skipped.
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

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all nine lookups, so a root of the
            // wrong type is detected only once every child is present.
            return new BushuXiaoBinding((ConstraintLayout) rootView, ivFoot, ivImage, progressBar, tcTime,
                    tcWeek, tvCount, tvCountUnit, tvDestCount, tvName);
        }
        // The package:type/entry name from getResourceName makes the message identify the exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
