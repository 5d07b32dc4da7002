/*
 * Holds typed references to the views of the appwidget_shizhong layout: a RelativeLayout root, a
 * TextView, an ImageView and two TextClocks. Both inflate overloads funnel into bind, which
 * resolves the children by id and either returns a complete binding or throws for the first one
 * missing. The fields are final and set only by the private constructor, so every instance comes
 * from bind.
 */
package com.cyredex.module_itjs_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyredex.module_itjs_widget.R;

public final class AppwidgetShizhongBinding implements ViewBinding {
    /**
     * Returned by getRoot; layoutShizhong refers to this same view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bv2;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final RelativeLayout layoutShizhong;

    @NonNull
    public final TextClock tcDate;

    @NonNull
    public final TextClock tcTime;

    private AppwidgetShizhongBinding(@NonNull RelativeLayout rootView, @NonNull TextView bv2,
                                     @NonNull ImageView ivImage, @NonNull RelativeLayout layoutShizhong,
                                     @NonNull TextClock tcDate, @NonNull TextClock tcTime) {
        this.rootView = rootView;
        this.bv2 = bv2;
        this.ivImage = ivImage;
        this.layoutShizhong = layoutShizhong;
        this.tcDate = tcDate;
        this.tcTime = tcTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppwidgetShizhongBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppwidgetShizhongBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false in every case, so the returned view is the layout's
        // root, not the parent. Attaching happens on the next lines, and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.appwidget_shizhong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppwidgetShizhongBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        missingId:
        {
            // bv2 is checked first, so a layout lacking both bv2 and tc_time reports bv2.
            id = R.id.bv2;
            TextView bv2 = ViewBindings.findChildViewById(rootView, id);
            if (bv2 == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            // Cast of the root itself; throws ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout layoutShizhong = (RelativeLayout) rootView;

            id = R.id.tc_date;
            TextClock tcDate = ViewBindings.findChildViewById(rootView, id);
            if (tcDate == null) {
                break missingId;
            }

            id = R.id.tc_time;
            TextClock tcTime = ViewBindings.findChildViewById(rootView, id);
            if (tcTime == null) {
                break missingId;
            }

            return new AppwidgetShizhongBinding((RelativeLayout) rootView, bv2, ivImage, layoutShizhong,
                    tcDate, tcTime);
        }
        // Runs only after a break; with id still set, for example to R.id.tc_date, the message is
        // the fixed prefix followed by that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
