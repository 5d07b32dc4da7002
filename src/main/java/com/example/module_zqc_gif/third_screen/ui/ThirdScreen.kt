/*
 * Loads a list of MemeB tabs through ThirdViewModel and shows their titles as a row of tab
 * buttons, with the selected tab's image URLs below in a three-column grid where each cell has a
 * download icon. ThirdScreen owns two pieces of shared state, the selected index and the current
 * sub list, and hands both down. A tab click writes the index, an effect keyed on that index
 * copies the tab's sub list into the list state, and the grid recomposes from it. Download clicks
 * only pass the image URL up through onDownloadClick.
 */
package com.example.module_zqc_gif.third_screen.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.module_zqc_gif.R
import com.example.module_zqc_gif.model.MemeB
import com.example.module_zqc_gif.third_screen.vm.ThirdViewModel
import com.example.module_zqc_gif.ui.ext.ImageSource
import com.example.module_zqc_gif.ui.ext.LoadAsyncImage
import com.example.module_zqc_gif.ui.lce.LcePage

@Composable
fun ThirdScreen(
    thirdViewModel: ThirdViewModel,
    onDownloadClick: (String) -> Unit
) {

    // Collects the view model's flow into Compose state only while the lifecycle is at least
    // STARTED, so each new emission recomposes LcePage.
    val memeState by thirdViewModel.memeData.collectAsStateWithLifecycle()

    // 加载数据
    LaunchedEffect(Unit) {
        thirdViewModel.getMemeC() //Unit 只执行一次
    }

    // Tab 选中下标
    val selectedTabIndex = remember { mutableIntStateOf(0) }

    //-  是tab下面的item
    val currentSubList = remember { mutableStateOf(emptyList<String>()) }


    // LcePage gets the collected state and a retry that repeats the same request, and its content
    // lambda receives the loaded List<MemeB> as tabList.
    LcePage(uiState = memeState, onRetry = { thirdViewModel.getMemeC() }) { tabList ->

        val context = LocalContext.current
        // 切换 Tab 更新内容 - 当 selectedTabIndex 改变时，重新计算 currentSubList
        LaunchedEffect(selectedTabIndex.intValue) {
            // The effect also runs on first composition, so tab 0's images are filled in before
            // any click. After that it reruns only when the index changes, not when tabList
            // changes.
            thirdScreenSubList(currentSubList, tabList, selectedTabIndex)
        }
        // 只把标题变成 [String]
        val tabTitles = remember { tabList.map { it.title } }

        // 📦 整个页面：Scaffold 自动 padding
        Scaffold { innerPadding -> // 👈 这个 innerPadding 会自动避开系统栏

            // 🎨 中间内容区域
            thirdScreenContent(context, tabTitles, onDownloadClick, selectedTabIndex, currentSubList, innerPadding)

        }
    }

}

//切换 Tab 时取出该 Tab 下的图片列表
private fun thirdScreenSubList(
    currentSubList: MutableState<List<String>>,
    tabList: List<MemeB>,
    selectedTabIndex: MutableIntState
) {
    // getOrNull and orEmpty turn an out-of-range index or a null sub into an empty list. For
    // example, with two tabs, index 1 gives the second tab's sub and index 2 gives an empty list.
    currentSubList.value = tabList.getOrNull(selectedTabIndex.intValue)?.sub.orEmpty()
}

//页面内容：头图、tab、图片列表
@Composable
private fun thirdScreenContent(
    context: Context,
    tabTitles: List<String>,
    onDownloadClick: (String) -> Unit,
    selectedTabIndex: MutableIntState,
    currentSubList: MutableState<List<String>>,
    innerPadding: PaddingValues
) {
    // The grid sits inside this vertically scrolling LazyColumn, which is why BottomListContent
    // must give it a bounded height.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
        contentPadding = PaddingValues(horizontal = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item(content = lambda1)
        item {
            TabLayoutContent(tabTitles, selectedTabIndex, Modifier.fillMaxWidth())
        }
        item {
            BottomListContent(currentSubList.value, onDownloadClick)
        }
    }
}

//顶部tab切换
@Composable
private fun TabLayoutContent(
    listTabMain: List<String>,
    selectedTabIndex: MutableIntState,
    modifier: Modifier = Modifier       //加在最外层
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        listTabMain.forEachIndexed { indexTab, title ->

            val onClick = remember(selectedTabIndex, indexTab) { { selectedTabIndex.intValue = indexTab } }

            TextButton(
                onClick = onClick,
            ) {
                // The selected tab is drawn black, bold and 22sp, and every other tab gray, normal
                // weight and 20sp.
                Text(
                    text = title,
                    color = if (selectedTabIndex.intValue == indexTab) Color.Black else Color.Gray,
                    fontSize =  if (selectedTabIndex.intValue == indexTab) 22.sp else 20.sp,
                    fontWeight = if (selectedTabIndex.intValue == indexTab) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}


//底部列表
@Composable
 private fun BottomListContent(
    listImage: List<String>,
    onDownloadClick: (String) -> Unit,
) {
    // The grid content is rebuilt only when the list or the callback changes, which happens after
    // a tab switch replaces currentSubList.value.
    val imageContent: LazyGridScope.() -> Unit = remember(listImage, onDownloadClick) {
        {
            items(
                listImage,
                contentType = { it }
            ) { imageUrl ->
                BottomListItem(imageUrl, onDownloadClick)
            }
        }
    }

    // A lazy grid given infinite height inside a LazyColumn throws at measure time, so heightIn
    // caps it between 800dp and 1000dp. Beyond that cap, rows scroll inside the grid itself.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 800.dp, max = 1000.dp), // 🔥 关键：有限高度
        contentPadding = PaddingValues(vertical = 15.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        content = imageContent
    )
}

//底部列表的item
@Composable
private fun BottomListItem(
    imageUrl: String,
    onDownloadClick: (String) -> Unit
) {
    // Children are drawn in order, so the download icon added second lies on top of the 110dp
    // image.
    Box(
        modifier = Modifier.size(110.dp)
    ) {
        // 显示图片
        LoadAsyncImage(
            source = ImageSource.Url(imageUrl),
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(5.dp))  // 给图片裁圆角

        )

        //下载图
        val imageDownloadIcon = painterResource(id = R.mipmap.module_zqc_gif_img9)

        // Binds this cell's URL so the click reports which image to download.
        val onClick = remember(imageUrl, onDownloadClick) {
            { onDownloadClick(imageUrl) }
        }

        // The padding comes after size and before clip and clickable. That leaves a 22dp circle
        // inset 3dp from the 25dp box's bottom-right, and only that circle responds to taps.
        Image(
            painter = imageDownloadIcon,
            contentDescription = null,
            modifier = Modifier
                .size(25.dp)
                .align(Alignment.BottomEnd)
                .padding(end = 3.dp, bottom = 3.dp)
                .clip(CircleShape)  //裁圆
                .clickable(onClick = onClick),
            contentScale = ContentScale.Crop,
        )
    }
}
