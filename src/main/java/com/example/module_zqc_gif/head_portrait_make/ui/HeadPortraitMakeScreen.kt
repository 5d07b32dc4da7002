/*
 * Builds a Compose screen that shows avatar images in four tabbed categories. One remembered
 * MutableIntState holds the selected tab index. It is handed to CustomTabLayout in the sticky
 * header, read to choose which image list fills the grid, and read again when an image is tapped.
 * The grid sits inside a single LazyColumn item below the tabs. A tap reports an id taken from the
 * tapped item, plus the current tab index, through onDetailClick.
 */
package com.example.module_zqc_gif.head_portrait_make.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.module_zqc_gif.model.HeadMake
import com.example.module_zqc_gif.model.mvImages
import com.example.module_zqc_gif.model.nsImages
import com.example.module_zqc_gif.model.nvsImages
import com.example.module_zqc_gif.model.zyImages
import com.example.module_zqc_gif.ui.ext.CustomTabLayout
import com.example.module_zqc_gif.ui.ext.ImageSource
import com.example.module_zqc_gif.ui.ext.LoadAsyncImage
import com.example.module_zqc_gif.ui.ext.MyTopBar

/**
 *
 * @description 头像制作
 *
 */
@Composable
fun HeadPortraitMakeScreen(
    onBackClick: () -> Unit,
    onDetailClick: (position: Int, type: Int) -> Unit
) {
    // Starts at tab 0, so zyImages is shown first; remember keeps the index across recompositions
    // of this screen.
    val mSelectedTabIndex = remember { mutableIntStateOf(0) }

    /**
     * 根据 Tab 索引获取对应的头像列表
     * @param selectedTabIndex 当前选中的 Tab 索引
     * @return 对应的 HeadMake 列表
     */
    fun getCurrentImageList(selectedTabIndex: MutableIntState): List<HeadMake> {
        // Maps the tab index to its image list, for example index 2 gives nsImages; any index
        // outside 0 to 3 gives an empty list, so the grid shows nothing.
        return when (selectedTabIndex.intValue) {
            0 -> zyImages
            1 -> nvsImages
            2 -> nsImages
            3 -> mvImages
            else -> emptyList()
        }
    }

    Scaffold(
        topBar = {
            MyTopBar(
                title = "头像制作",
                titleColor = Color.Black,
                iconColor = Color.Black,
                containerColor = Color.White
            ) {
                onBackClick()
            }
        },
        containerColor = Color.White,
        content = { padding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 30.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // stickyHeader keeps the tab row pinned at the top while the column content
                // scrolls beneath it.
                stickyHeader {
                    TabLayoutContent(
                        mSelectedTabIndex,
                        Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                    )
                }

                item {
                    // Reading intValue here during composition means a tab change recomposes this
                    // item with the new list, while the click lambda reads intValue only when
                    // tapped.
                    HeadListContent(getCurrentImageList(mSelectedTabIndex)) { position ->
                        onDetailClick(position, mSelectedTabIndex.intValue)
                    }
                }


            }
        }
    )
}

@Composable
private fun TabLayoutContent(
    mSelectedTabIndex: MutableIntState,
    modifier: Modifier = Modifier
) {
    // Label order must match the when branches above, so index 0 "职业头像" shows zyImages and index 3
    // "美女头像" shows mvImages.
    CustomTabLayout(
        tabs = listOf(
            "职业头像",
            "女生头像",
            "男生头像",
            "美女头像"
        ),
        modifier = modifier,
        textColor = Color.Black,
        selectedTabIndex = mSelectedTabIndex,
        containerColor = Color.White
    )
}

/**
 * 头像列表内容
 * @param images 头像列表
 * @param onItemClick 点击回调
 */
@Composable
private fun HeadListContent(
    images: List<HeadMake>,
    onItemClick: (Int) -> Unit

) {
    // A fixed height is required because a vertically scrolling grid nested in a LazyColumn item
    // cannot be measured with unbounded height; rows beyond 800.dp scroll inside the grid.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier
            .fillMaxWidth()
            .height(800.dp)
    ) {

        // Each HeadMake becomes one cell, drawn from its imageResId resource.
        items(images) { item ->
            LoadAsyncImage(
                source = ImageSource.ResourceId(item.imageResId),
                modifier = Modifier
                    .size(108.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .clickable {
                        // The callback receives the item's noLettersImageResId rather than its
                        // list index, and onDetailClick gets that value as its position argument.
                        onItemClick(item.noLettersImageResId)
                    }
            )
        }


    }
}
