/*
 * The static table assigns slots 1 to 8 to the mapped view ids. mapBindings fills a nine-slot
 * array with the root in slot 0, and the private constructor casts each slot to the type of its
 * parent field. mDirtyFlags starts at 1 once invalidateAll runs in the constructor, and
 * executeBindings resets it to 0. Every access to the flag holds the instance lock.
 */
package com.example.module_lzq_bizhi5141home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_lzq_bizhi5141home.R;

/** The layout declares no variables, so a binding pass only clears the dirty flag. */
public class ActivityHpAiHuanLianDetailBindingImpl extends ActivityHpAiHuanLianDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.huan_lian_video, 2);
        sViewsWithIds.put(R.id.huan_lian_play, 3);
        sViewsWithIds.put(R.id.set_bz_bt, 4);
        sViewsWithIds.put(R.id.set_xz_bt, 5);
        sViewsWithIds.put(R.id.set_yp_bt, 6);
        sViewsWithIds.put(R.id.wallpaper_sm_bt, 7);
        // The banner container sits in slot 8 yet is the parent's first parameter. So the
        // constructor passes bindings[8] first and the Toolbar from slot 1 fourth.
        sViewsWithIds.put(R.id.bannerContainer, 8);
    }

    public ActivityHpAiHuanLianDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityHpAiHuanLianDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.VideoView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as pending; after construction the flag stays 1 until
                // executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
