/*
 * Hosts a paged, tabbed wallpaper browser with a banner ad. initView loads the banner, builds the
 * pager and tab strip, then wires the back arrow, and onDestroy releases the banner. The tab count
 * comes from tabNames, and each tab's label and icons are looked up by tab position in the three
 * parallel arrays. The mediator gives every tab the custom view from createTabView, and the
 * selection listener swaps that view's icon between the selected and unselected sets.
 */
package com.example.module_lzq_bizhi5141home.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.module_lzq_bizhi5141home.R;
import com.example.module_lzq_bizhi5141home.adapter.PagerAdapter_more;
import com.example.module_lzq_bizhi5141home.databinding.ActivityBizhimoreLayoutBinding;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.BaseUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class Activity_bizhimore extends BaseMvvmActivity<ActivityBizhimoreLayoutBinding, BaseViewModel> {
    /**
     * Its length sets the page count, so tabIcons and tabIconsUnselected must hold at least as
     * many entries, or looking up a tab position will throw ArrayIndexOutOfBoundsException.
     */
    String[] tabNames = {"美女", "情侣", "动漫", "风景", "3D", "科幻", "游戏", "创意", "小清新", "动物", "明星", "其他"};
    int[] tabIcons = {R.mipmap.a_sy_10, R.mipmap.a_sy_10, R.mipmap.a_sy_10, R.mipmap.a_sy_10, R.mipmap.a_sy_10, R.mipmap.a_sy_10, R.mipmap.a_sy_10, R.mipmap.a_sy_10, R.mipmap.a_sy_10, R.mipmap.a_sy_10, R.mipmap.a_sy_10, R.mipmap.a_sy_10};
    int[] tabIconsUnselected = {R.mipmap.a_sy_9, R.mipmap.a_sy_9, R.mipmap.a_sy_9, R.mipmap.a_sy_9, R.mipmap.a_sy_9, R.mipmap.a_sy_9, R.mipmap.a_sy_9, R.mipmap.a_sy_9, R.mipmap.a_sy_9, R.mipmap.a_sy_9, R.mipmap.a_sy_9, R.mipmap.a_sy_9};

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_bizhimore_layout;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        // The banner loaded here is released in onDestroy.
        AdUtils.INSTANCE.loadBannerAd(this, ((ActivityBizhimoreLayoutBinding) this.binding).bannerContainer);
        initTab();
        onClick();
    }

    private void onClick() {
        ((ActivityBizhimoreLayoutBinding) this.binding).ivBizhimoreBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity_bizhimore.this.onBackClicked(view);
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void initTab() {
        // Pages are counted from tabNames, so with 12 labels there are 12 pages, at positions 0 to
        // 11.
        PagerAdapter_more pa = new PagerAdapter_more(this, this.tabNames.length);
        ((ActivityBizhimoreLayoutBinding) this.binding).vpBizhimore.setAdapter(pa);
        // The adapter must be set before attach(), because TabLayoutMediator refuses to attach to
        // a ViewPager2 that has no adapter. It then makes one tab for each page, passing each
        // position to configureTab.
        new TabLayoutMediator(((ActivityBizhimoreLayoutBinding) this.binding).tbBizhimore, ((ActivityBizhimoreLayoutBinding) this.binding).vpBizhimore, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int i) {
                Activity_bizhimore.this.configureTab(tab, i);
            }
        }).attach();
        ((ActivityBizhimoreLayoutBinding) this.binding).tbBizhimore.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Activity_bizhimore.this.updateTabView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Activity_bizhimore.this.updateTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Select the first tab once the layout has been attached
        ((ActivityBizhimoreLayoutBinding) this.binding).tbBizhimore.post(new Runnable() {
            @Override
            public final void run() {
                // If tab 0 is already selected, select() only reports a reselect, which the
                // listener ignores, so selectFirstTab also swaps the icon directly.
                Activity_bizhimore.this.selectFirstTab();
            }
        });
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        tab.setCustomView(createTabView(position));
    }

    private void selectFirstTab() {
        TabLayout.Tab firstTab = ((ActivityBizhimoreLayoutBinding) this.binding).tbBizhimore.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
            updateTabView(firstTab, true);
        }
    }

    private View createTabView(int position) {
        // Inflated with no parent, so the root's layout params are not applied and the view is
        // simply handed to the tab. Each tab starts with its unselected icon.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, (ViewGroup) null);
        ImageView icon = view.findViewById(R.id.tab_icon);
        TextView text = view.findViewById(R.id.tab_text);
        icon.setImageResource(this.tabIconsUnselected[position]);
        text.setText(this.tabNames[position]);
        text.setTextColor(getResources().getColor(R.color.black));
        return view;
    }

    private void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        View view = tab.getCustomView();
        // Tabs that have no custom view are left unchanged.
        if (view == null) {
            return;
        }
        ImageView icon = view.findViewById(R.id.tab_icon);
        TextView text = view.findViewById(R.id.tab_text);
        int position = tab.getPosition();
        // Only the icon differs between the two states; both branches set the text to black.
        if (isSelected) {
            icon.setImageResource(this.tabIcons[position]);
            text.setTextColor(getResources().getColor(R.color.black));
            return;
        }
        icon.setImageResource(this.tabIconsUnselected[position]);
        text.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
