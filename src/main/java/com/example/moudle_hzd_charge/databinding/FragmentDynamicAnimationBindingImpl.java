/*
 * Builds the fragment_dynamic_animation binding by locating thirteen id'd views under a ScrollView
 * root and passing them, reordered, to the abstract class. With no variables or observed fields,
 * its only state is a dirty-flag word under the instance lock, set by construction and
 * invalidateAll and cleared by executeBindings.
 */
package com.example.moudle_hzd_charge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.moudle_hzd_charge.R;

/** The layout declares no variables, so a binding pass only clears the dirty flag. */
public class FragmentDynamicAnimationBindingImpl extends FragmentDynamicAnimationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order in which the ids are registered, from tab1 in slot 1 to
        // tv_pre_dian2 in slot 13. Slot 0 holds the root, so mapBindings needs 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab1, 1);
        sViewsWithIds.put(R.id.circle_progress_bar, 2);
        sViewsWithIds.put(R.id.tab2, 3);
        sViewsWithIds.put(R.id.iv_animation, 4);
        sViewsWithIds.put(R.id.tv_animation_green, 5);
        sViewsWithIds.put(R.id.tab3, 6);
        sViewsWithIds.put(R.id.wave_progress_bar, 7);
        sViewsWithIds.put(R.id.tv_wave_progress_bar, 8);
        sViewsWithIds.put(R.id.tab4, 9);
        sViewsWithIds.put(R.id.cpb, 10);
        sViewsWithIds.put(R.id.tv_pre_dian, 11);
        sViewsWithIds.put(R.id.tab5, 12);
        sViewsWithIds.put(R.id.tv_pre_dian2, 13);
    }

    public FragmentDynamicAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentDynamicAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot of its field's id: cpb, second in the parent's list, comes
        // from slot 10, and waveProgressBar, last, comes from slot 7. A wrong index either makes
        // the cast fail with ClassCastException or binds a different view of the same type.
        super(bindingComponent, root, 0
            , (com.example.moudle_hzd_charge.view.CircleProgress) bindings[2]
            , (com.example.moudle_hzd_charge.view.MyCircularProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.example.moudle_hzd_charge.view.WaveProgress) bindings[7]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x1 and schedules the
        // first pass.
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
        // No variables exist, so the id and value are ignored and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs copying into views, so a pass only marks the binding clean, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
