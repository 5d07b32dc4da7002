/*
 * Concrete binding for fragment_bizhihome_layout that finds its twelve id'd views and keeps one
 * dirty bit. The public constructor has mapBindings fill a thirteen-slot array from the root. The
 * private constructor casts each slot into the parent's field, tags the root and sets the bit with
 * invalidateAll. executeBindings only resets the bit to 0, and hasPendingBindings reports whether
 * it is set. All reads and writes of mDirtyFlags happen under the instance lock.
 */
package com.example.module_lzq_bizhi5141home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_lzq_bizhi5141home.R;

/** The layout declares no variables, so a binding pass only clears the dirty flag. */
public class FragmentBizhihomeLayoutBindingImpl extends FragmentBizhihomeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered by the order of these puts: manhua 1, yinghua 2, meinv 3, dongman 4,
        // remen 5, 3d 6, dongtai 7, chongdian 8, zhizuo 9, more 10, the pager 11 and the tab
        // layout 12.
        sViewsWithIds.put(R.id.iv_bizhihome_manhua, 1);
        sViewsWithIds.put(R.id.iv_bizhihome_yinghua, 2);
        sViewsWithIds.put(R.id.iv_bizhihome_meinv, 3);
        sViewsWithIds.put(R.id.iv_bizhihome_dongman, 4);
        sViewsWithIds.put(R.id.iv_bizhihome_remen, 5);
        sViewsWithIds.put(R.id.iv_bizhihome_3d, 6);
        sViewsWithIds.put(R.id.iv_bizhihome_dongtai, 7);
        sViewsWithIds.put(R.id.iv_bizhihome_chongdian, 8);
        sViewsWithIds.put(R.id.iv_bizhihome_zhizuo, 9);
        sViewsWithIds.put(R.id.iv_bizhihomemore, 10);
        sViewsWithIds.put(R.id.vp_biaoqingbaoxq, 11);
        sViewsWithIds.put(R.id.tb_biaoqingbaomore, 12);
    }

    public FragmentBizhihomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the twelve id'd views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentBizhihomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so each is fetched by its id's slot. For
        // example, ivBizhihome3d comes first but reads slot 6, because iv_bizhihome_3d was put at
        // 6. The tab layout reads slot 12 and is passed before the pager from slot 11. A cast
        // fails with ClassCastException if the layout's view at that id is of another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty once all fields are set, so the first pass runs after
        // construction.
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
     * Accepts every variable id without storing anything and always reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable fields exist, so this never requests a rebind.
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
