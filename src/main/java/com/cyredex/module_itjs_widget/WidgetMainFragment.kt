/*
 * Shows a Compose screen inside a Fragment where the user browses widget styles under four tabs
 * and taps one to open its editor. Four fixed lists of WidgetEntity back the tabs, and the
 * selected tab index picks which list Widgets renders. Each entry draws as one row of two preview
 * images with captions. A tap on a row saves the entry's style through MmkvUtils under a key, then
 * navigates with ARouter to a route chosen by the entry's type; the top bar text opens a separate
 * select route.
 */
package com.cyredex.module_itjs_widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.cyredex.module_itjs_widget.route.OtherWidgetModuleRoute
import com.fwlst.lib_base.utils.MmkvUtils

/**
 * Holds no state beyond the four lists; the selected tab lives in Compose state inside
 * onCreateView.
 */
class WidgetMainFragment : Fragment() {

    /**
     * Entries for tab 2. Each has type 2, and style runs 0 to 3 in list order, so style is the
     * entry's position in its own category.
     */
    private val widgetBSData = listOf<WidgetEntity>(
        WidgetEntity(
            R.mipmap.icon_photo_a, R.mipmap.icon_photo_b,
            "步数-自律-小", "步数-自律-中", 0, 2
        ),
        WidgetEntity(
            R.mipmap.icon_photo_2a, R.mipmap.icon_photo_2b,
            "步数-简约-小", "步数-简约-中", 1, 2
        ),
        WidgetEntity(
            R.mipmap.icon_photo_3a, R.mipmap.icon_photo_3b,
            "步数-风景-小", "步数-风景-中", 2, 2
        ),
        WidgetEntity(
            R.mipmap.icon_photo_4a, R.mipmap.icon_photo_4b,
            "步数-手绘-小", "步数-手绘-中", 3, 2
        ),
    )

    companion object {
        @JvmStatic
        fun newInstance(): WidgetMainFragment {
            val fragment = WidgetMainFragment()
            return fragment
        }
    }

    /**
     * Entries for tab 3, all with type 3. Style again counts 0 to 3 within the list.
     */
    private val widgetPhotoData = listOf<WidgetEntity>(
        WidgetEntity(
            R.mipmap.icon_zp_1a, R.mipmap.icon_zp_1b,
            "文字-自律-小", "文字-自律-中", 0, 3
        ),
        WidgetEntity(
            R.mipmap.icon_zp_2a, R.mipmap.icon_zp_2b,
            "文字-可爱-小", "文字-可爱-中", 1, 3
        ),
        WidgetEntity(
            R.mipmap.icon_zp_3a, R.mipmap.icon_zp_3b,
            "文字-风景-小", "文字-风景-中", 2, 3
        ),
        WidgetEntity(
            R.mipmap.icon_zp_4a, R.mipmap.icon_zp_4b,
            "文字-简约-小", "文字-简约-中", 3, 3
        ),
    )
    /**
     * Entries for tab 1 and the only list with five entries, so style reaches 4 here; all have
     * type 1.
     */
    private val widgetJNData = listOf<WidgetEntity>(
        WidgetEntity(
            R.mipmap.icon_zilv_small_a, R.mipmap.icon_zilv_middle_b,
            "纪念日-自律-小", "纪念日-自律-中", 0, 1
        ),
        WidgetEntity(
            R.mipmap.icon_jiaqi_small_a, R.mipmap.icon_jiaqi_middle_b,
            "纪念日-假期-小", "纪念日-假期-中", 1, 1
        ),
        WidgetEntity(
            R.mipmap.icon_kaoshi_small_a, R.mipmap.icon_kaoshi_middle_b,
            "纪念日-考试-小", "纪念日-考试-中", 2, 1
        ),
        WidgetEntity(
            R.mipmap.icon_lajs_small_a, R.mipmap.icon_lajs_middle_b,
            "纪念日-恋爱计时-小", "纪念日-恋爱计时-中", 3, 1
        ),
        WidgetEntity(
            R.mipmap.icon_keai_small_a, R.mipmap.icon_keai_middle_b,
            "纪念日-生日-小", "纪念日-生日-中", 4, 1
        ),
    )

