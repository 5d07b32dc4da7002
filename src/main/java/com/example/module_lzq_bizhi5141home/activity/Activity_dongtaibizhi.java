/*
 * Shows a DongTaiBiZhiFragment full-screen, with the status bar set by BaseUtils. The page has no
 * controls of its own.
 */
package com.example.module_lzq_bizhi5141home.activity;

import com.example.module_lzq_bizhi5141home.R;
import com.example.module_lzq_bizhi5141home.databinding.ActivityDongtaibizhiLayoutBinding;
import com.example.module_lzq_bizhi5141home.fragments.DongTaiBiZhiFragment;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.BaseUtils;

public class Activity_dongtaibizhi extends BaseMvvmActivity<ActivityDongtaibizhiLayoutBinding, BaseViewModel> {
    @Override
    public int initBR() {
        return 0;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_dongtaibizhi_layout;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        // Replacing the content of fl_bizhi means the container holds at most one such fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_bizhi, new DongTaiBiZhiFragment()).commit();
    }
}
