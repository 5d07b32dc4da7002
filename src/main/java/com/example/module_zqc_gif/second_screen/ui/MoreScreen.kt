/*
 * Shows a sticker detail screen with a large preview of one image and a download button, a row of
 * tabs built from the loaded meme groups, and a three-column grid of the selected group's images.
 * MoreScreen asks MoreViewModel to load once on entry and again on retry, and LcePage passes the
 * loaded result to the content lambda. Two pieces of state tie the parts together.
 * selectedTabIndex, handed to the tab layout, picks which group's sub list fills the grid. The
 * preview URL is replaced by a grid tap and passed out by the download button.
 */
package com.example.module_zqc_gif.second_screen.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.example.module_zqc_gif.R
import com.example.module_zqc_gif.second_screen.vm.MoreViewModel
import com.example.module_zqc_gif.ui.ext.CustomTabLayout
import com.example.module_zqc_gif.ui.ext.MyTopBar
import com.example.module_zqc_gif.ui.ext.ImageSource
import com.example.module_zqc_gif.ui.ext.LoadAsyncImage
import com.example.module_zqc_gif.ui.lce.LcePage
import com.example.module_zqc_gif.ui.theme.backgroundColorsBrush

/**
 * The preview starts at imageUrl, but once a grid item is tapped, onDownloadClick reports the
 * newly chosen URL instead.
 */
@Composable
fun MoreScreen(
    moreViewModel: MoreViewModel,
    imageUrl: String,
    onBackClick: () -> Unit,
    onDownloadClick: (String) -> Unit,  // 接收图片 URL 参数
) {
    // 收集 StateFlow 的值
    val memeDataState = moreViewModel.memeData.collectAsStateWithLifecycle()
    // Keyed on Unit, so it runs once when MoreScreen enters composition and recompositions do not
    // reload; later loads come only from onRetry.
    LaunchedEffect(Unit) {
        moreViewModel.getMemeB()
    }
    // 状态变量
    val selectedTabIndex = remember { mutableIntStateOf(0) }  // 选中的 TAB 索引
    // Remembered in MoreScreen's scope rather than inside the content lambda, and empty until the
    // tab effect below fills it, so the grid shows nothing on the first content frame.
    val currentSubList = remember { mutableStateOf<List<String>>(emptyList()) }  // 当前 TAB 对应的 sub 列表
    // 处理加载状态，收集 StateFlow 的值并根据状态显示加载指示器,错误，和正常内容
    LcePage(
        uiState = memeDataState.value,
        onRetry = { moreViewModel.getMemeB() },
        content = { result ->
            // 如果 imageUrl 为空，则使用 result.sub 的第一个元素
            val url = remember { mutableStateOf(if (imageUrl.isEmpty()) result.first().sub.first() else imageUrl) }
            // TAB 标题列表
            val list = remember {
                // Tab i is titled from result[i], so tab indices match the indices the tab effect
                // uses to pick sub lists.
                result.map {
                    it.title
                }
            }
            // 当 TAB 索引改变时，更新对应的 sub 列表
            LaunchedEffect(selectedTabIndex.intValue) {
                // Runs on first composition and on every index change; for example, choosing tab 2
                // copies result[2].sub into currentSubList, which BottomListContent then shows on
                // the next frame.
                currentSubList.value = result.get(selectedTabIndex.intValue).sub
            }
            // 是否为 GIF 图片
            val isGif = remember(url.value) {
                // Rechecked only when the preview URL changes; matching ignores case, so "a.GIF"
                // counts as a GIF and is cropped, while other images are stretched to fill the
                // card.
                url.value.endsWith(".gif", ignoreCase = true)
            }
            Scaffold(
                topBar = {
                    // 自定义导航栏
                    MyTopBar(
                        title = "贴纸详情",
                        titleColor = Color.Black,
                        iconColor = Color.Black,
                        containerColor = Color.Transparent,
                        onBack = { onBackClick() }
                    )
                },
                content = { innerPadding ->
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .drawWithCache {
                                // The brush is built in the cache block and reused on each draw;
                                // because this modifier comes before padding, the gradient covers
                                // the whole list area including the inner padding.
                                val brush = Brush.verticalGradient(backgroundColorsBrush)
                                onDrawBehind {
                                    drawRect(brush)
                                }
                            }
                            .padding(innerPadding),  // 应用 innerPadding
                        contentPadding = PaddingValues(15.dp),  // 设置整体内边距
                        verticalArrangement = Arrangement.spacedBy(10.dp),  // 设置整体垂直间距
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // 1. 图片展示部分
                        item {
                            // Fixed 230dp preview card, with the image filling the card and the
                            // download icon laid over its bottom-right corner.
                            Surface(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(230.dp),
                                shape = RoundedCornerShape(15.dp),  // 设置圆角
                                color = Color.White
                            ) {
                                Box(
                                    modifier = Modifier.fillMaxSize()
                                ) {
                                    // Declared before the download icon in the same Box, so the
                                    // icon is drawn on top of it.
                                    LoadAsyncImage(
                                        ImageSource.Url(url.value),
                                        modifier = Modifier
                                            .matchParentSize()
                                            .align(Alignment.Center)
                                            .clip(RoundedCornerShape(12.dp)),
                                        contentScale = if (isGif) ContentScale.Crop else ContentScale.FillBounds
                                    )
                                    // 下载按钮
                                    LoadAsyncImage(
                                        ImageSource.ResourceId(R.mipmap.module_zqc_gif_img8),
                                        modifier = Modifier
                                            .size(50.dp)
                                            .align(Alignment.BottomEnd)
                                            .padding(bottom = 10.dp, end = 10.dp)
                                            .clip(CircleShape)
                                            .clickable {
                                                // url.value is read at click time, so after a grid
                                                // tap this downloads the currently previewed image.
                                                onDownloadClick(url.value)  // 点击下载当前图片
                                            }
                                    )
                                }

                            }
                        }
                        // 3. TAB 切换部分
                        item { TabLayoutContent(list, selectedTabIndex) }

                        // 4. 底部列表，展示当前选中 TAB 对应的 sub 列表
                        item {
                            // A grid tap writes url.value, which recomposes the preview and reruns
                            // the isGif check.
                            BottomListContent(
                                imageList = currentSubList.value,
                                onChangeClick = { url.value = it }   // 切换图片 URL 的操作
                            )
                        }
                    }
                }
            )
        }
    )

}