    /**
     * Entries for the first tab. Type 0 does not match any explicit branch in Widget, so these
     * fall to its else branch.
     */
    private val widgetClockData = listOf<WidgetEntity>(
        WidgetEntity(
            R.mipmap.icon_keai_small_01, R.mipmap.icon_keai_middle_01,
            "时钟-可爱-小", "时钟-可爱-中", 0, 0
        ),
        WidgetEntity(
            R.mipmap.icon_fj_small_01, R.mipmap.icon_fj_middle_01,
            "时钟-风景-小", "时钟-风景-中", 1, 0
        ),
        WidgetEntity(
            R.mipmap.icon_shouhui_small_01, R.mipmap.icon_shouhui_middle_01,
            "时钟-手绘-小", "时钟-手绘-中", 2, 0
        ),
        WidgetEntity(
            R.mipmap.icon_jianyue_small_01, R.mipmap.icon_jianyue_middle_01,
            "时钟-简约-小", "时钟-简约-中", 3, 0
        ),
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns a ComposeView in place of an inflated layout, so the whole screen is built in
        // setContent.
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                Scaffold(topBar = {
                    // The size picker: the same widgets, listed by size.
                    Text(
                        text = "按尺寸选择", color = Color(0xFF333333), fontSize = 13.sp,
                        modifier = Modifier
                            .clickable {
                                ARouter.getInstance()
                                    .build(OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_SELECT)
                                    .navigation()
                            }
                            .padding(horizontal = 15.dp, vertical = 8.dp)
                    )
                }) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .drawWithCache {
                                // drawWithCache rebuilds this brush only when the size changes,
                                // not on every draw. With three evenly spaced stops at 0, 0.5 and
                                // 1, the left half stays one colour and the right half fades to
                                // the third.
                                val shapeBrush =
                                    Brush.horizontalGradient(
                                        listOf(
                                            Color(0xFFF9E4FF),
                                            Color(0xFFF9E4FF),
                                            Color(0xFFE1FFF3),
                                        )
                                    )
                                onDrawBehind {
                                    // No corner radius is passed, so this fills the whole Column
                                    // as a plain rectangle. It sits before padding(it), so the
                                    // gradient also covers the area the Scaffold reserves for the
                                    // top bar.
                                    drawRoundRect(shapeBrush)
                                }
                            }
                            .padding(it)
                    ) {
                        Spacer(modifier = Modifier.height(15.dp))
                        // Selected tab index, 0 to 3. It survives recomposition, but remember does
                        // not keep it across a configuration change.
                        var p1 by remember { mutableStateOf(0) }
                        val tabRowItems = listOf("数字表盘", "倒数纪念日", "运动步数", "图片小组件")
                        // The tab index matches the type value of the list it shows: 0 for clock,
                        // 1 for JN, 2 for BS and 3 for photo.
                        TabRow(
                            selectedTabIndex = p1,
                            containerColor = Color.Transparent,
                            indicator = {
                                TabRowDefaults.Indicator(
                                    Modifier
                                        .tabIndicatorOffset(it[p1])
                                        .padding(horizontal = 36.dp),
                                    color = Color(0xFFFF7DB4)
                                )
                            },
                            divider = {},
                        ) {
                            tabRowItems.forEachIndexed { index, title ->
                                Tab(selected = (index == p1), onClick = {
                                    p1 = index
                                }) {
                                    Text(
                                        text = title, modifier = Modifier.padding(vertical = 8.dp),
                                        color = Color(if ((index == p1)) 0xFF333333 else 0xFF999999),
                                        fontSize = 13.sp
                                    )
                                }
                            }
                        }

                        // The bottom padding comes after verticalScroll, so it adds 250dp of empty
                        // space inside the scrolled content below the last row.
                        Column(
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .padding(bottom = 250.dp)
                        ) {
                            // Any index outside 1 to 3, including the initial 0, shows the clock
                            // list.
                            when (p1) {
                                1 -> {
                                    Widgets(widgetJNData)
                                }

                                2 -> {
                                    Widgets(widgetBSData)
                                }

                                3 -> {
                                    Widgets(widgetPhotoData)
                                }

                                else -> {
                                    Widgets(widgetClockData)
                                }
                            }
                        }

                    }
                }
            }
        }

        return composeView
    }

    @Composable
    fun Widgets(data: List<WidgetEntity>) {
        data.forEach {
            Widget(it)
        }
    }

    @Composable
    fun Widget(entity: WidgetEntity) {
        // The click covers the whole row. Both previews therefore open the same editor with the
        // same style.
        Row(
            modifier = Modifier
                .padding(vertical = 6.dp)
                .fillMaxWidth()
                .clickable {
                    // Store the chosen style and open the editor for the widget type
                    if (entity.type == 1) {
                        // The style is saved under the same string that is then used as the route.
                        // For example, a tap on the third JN entry saves 2 and opens that route.
                        MmkvUtils.save("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_DAOSHU", entity.style)
                        ARouter
                            .getInstance()
                            .build("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_DAOSHU")
                            .navigation()
                    } else if (entity.type == 2) {
                        MmkvUtils.save("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_BUSHU", entity.style)
                        ARouter
                            .getInstance()
                            .build("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_BUSHU")
                            .navigation()
                    } else if (entity.type == 3) {
                        MmkvUtils.save(
                            "/otherwidget/route/ ACTIVITY_OTHER_WIDGET_PHOTO", entity.style
                        )
                        ARouter
                            .getInstance()
                            .build("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_PHOTO")
                            .navigation()
                    } else {
                        // Unlike the other branches, the clock branch saves the style under
                        // "BiaozhongActivity" rather than under its route string. Any entry whose
                        // type is not 1, 2 or 3 also lands here.
                        MmkvUtils.save(
                            "BiaozhongActivity", entity.style
                        )
                        ARouter
                            .getInstance()
                            .build("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_CLOCK")
                            .navigation()
                    }
                },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The left column shows img1 with title1, and the right column shows img2 with title2.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(id = entity.img1),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(text = entity.title1, color = Color(0xFF333333))
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(id = entity.img2),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(text = entity.title2, color = Color(0xFF333333))
            }
        }

    }

    /**
     * One row on the screen, holding two previews with their captions. style is the entry's index
     * within its category, and type selects the branch in Widget.
     */
    data class WidgetEntity(
        val img1: Int,
        val img2: Int,
        val title1: String,
        val title2: String,
        val style: Int,
        val type: Int,
    )


    /**
     * Gives outside callers the same list instance that tab 1 renders.
     */
    fun getWidgetJNData() = widgetJNData

    @Preview()
    @Composable
    private fun WidgetPreview() {
        val entity = WidgetEntity(0, 1, "1", "1", 1, 1)
        // Renders the photo list in the preview.
        Widgets(widgetPhotoData)
    }
}
