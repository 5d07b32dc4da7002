/*
 * Supplies tab titles for a MagicIndicator CommonNavigator: one inflated title view per string,
 * with an underline card and a text color that switch on selection. Clicks drive the indicator's
 * selection directly and then tell an optional OnListClickListener which tab was hit. No indicator
 * shape is drawn, since getIndicator returns null.
 */
package com.cyredex.module_itjs_widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.cyredex.module_itjs_widget.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class WidgetCategoryTabAdapter extends CommonNavigatorAdapter {

    private List<String> tabTitleList;
    /**
     * These defaults hold until the setters change them. The title listeners read these fields
     * when a tab is selected or deselected, so a change applies from the next switch on.
     */
    private int unselectColor = Color.parseColor("#AFB5C2");
    private int selectColor = Color.parseColor("#4C5473");
    private MagicIndicator magicIndicator;
    private IPagerIndicator iPagerIndicator;
    private OnListClickListener<Integer> onListClickListener;

    public void setUnselectColor(int unselectColor) {
        this.unselectColor = unselectColor;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public void setiPagerIndicator(IPagerIndicator iPagerIndicator) {
        this.iPagerIndicator = iPagerIndicator;
    }

    /**
     * The indicator is kept so that title clicks can move its selection themselves.
     */
    public WidgetCategoryTabAdapter(MagicIndicator magicIndicator, List<String> tabTitles) {
        tabTitleList = tabTitles;
        this.magicIndicator = magicIndicator;
    }


    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @Override
    public int getCount() {
        return tabTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.widget_category_tab_item_layout);
        TextView tvTitle = commonPagerTitleView.findViewById(R.id.tvTitle);
        CardView cvLine = commonPagerTitleView.findViewById(R.id.cvLine);
        tvTitle.setText(tabTitleList.get(index));
        // The selected tab shows the cvLine card in selectColor; a deselected tab hides the card
        // entirely (GONE) and uses unselectColor. Scroll progress in onLeave and onEnter changes
        // nothing, so the switch is abrupt.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                cvLine.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(selectColor);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                cvLine.setVisibility(View.GONE);
                tvTitle.setTextColor(unselectColor);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting this index and then reporting a zero-offset scroll at the same index
                // moves the highlight to this tab without a ViewPager feeding the indicator.
                magicIndicator.onPageSelected(index);
                magicIndicator.onPageScrolled(index, 0, 0);
                if (onListClickListener != null) {
                    // The tab index is passed as both arguments.
                    onListClickListener.itemClick(index, index);
                }
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null means no pager indicator is drawn under the titles; the only selection
        // mark is the cvLine card in each title.
        return null;
    }

}
