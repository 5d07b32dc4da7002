/*
 * Holds typed references to the views of the bushu_da layout, rooted in a ConstraintLayout: a
 * plain ImageView, a RoundedImageView, a MyRoundProgressBar, two TextClocks and four TextViews.
 * The inflate overloads create the view tree and pass its root to bind, and bind may also be
 * called directly on a view inflated elsewhere. bind checks nine child ids in a fixed order and
 * constructs the binding only if every one is found; otherwise it throws for the first missing
 * one. Apart from this private field, no field refers to the root view.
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

public final class BushuDaBinding implements ViewBinding {
    /**
     * Returned by getRoot; no public field aliases it.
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

    private BushuDaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFoot,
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
    public static BushuDaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BushuDaBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so bind gets the layout's own root instead of the parent;
        // attaching follows by hand and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bushu_da, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BushuDaBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it names the view that was missing.
        int id;
        missingId:
        {
            // iv_foot is checked first; in a tree lacking several children, the earliest in this
            // order is the one reported.
            id = R.id.iv_foot;
            ImageView ivFoot = ViewBindings.findChildViewById(rootView, id);
            if (ivFoot == null) {
                break missingId;
            }

            id = R.id.iv_image;
            // findChildViewById is generic, so a view with this id that is not a RoundedImageView
            // fails with ClassCastException at this assignment instead of producing the
            // missing-view error.
            RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The same type rule holds here: the found view must be a MyRoundProgressBar or the
            // assignment throws.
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

            // Example: if the first eight children exist but tv_name does not, id is R.id.tv_name
            // at the break and the message ends with that id's resource name.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only here, after all nine lookups, so a wrongly
            // typed root is reported only once every child has been found.
            return new BushuDaBinding((ConstraintLayout) rootView, ivFoot, ivImage, progressBar, tcTime,
                    tcWeek, tvCount, tvCountUnit, tvDestCount, tvName);
        }
        // getResourceName gives the package:type/entry form, which pins down the exact absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
