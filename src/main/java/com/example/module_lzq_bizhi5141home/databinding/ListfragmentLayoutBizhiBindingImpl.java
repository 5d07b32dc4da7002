/*
 * Concrete binding for listfragment_layout_bizhi that locates the banner container and the list
 * and keeps one dirty bit. The public constructor has mapBindings fill a three-slot array from the
 * root. The private constructor casts slot 1 to FrameLayout and slot 2 to RecyclerView, tags the
 * root and calls invalidateAll. executeBindings clears the bit and hasPendingBindings reads it;
 * both hold the instance lock so a rebind request from another thread sees a consistent value.
 */
package com.example.module_lzq_bizhi5141home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_lzq_bizhi5141home.R;

/** The layout declares no variables, so a binding pass only clears the dirty flag. */
public class ListfragmentLayoutBizhiBindingImpl extends ListfragmentLayoutBizhiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bannerContainer takes slot 1 and the list slot 2; slot 0 stays for the root, which gives
        // 3 slots for mapBindings.
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.rlcv_manhuabizhi_fenlei, 2);
    }

    public ListfragmentLayoutBizhiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListfragmentLayoutBizhiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields; the casts throw ClassCastException if the
        // ids point at views of other types.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit so hasPendingBindings is true until the first executeBindings call
        // resets it.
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

    /**
     * Returns true for any id but does not store the value anywhere.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Without observed fields there is nothing to react to, so this reports no change.
     */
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
