/*
 * Binds seven TextViews of a layout that has no variables. mapBindings walks the view tree and
 * fills an eight-slot array using the id table below. The private constructor casts the slots and
 * passes them up in the parent's field order, and the binding is then tagged onto its root and
 * marked dirty. After that only the dirty flag changes: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.example.moudle_hzd_charge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.moudle_hzd_charge.R;

/** The layout declares no variables, so a binding pass only clears the dirty flag. */
public class ActivityResolutionBindingImpl extends ActivityResolutionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        // Slots run from 1 to 7. Here tv_w_ip_content (4) comes before tv_n_ip_content (5), the
        // reverse of the parent's order.
        sViewsWithIds.put(R.id.tv_fenbianlv, 2);
        sViewsWithIds.put(R.id.tv_inter_type_content, 3);
        sViewsWithIds.put(R.id.tv_w_ip_content, 4);
        sViewsWithIds.put(R.id.tv_n_ip_content, 5);
        sViewsWithIds.put(R.id.tv_z_ym, 6);
        sViewsWithIds.put(R.id.tv_chicun, 7);
    }

    public ActivityResolutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven ids; it must stay above the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityResolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 1, 7, 2, 3, 5, 4, 6 turns the id table into alphabetical field order. All
        // seven views must be TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass only after every field is set.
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