/**
 * 切换 TAB 部分
 */
@Composable
private fun TabLayoutContent(
    list: List<String>,
    selectedTabIndex: MutableIntState
) {
    // The state object is passed rather than its int value, letting the tab layout change the same
    // index that MoreScreen's tab effect watches.
    CustomTabLayout(
        tabs = list,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        selectedTabIndex = selectedTabIndex,
        containerColor = Color.Transparent,  // 背景色透明
    )
}

/**
 * 底部列表内容，展示当前选中 TAB 的 sub 列表
 */
@Composable
private fun BottomListContent(
    imageList: List<String>,
    onChangeClick: (String) -> Unit  // 点击时接收 url 参数
) {
    // A vertically scrolling lazy grid cannot be given unbounded height inside the LazyColumn
    // item, so heightIn bounds it between 800 and 1000dp, and longer lists scroll within the grid.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),  // 每行显示 3 个元素
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 800.dp, max = 1000.dp),  // 限制高度范围
        verticalArrangement = Arrangement.spacedBy(12.dp),  // 垂直间距
        horizontalArrangement = Arrangement.spacedBy(12.dp), // 水平间距
    ) {
        // contentType is the URL string itself, so each distinct URL is its own type; no key is
        // given, so items are identified by position.
        items(items = imageList, contentType = { it }) { url ->
            BottomListItem(
                url = url,
                onClick = { onChangeClick(it) }  // 将点击的 url 传递给回调
            )
        }
    }
}

/**
 * 底部列表项
 */
@Composable
private fun BottomListItem(
    url: String,
    onClick: (String) -> Unit
) {
    // clip comes before clickable so the touch ripple stays inside the rounded 15dp corners.
    Surface(
        modifier = Modifier
            .size(120.dp)
            .clip(RoundedCornerShape(15.dp))
            .clickable { onClick(url) },
        shape = RoundedCornerShape(15.dp),
        color = Color.White
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The 5dp padding leaves a white Surface border around the thumbnail, with smaller 8dp
            // corners nested inside the card's 15dp ones.
            LoadAsyncImage(
                ImageSource.Url(url),
                modifier = Modifier
                    .matchParentSize()
                    .padding(5.dp)
                    .clip(RoundedCornerShape(8.dp))
            )
        }
    }
}
