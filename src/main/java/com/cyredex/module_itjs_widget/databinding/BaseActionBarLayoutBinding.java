/*
 * Binds the base_action_bar_layout layout to typed references: its RelativeLayout root, two
 * ImageViews and two TextViews. Inflation goes through the inflate overloads, which hand the new
 * root to bind; bind can also wrap a view tree that already exists. bind checks the root's type
 * first, then each child id in order, and throws for the first child it cannot find. All fields
 * are final and set once by the private constructor.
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

public final class BaseActionBarLayoutBinding implements ViewBinding {
    /**
     * Same view as actionBarContainer; both come from the root passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout actionBarContainer;

    @NonNull
    public final ImageView backClose;

    @NonNull
    public final ImageView rightImgBtn;

    @NonNull
    public final TextView rightTextBtn;

    @NonNull
    public final TextView tvActionTitle;

    private BaseActionBarLayoutBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RelativeLayout actionBarContainer, @NonNull ImageView backClose,
                                       @NonNull ImageView rightImgBtn, @NonNull TextView rightTextBtn,
                                       @NonNull TextView tvActionTitle) {
        this.rootView = rootView;
        this.actionBarContainer = actionBarContainer;
        this.backClose = backClose;
        this.rightImgBtn = rightImgBtn;
        this.rightTextBtn = rightTextBtn;
        this.tvActionTitle = tvActionTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the action bar root, never the
        // parent; attaching is done by hand below, and attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.base_action_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseActionBarLayoutBinding bind(@NonNull View rootView) {
        // Cast before the labeled block, so a root of the wrong type throws ClassCastException
        // before any child lookup runs.
        RelativeLayout actionBarContainer = (RelativeLayout) rootView;

        // Assigned before each lookup; after a break it holds the id that was not found.
        int id;
        missingId:
        {
            id = R.id.back_close;
            ImageView backClose = ViewBindings.findChildViewById(rootView, id);
            if (backClose == null) {
                break missingId;
            }

            id = R.id.right_img_btn;
            ImageView rightImgBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightImgBtn == null) {
                break missingId;
            }

            // Example: with back_close and right_img_btn present but right_text_btn absent, the
            // break leaves id equal to R.id.right_text_btn and tv_action_title is not searched.
            id = R.id.right_text_btn;
            TextView rightTextBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightTextBtn == null) {
                break missingId;
            }

            id = R.id.tv_action_title;
            TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActionTitle == null) {
                break missingId;
            }

            // Reached only when all four children were found, so every @NonNull field holds a
            // view.
            return new BaseActionBarLayoutBinding((RelativeLayout) rootView, actionBarContainer,
                    backClose, rightImgBtn, rightTextBtn, tvActionTitle);
        }
        // getResourceName yields the package:type/entry form, so the message names the exact
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
