/*
 * Binding for qingtou_activity_layout. The public constructor locates the root and the eleven
 * views with ids, hands them to the superclass fields, and schedules a first binding pass. Dirty
 * flags, guarded by synchronized(this), record whether a pass is pending, and executeBindings only
 * resets them.
 */
package com.example.moduke_lzq_bizhithree.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.moduke_lzq_bizhithree.R;

/** The layout declares no variables, so a binding pass only clears the dirty flag. */
public class QingtouActivityLayoutBindingImpl extends QingtouActivityLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the bindings array. Slot 0 is the root, so the array
        // has 12 slots.
        sViewsWithIds.put(R.id.rl_qingtou1, 1);
        sViewsWithIds.put(R.id.rl_qingtou_top, 2);
        sViewsWithIds.put(R.id.iv_qingtou_back, 3);
        sViewsWithIds.put(R.id.tv_qingkuname, 4);
        sViewsWithIds.put(R.id.rl_qingtoulist, 5);
        sViewsWithIds.put(R.id.rlcv_qingtou, 6);
        sViewsWithIds.put(R.id.rl_qingtouxiazai, 7);
        sViewsWithIds.put(R.id.iv_qingtouxiazai_icon, 8);
        sViewsWithIds.put(R.id.tv_qingtouxiazai, 9);
        sViewsWithIds.put(R.id.iv_qingtouxiazai_qx, 10);
        sViewsWithIds.put(R.id.iv_qingtouxiazai_ok, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QingtouActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills the 12 slots by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private QingtouActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches. The slots are reordered
        // into the superclass's parameter order, so slot 3 (iv_qingtou_back) is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tag is no longer needed once the mapper has matched it. setRootTag then
        // stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. Setting it makes hasPendingBindings true until
                // executeBindings runs.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidate from
            // being half-seen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
