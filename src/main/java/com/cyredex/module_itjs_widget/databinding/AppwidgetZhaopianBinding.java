/*
 * Holds typed references to the views of the appwidget_zhaopian layout: a RelativeLayout root, an
 * ImageView and three TextViews. inflate builds the view tree and passes its root to bind, while
 * bind alone accepts a view inflated elsewhere. bind checks each child id in turn and stops at the
 * first one it cannot find, throwing with that id's resource name; only a fully resolved tree
 * produces an instance.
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

public final class AppwidgetZhaopianBinding implements ViewBinding {
    /**
     * Exposed through getRoot; layoutZhaopian is the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final RelativeLayout layoutZhaopian;

    @NonNull
    public final TextView tvTextCenter;

    @NonNull
    public final TextView tvTextLb;

    @NonNull
    public final TextView tvTextLt;

    private AppwidgetZhaopianBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
                                     @NonNull RelativeLayout layoutZhaopian, @NonNull TextView tvTextCenter,
                                     @NonNull TextView tvTextLb, @NonNull TextView tvTextLt) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.layoutZhaopian = layoutZhaopian;
        this.tvTextCenter = tvTextCenter;
        this.tvTextLb = tvTextLb;
        this.tvTextLt = tvTextLt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppwidgetZhaopianBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppwidgetZhaopianBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind always receives the layout's own root; attaching, when
        // asked for, is done below and requires a non-null parent.
        View root = inflater.inflate(R.layout.appwidget_zhaopian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppwidgetZhaopianBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it identifies the missing child.
        int id;
        missingId:
        {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            // The root doubles as layoutZhaopian; a root of another type throws ClassCastException
            // here, after the iv_image check.
            RelativeLayout layoutZhaopian = (RelativeLayout) rootView;

            id = R.id.tv_text_center;
            TextView tvTextCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCenter == null) {
                break missingId;
            }

            // Example: if tv_text_center is present but tv_text_lb is not, the break leaves id
            // equal to R.id.tv_text_lb, and tv_text_lt is never looked up.
            id = R.id.tv_text_lb;
            TextView tvTextLb = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLb == null) {
                break missingId;
            }

            id = R.id.tv_text_lt;
            TextView tvTextLt = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLt == null) {
                break missingId;
            }

            // Only reached after all four child lookups succeed, so no field is null.
            return new AppwidgetZhaopianBinding((RelativeLayout) rootView, ivImage, layoutZhaopian,
                    tvTextCenter, tvTextLb, tvTextLt);
        }
        // The package:type/entry name from getResourceName makes the message identify the exact
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
