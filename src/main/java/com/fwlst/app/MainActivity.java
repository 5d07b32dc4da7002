/*
 * Hosts every module's home fragment behind a tab strip. The static TABS list fixes the tabs'
 * order and titles. onCreate adds one tab per entry without selecting it, then the selection
 * listener calls showTab, which builds a new fragment from the entry's supplier and swaps it into
 * main_content. The first tab is selected only on a fresh start, so after recreation the restored
 * fragment stays.
 */
package com.fwlst.app;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** The launcher: one tab for each module's home fragment. */
public class MainActivity extends AppCompatActivity {
    /** A tab: its title and the fragment that it shows. */
    public static final class Tab {
        public final String title;
        /**
         * A supplier rather than an instance, so each showTab call makes a fresh fragment.
         */
        final Supplier<Fragment> fragment;

        Tab(String title, Supplier<Fragment> fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }

    /**
     * List positions are tab positions, since onCreate adds the tabs in list order and showTab
     * indexes the list with the tab's position.
     */
    public static final List<Tab> TABS = new ArrayList<>();

    static {
        TABS.add(new Tab("壁纸", com.example.module_lzq_bizhi5141home.fragment.Fragment_bizhihome::new));
        TABS.add(new Tab("充电动画", com.example.moudle_hzd_charge.fragment.ChargeAnimationFragment::new));
        TABS.add(new Tab("充电贴士", com.example.moudle_hzd_charge.activity.ChargingTipsFragment::new));
        TABS.add(new Tab("头像", com.example.moduke_lzq_bizhithree.fragment.BzBoxFragment::new));
        TABS.add(new Tab("工具", com.example.module_lzq_bizhi5141three.fragment.Fragment_bizhithree::new));
        TABS.add(new Tab("表情包贴纸", com.example.module_zqc_gif.second_screen.SecondFragment::new));
        TABS.add(new Tab("制作", com.example.module_zqc_gif.home_screen.MakeMainFragment::new));
        TABS.add(new Tab("小组件", com.cyredex.module_itjs_widget.WidgetMainFragment::new));
        TABS.add(new Tab("图片工具", com.dorvevo.module_picture_tools.fragment.PictureToolsHomeFragment::new));
        TABS.add(new Tab("相机拼图", com.xinlan.imageeditlibrary.XinlanToolsFragment::new));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher_activity);
        TabLayout tabs = findViewById(R.id.main_tabs);
        for (Tab tab : TABS) {
            // Passing false adds without selecting, so no fragment is shown before the listener is
            // registered.
            tabs.addTab(tabs.newTab().setText(tab.title), false);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (savedInstanceState == null && !TABS.isEmpty()) {
            // Selecting tab 0 fires onTabSelected and so shows the first fragment.
            tabs.selectTab(tabs.getTabAt(0));
        }
    }

    /** Shows the home fragment of tab index. */
    public void showTab(int index) {
        // commitNow runs the replace at once; the tag is "tab" plus the index, for example tab2
        // for the third tab.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content, TABS.get(index).fragment.get(), "tab" + index)
                .commitNow();
    }
}
