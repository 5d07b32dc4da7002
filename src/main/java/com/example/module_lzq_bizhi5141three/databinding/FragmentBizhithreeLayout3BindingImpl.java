/*
 * Concrete binding for a grid layout with seven id'd image views that keeps one dirty bit. The
 * public constructor has mapBindings fill an eight-slot array from the root. The private
 * constructor passes slots 1 to 7 to the parent, keeps slot 0 as the GridLayout root, clears its
 * tag, tags the root and calls invalidateAll. executeBindings only resets the bit, and
 * hasPendingBindings reports whether it is set; every access to mDirtyFlags is under the instance
 * lock.
 */
package com.example.module_lzq_bizhi5141three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_lzq_bizhi5141three.R;

/** The layout declares no variables, so a binding pass only clears the dirty flag. */
public class FragmentBizhithreeLayout3BindingImpl extends FragmentBizhithreeLayout3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow these puts: biaoqingbao 1, daoshuri 2, touxiang 3, muyu 4, tupian 5,
        // yundong 6, yuyin 7; slot 0 is the root, giving 8 slots.
        sViewsWithIds.put(R.id.iv_bizhithree_biaoqingbao, 1);
        sViewsWithIds.put(R.id.iv_bizhithree_daoshuri, 2);
        sViewsWithIds.put(R.id.iv_bizhithree_touxiang, 3);
        sViewsWithIds.put(R.id.iv_bizhithree_muyu, 4);
        sViewsWithIds.put(R.id.iv_bizhithree_tupian, 5);
        sViewsWithIds.put(R.id.iv_bizhithree_yundong, 6);
        sViewsWithIds.put(R.id.iv_bizhithree_yuyin, 7);
    }
    /**
     * Holds the root as a GridLayout; the root has no id, so it is reached through slot 0 rather
     * than a field of the parent.
     */
    @NonNull
    private final android.widget.GridLayout mboundView0;

    public FragmentBizhithreeLayout3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentBizhithreeLayout3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order by slot, which is why slot 4 (muyu) is
        // passed third and slot 3 (touxiang) fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // The cast throws ClassCastException if the layout's root is not a GridLayout.
        this.mboundView0 = (android.widget.GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit last, after every field is assigned, so the first pass sees a
        // complete binding.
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
     * Reports every variable id as set, since nothing here rejects or stores one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields, no change notification leads to a rebind.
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
