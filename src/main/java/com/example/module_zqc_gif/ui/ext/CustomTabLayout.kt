/*
 * Draws a horizontally scrolling row of text tabs with a short rounded bar under the selected one.
 * The selected index lives in a caller-owned MutableIntState. Tab clicks write to it, and both the
 * indicator and each tab's selected flag read it, so a click recomposes the row and moves the bar.
 */
package com.example.module_zqc_gif.ui.ext

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The caller must keep selectedTabIndex within the bounds of tabs, because the indicator uses it
 * to index tabPositions directly.
 */
@Composable
fun CustomTabLayout(
    tabs: List<String>,
    modifier: Modifier = Modifier,
    /** 文字颜色*/
    textColor: Color= Color.White,
    /** 滑动条颜色*/
    indicatorColor: Color = Color.White,
    selectedTabIndex: MutableIntState,
    containerColor: Color,
) {
    // 配置参数
    val tabHeight = 48.dp
    // In the 48dp row, the canvas top padding of 48 - 5 = 43dp places this bar on the row's bottom
    // edge.
    val tabIndicatorHeight = 5.dp

    // 选中状态
    val selectedIndex = selectedTabIndex.value

    // 自定义TabRow
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier
            .height(tabHeight),
        containerColor = containerColor,
        edgePadding = 15.dp, // 左右内边距，可根据需要调整
        indicator = { tabPositions ->
            // 完全自定义指示器
            val indicatorWidth = 30.dp
            val indicatorPosition = tabPositions[selectedTabIndex.intValue]

            // 当指示器位置或颜色变化时重绘
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(tabIndicatorHeight)
                    .padding(top = tabHeight - tabIndicatorHeight), // 顶部定位
                onDraw = remember(indicatorColor, indicatorPosition) {
                    {
                        val width = indicatorPosition.width.toPx()
                        // Centres the fixed 30dp bar within the tab. For example, a tab at left
                        // 100dp with width 80dp gives 100 + (80 - 30) / 2 = 125dp, which is then
                        // converted to pixels.
                        val left = indicatorPosition.left.toPx() + (width - indicatorWidth.toPx()) / 2f
                        // Holds the bar width, which is passed as the Size width below rather than
                        // used as a right-edge coordinate.
                        val right = indicatorWidth.toPx()
                        val top = 0f
                        val bottom = tabIndicatorHeight.toPx()

                        // A corner radius of half the 5dp height rounds both ends fully into a
                        // pill shape.
                        drawRoundRect(
                            color = indicatorColor,
                            topLeft = Offset(left, top),
                            size = Size(right, bottom),
                            cornerRadius = CornerRadius(bottom / 2)
                        )
                    }
                }
            )
        },
        tabs = {
            tabs.forEachIndexed { index, title ->
                val isSelected = index == selectedTabIndex.intValue

                // Text sets its own textColor, so the transparent content colours do not hide the
                // titles. The click lambda is remembered and keyed on the state and the index.
                Tab(
                    selected = isSelected,
                    onClick = remember(selectedTabIndex, index) { { selectedTabIndex.intValue=index } },
                    text = {
                        Text(
                            text = title,
                            color = textColor,
                            fontSize = 16.sp,
                            modifier = Modifier.padding(vertical = 8.dp, horizontal = 0.dp)
                        )
                    },
                    selectedContentColor = Color.Transparent, // 禁用内容选中颜色
                    unselectedContentColor = Color.Transparent // 禁用内容未选中颜色
                )
            }
        }
    )
}
