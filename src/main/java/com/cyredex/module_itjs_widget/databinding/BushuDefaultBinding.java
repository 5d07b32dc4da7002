/*
 * Holds typed references to the views of the bushu_default layout, rooted in a ConstraintLayout: a
 * RoundedImageView, a MyRoundProgressBar, two TextClocks and four TextViews. Both inflate
 * overloads end in bind, which can also be called on a view tree inflated elsewhere. bind resolves
 * eight child ids in a fixed order, starting with iv_image, and builds an instance only if each is
 * present, otherwise throwing for the first one it cannot find. Apart from this private field, no
 * field refers to the root view.
 */
package com.cyredex.module_itjs_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class BushuDefaultBinding implements ViewBinding {
    /**
     * Returned by getRoot; no public field shares it.
     */
    @NonNull
    private final ConstraintLayout rootView;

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

    private BushuDefaultBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImage,
                                @NonNull MyRoundProgressBar progressBar, @NonNull TextClock tcTime,
                                @NonNull TextClock tcWeek, @NonNull TextView tvCount,
                                @NonNull TextView tvCountUnit, @NonNull TextView tvDestCount,
                                @NonNull TextView tvName) {
        this.rootView = rootView;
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
    public static BushuDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params on the layout's root are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BushuDefaultBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so bind always receives the layout's own root; attaching
        // is done afterwards by hand and fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bushu_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BushuDefaultBinding bind(@NonNull View rootView) {
        // Written before each lookup so that, after a break, it holds the id that was missing.
        int id;
        missingId:
        {
            // iv_image comes first here; in a tree missing several children, the earliest one in
            // this order is reported.
            id = R.id.iv_image;
            // The generic lookup means a view with this id of another type throws
            // ClassCastException at this assignment rather than reaching the missing-view path.
            RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // Same type rule: the found view must be a MyRoundProgressBar.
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

            // Example: if tv_count and tv_count_unit exist but tv_dest_count does not, the break
            // leaves id equal to R.id.tv_dest_count and tv_name is never searched.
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

            // The ConstraintLayout cast occurs only here, after every child has been found, so a
            // root of the wrong type throws ClassCastException at this point.
            return new BushuDefaultBinding((ConstraintLayout) rootView, ivImage, progressBar, tcTime,
                    tcWeek, tvCount, tvCountUnit, tvDestCount, tvName);
        }
        // getResourceName returns the package:type/entry name, so the message points to the exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
