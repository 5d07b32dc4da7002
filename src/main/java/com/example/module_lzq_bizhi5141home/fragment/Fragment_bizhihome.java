/*
 * Builds a wallpaper home screen with a tabbed pager and a set of image buttons that open other
 * screens. initTab gives the pager one page per entry in tabNames, and TabLayoutMediator creates a
 * tab with a custom icon-and-text view for each page. A selection listener and a deferred
 * first-tab update swap each tab's icon between the arrays tabIcons and tabIconsUnselected by tab
 * position. onclick wires the buttons: some navigate directly, six send an int "type" and a
 * "title" to MoreBiZiPageActivity, and two navigate only from a callback handed to
 * AdUtils.checkFunction.
 */
package com.example.module_lzq_bizhi5141home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.module_lzq_bizhi5141home.R;
import com.example.module_lzq_bizhi5141home.activity.Activity_bizhimore;
import com.example.module_lzq_bizhi5141home.activity.Activity_bizhimorecd;
import com.example.module_lzq_bizhi5141home.activity.Activity_dongtaibizhi;
import com.example.module_lzq_bizhi5141home.activity.MoreBiZiPageActivity;
import com.example.module_lzq_bizhi5141home.adapter.PagerAdapter;
import com.example.module_lzq_bizhi5141home.databinding.FragmentBizhihomeLayoutBinding;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.module_hp_img_add_word.HpImgAddWordMainActivitytwo;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Fragment_bizhihome extends BaseMvvmFragment<FragmentBizhihomeLayoutBinding , BaseViewModel> {

    /**
     * Labels for the tabs; the length of this array sets the page count given to PagerAdapter, so
     * both icon arrays need at least this many entries.
     */
    String[] tabNames = {"推荐", "动漫", "风景", "科幻"};
    /**
     * Icon for a selected tab, indexed by tab position; every entry here is the same resource.
     */
    int[] tabIcons = {
            R.mipmap.a_sy_10,
            R.mipmap.a_sy_10,
            R.mipmap.a_sy_10,
            R.mipmap.a_sy_10
    };

    /**
     * Icon for an unselected tab, also used for every tab when its view is first created.
     */
    int[] tabIconsUnselected = {
            R.mipmap.a_sy_9,
            R.mipmap.a_sy_9,
            R.mipmap.a_sy_9,
            R.mipmap.a_sy_9
    };

    @Override
    protected int initLayout() {
        return R.layout.fragment_bizhihome_layout;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initTab();
        onclick();
    }

    private void onclick() {
        binding.ivBizhihomeZhizuo.setOnClickListener(view -> {
            // Navigation happens only inside this callback, so it occurs only if checkFunction
            // invokes it; the Java side of Function0<Unit> must return a value, and null is
            // returned.
            AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    navigateTo(HpImgAddWordMainActivitytwo.class);
                    return null;
                }
            });
        });

        binding.ivBizhihomeChongdian.setOnClickListener(view -> {
            navigateTo(Activity_bizhimorecd.class);
        });

        binding.ivBizhihomeDongtai.setOnClickListener(view -> {
            navigateTo(Activity_dongtaibizhi.class);
        });

        binding.ivBizhihomeManhua.setOnClickListener(view -> {
            // 跳转到更多漫画图片页面
            Bundle bundle = new Bundle();
            // Each category button sends the same two keys with different values; across the six
            // buttons "type" takes 0, 1, 3, 8, 7 and 9.
            bundle.putInt("type", 0);
            bundle.putString("title", "漫画壁纸");
            navigateToWithBundle(MoreBiZiPageActivity.class, bundle);
        });

        binding.ivBizhihomeYinghua.setOnClickListener(view -> {
            // 跳转到更多樱花图片页面
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("title", "樱花壁纸");
            navigateToWithBundle(MoreBiZiPageActivity.class, bundle);
        });

        binding.ivBizhihomeMeinv.setOnClickListener(view -> {
            // 跳转到更多美女图片页面
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            bundle.putString("title", "美女壁纸");
            navigateToWithBundle(MoreBiZiPageActivity.class, bundle);
        });

        binding.ivBizhihomeDongman.setOnClickListener(view -> {
            // 跳转到更多动漫图片页面
            Bundle bundle = new Bundle();
            bundle.putInt("type", 8);
            bundle.putString("title", "动漫壁纸");
            navigateToWithBundle(MoreBiZiPageActivity.class, bundle);
        });

        binding.ivBizhihomeRemen.setOnClickListener(view -> {
            // 跳转到更多风景图片页面
            Bundle bundle = new Bundle();
            bundle.putInt("type", 7);
            bundle.putString("title", "风景壁纸");
            navigateToWithBundle(MoreBiZiPageActivity.class, bundle);
        });

        binding.ivBizhihome3d.setOnClickListener(view -> {
            // 跳转到更多3D图片页面
            Bundle bundle = new Bundle();
            bundle.putInt("type", 9);
            bundle.putString("title", "3D壁纸");
            navigateToWithBundle(MoreBiZiPageActivity.class, bundle);
        });

        // Gated the same way as the first button: the move to Activity_bizhimore sits inside the
        // checkFunction callback.
        binding.ivBizhihomemore.setOnClickListener(view -> {
            AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    navigateTo(Activity_bizhimore.class);
                    return null;
                }
            });


        });
    }

    private void initTab() {
        // The page count equals tabNames.length, which is 4, so pages 0 to 3 line up with the
        // indexes of the label and icon arrays.
        PagerAdapter adapter = new PagerAdapter(getActivity(), tabNames.length);
        binding.vpBiaoqingbaoxq.setAdapter(adapter);

        // The mediator reads the adapter set just above, makes one tab per page and calls this
        // lambda with each page index; attach() is what actually fills the TabLayout.
        new TabLayoutMediator(binding.tbBiaoqingbaomore, binding.vpBiaoqingbaoxq, (tab, position) -> {
            // 这里设置TabLayout的自定义视图
            tab.setCustomView(createTabView(position));
        }).attach();

        // 添加Tab选择监听器，用于动态修改Tab的图标和文字颜色
        binding.tbBiaoqingbaomore.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab被选中时，更改图标为选中状态
                updateTabView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Tab不被选中时，更改图标为未选中状态
                updateTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tab重新被选中时，不需要操作
            }
        });

        // 确保在所有Tab创建完成后，默认选中第一个Tab并更新其视图
        binding.tbBiaoqingbaomore.post(() -> {
            TabLayout.Tab firstTab = binding.tbBiaoqingbaomore.getTabAt(0);
            if (firstTab != null) {
                firstTab.select(); // 选中第一个Tab
                updateTabView(firstTab, true); // 更新第一个Tab的视图状态为选中
            }
        });
    }


    private View createTabView(int position) {
        // Passing null as the parent means the root's layout attributes in tab_item are not
        // applied during inflation.
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.tab_item, null);
        ImageView tabIcon = tabView.findViewById(R.id.tab_icon);
        TextView tabText = tabView.findViewById(R.id.tab_text);

        // 设置Tab项的初始图标为未选中状态
        tabIcon.setImageResource(tabIconsUnselected[position]);
        tabText.setText(tabNames[position]);

        // 默认情况下，将所有Tab项的文字设置为黑色
        tabText.setTextColor(getResources().getColor(R.color.black));

        return tabView;
    }

    /**
     * Text colour is black in both branches, so only the icon changes with selection; a tab
     * without a custom view is left untouched.
     */
    private void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        // 根据Tab的选中状态更新图标和文字颜色
        View customView = tab.getCustomView();

        if (customView == null) {
            return;
        }

        ImageView tabIcon = customView.findViewById(R.id.tab_icon);
        TextView tabText = customView.findViewById(R.id.tab_text);
        // The tab's position indexes the icon arrays, for example tab 2 uses tabIcons[2] when
        // selected and tabIconsUnselected[2] otherwise.
        int position = tab.getPosition();

        if (isSelected) {
            // Tab被选中，更换为选中状态的图标，文字颜色为黑色
            tabIcon.setImageResource(tabIcons[position]);
            tabText.setTextColor(getResources().getColor(R.color.black));
        } else {
            // Tab未被选中，恢复为未选中状态的图标，文字颜色为黑色
            tabIcon.setImageResource(tabIconsUnselected[position]);
            tabText.setTextColor(getResources().getColor(R.color.black));
        }
    }
}
