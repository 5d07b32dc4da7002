/*
 * Shows a full-screen page with a back arrow that finishes the activity. The page's content is a
 * new DynamicWallpaperFragment_more, which replaces whatever is in the fl_chongdianbizhimore
 * container.
 */
package com.example.module_lzq_bizhi5141home.activity;

import android.view.View;

import com.example.module_lzq_bizhi5141home.R;
import com.example.module_lzq_bizhi5141home.databinding.ActivityBizhimoreLayoutcdBinding;
import com.example.moudle_hzd_charge.fragment.DynamicWallpaperFragment_more;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.BaseUtils;

public class Activity_bizhimorecd extends BaseMvvmActivity<ActivityBizhimoreLayoutcdBinding, BaseViewModel> {
    @Override
    public int initBR() {
        return 0;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_bizhimore_layoutcd;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        ((ActivityBizhimoreLayoutcdBinding) this.binding).ivChongdianbizhimoreback.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Delegates to a method that finishes the activity.
                Activity_bizhimorecd.this.onBackClicked(view);
            }
        });
        // Replacing rather than adding means this container holds at most one such fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_chongdianbizhimore, new DynamicWallpaperFragment_more()).commit();
    }

    private void onBackClicked(View view) {
        finish();
    }
}
