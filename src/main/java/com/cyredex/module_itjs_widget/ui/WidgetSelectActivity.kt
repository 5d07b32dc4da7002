/*
 * Screen that lists the widget types under three size tabs and is reached through the ARouter path
 * on its class. initView builds the list for tab 0. Tab clicks go to changeAdapter, which drops
 * the current item decoration and rebuilds the list through initAdapter. initAdapter picks the
 * layout, spacing and data by tab index, and its item click handler opens one of four
 * configuration routes. currentIndex and itemDecoration are shared by both methods, so initAdapter
 * must have run before any tab change.
 */
package com.cyredex.module_itjs_widget.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.cyredex.module_itjs_widget.adapter.ClockListAdapter
import com.cyredex.module_itjs_widget.adapter.WidgetCategoryTabAdapter
import com.cyredex.module_itjs_widget.databinding.ActivityWidgetSelectBinding
import com.cyredex.module_itjs_widget.entity.CoverDataBean
import com.cyredex.module_itjs_widget.model.BaseViewModelActivity2
import com.cyredex.module_itjs_widget.model.OtherWidgetModel
import com.cyredex.module_itjs_widget.utils.BuildSdkUtils
import com.cyredex.module_itjs_widget.utils.CustomVerticalDecoration
import com.cyredex.module_itjs_widget.utils.OtherWidgetModuleInitUtils
import com.cyredex.module_itjs_widget.utils.QuickClickUtils
import com.ll.permission.AllowPermissionUseCase
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * ARouter maps this exact path string to the activity, so callers must build the same string,
 * including its space.
 */
@Route(path = "/otherwidget/route/ ACTIVITY_OTHER_WIDGET_SELECT")
class WidgetSelectActivity : BaseViewModelActivity2<OtherWidgetModel, ActivityWidgetSelectBinding>() {
    override fun createViewModel(): OtherWidgetModel {
        return OtherWidgetModel()
    }
    /**
     * Index of the tab now shown; it starts at 0 to match the initAdapter(0) call in initView.
     */
    private var currentIndex = 0
    private lateinit var clockListAdapter: ClockListAdapter
    /**
     * Holds the decoration from the latest initAdapter call so changeAdapter can remove it first;
     * without that, spacing would pile up on each tab switch.
     */
    private lateinit var itemDecoration: RecyclerView.ItemDecoration
    override fun createViewBinding(): ActivityWidgetSelectBinding {
        return ActivityWidgetSelectBinding.inflate(layoutInflater)
    }
    override fun initView() {
        initTab()
        initAdapter(0);
    }
    fun initTab() {
        // The labels are small, medium and large, giving the tab positions 0, 1 and 2 that
        // changeAdapter receives.
        val adapter = WidgetCategoryTabAdapter(binding.magicIndicator, arrayListOf("小号", "中号","大号"))
        // 设置tab的点击事件
        adapter.setOnListClickListener { position, _ ->
            changeAdapter(position)
        }
        // 设置navigator
        val commonNavigator1 = CommonNavigator(this)
        commonNavigator1.adapter = adapter
        // Adds 9 dp of padding, converted to pixels, on each side; adjust mode then spreads the
        // tabs across the indicator width.
        commonNavigator1.leftPadding = ConvertUtils.dp2px(9f)
        commonNavigator1.rightPadding = ConvertUtils.dp2px(9f)
        commonNavigator1.setAdjustMode(true)
        binding.magicIndicator.setNavigator(commonNavigator1)
    }
    fun initAdapter(type:Int){
        // Tab 0 gets two-column grid spacing of 20 dp with edge spacing on; any other tab gets a
        // vertical decoration with 20 dp for each of its three values.
        itemDecoration = if(type == 0){
            GridSpacingItemDecoration(2, ConvertUtils.dp2px(20f), true);
        }else{
            CustomVerticalDecoration(ConvertUtils.dp2px(20f),ConvertUtils.dp2px(20f),ConvertUtils.dp2px(20f))
        }
        binding.rvWidgetView.addItemDecoration(itemDecoration)
        if(type == 0){
            binding.rvWidgetView.layoutManager = GridLayoutManager(this,2)
        }else{
            binding.rvWidgetView.layoutManager = LinearLayoutManager(this)
        }
        // The tab index also picks the list data, through CoverDataBean.getCoverData.
        clockListAdapter = ClockListAdapter(CoverDataBean.getCoverData(type))
        clockListAdapter.setOnItemClickListener {
            // Taps that QuickClickUtils reports as too fast are ignored before any navigation.
            if (QuickClickUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            // A value outside 0 to 3 matches no branch, so the tap does nothing.
            when (it) {
                3 -> {
                   // When BuildSdkUtils.isAndroidQ() is true, the step route is gated by a request
                   // for ACTIVITY_RECOGNITION, which step sensors need from Android 10 on. The
                   // block then navigates and calls initStep again, so the sensor listeners are
                   // registered once the permission is in place.
                   if(BuildSdkUtils.isAndroidQ()){
                       AllowPermissionUseCase.invoke(this@WidgetSelectActivity, permission = Manifest.permission.ACTIVITY_RECOGNITION, permissionName = "行为识别") {
                           // 跳转到计步挂件配置界面
                           ARouter.getInstance().build("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_BUSHU").navigation();
                           OtherWidgetModuleInitUtils.initStep(application)
                       }
                   }else{
                       // 跳转到计步挂件配置界面
                       ARouter.getInstance().build("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_BUSHU").navigation();
                   }
                }
                1 -> {
                    // 跳转到时钟配置界面
                    ARouter.getInstance().build("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_CLOCK").navigation();
                }
                2 -> {
                    // 跳转到倒数配置界面
                    ARouter.getInstance().build("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_DAOSHU").navigation();
                }
                0 -> {
                    // 跳转到照片配置界面
                    ARouter.getInstance().build("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_PHOTO").navigation();
                }
            }
        }
        binding.rvWidgetView.adapter = clockListAdapter
    }
    fun changeAdapter(index:Int){
        // Picking the tab already shown is ignored, so the same decoration is not removed and
        // added again.
        if(currentIndex == index)  return
        currentIndex = index
        // The old decoration is removed before initAdapter adds the next one, and the child views
        // are cleared before the new layout manager and adapter are set.
        binding.rvWidgetView.removeItemDecoration(itemDecoration)
        binding.rvWidgetView.removeAllViews()
        initAdapter(currentIndex)
    }
}
