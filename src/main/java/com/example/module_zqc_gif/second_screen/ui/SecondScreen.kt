/*
 * Shows a screen that loads a list of image URLs from SecondViewModel and lays them out under a
 * title, a banner and a "最新贴纸" header with a "更多" button. The view model's memeData flow is
 * collected into state, and the load is started once on entry. LcePage gets the current state plus
 * a retry action that repeats the same load, and its result is passed to a three-column grid.
 * Clicking the header button calls onMoreClick with an empty string, while clicking a grid cell
 * calls it with that cell's URL.
 */
package com.example.module_zqc_gif.second_screen.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.example.module_zqc_gif.R
import com.example.module_zqc_gif.second_screen.vm.SecondViewModel
import com.example.module_zqc_gif.ui.ext.ImageSource
import com.example.module_zqc_gif.ui.ext.LoadAsyncImage
import com.example.module_zqc_gif.ui.ext.noRippleClickable
import com.example.module_zqc_gif.ui.lce.LcePage
import com.example.module_zqc_gif.ui.theme.backgroundColorsBrush

/**
 * @Description:二级界面
 */
@Composable
fun SecondScreen(secondViewModel: SecondViewModel, onMoreClick: (String) -> Unit) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new value recomposes the screen.
    val state by secondViewModel.memeData.collectAsStateWithLifecycle()
    // With a Unit key this runs when SecondScreen enters composition and is not restarted by
    // recomposition, so the load happens once per entry.
    LaunchedEffect(Unit) {
        secondViewModel.getMemeA()
    }
    // The second argument is the retry action and repeats the first load, while the content
    // lambda's result is used as the URL list for BottomList.
    LcePage(state, {
        secondViewModel.getMemeA()
    }) { result ->
        Scaffold(containerColor = Color.Transparent) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .drawWithCache {
                        // Inside drawWithCache the brush is built once and reused until the size
                        // or the state it reads changes. Because padding(it) comes after this
                        // modifier, the gradient covers the whole area, including the Scaffold
                        // insets.
                        val secondBrush = Brush.verticalGradient(backgroundColorsBrush)
                        onDrawBehind {
                            drawRect(secondBrush)
                        }
                    }
                    .padding(it),

                contentPadding = PaddingValues(15.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    SecondScreenModule1()
                }
                item {
                    SecondScreenModule2()
                }
                item {
                    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                        Text("最新贴纸", color = Color.Black, fontSize = 19.sp)
                        TextButton({
                            // The empty string separates this header button from grid cells, which
                            // pass a real URL to the same callback.
                            onMoreClick("")
                        }) {
                            Text("更多 > ", color = Color.Black)
                        }
                    }
                }
                item {
                    BottomList(result) { onMoreClick(it) }
                }
            }
        }
    }
}

//标题
@Composable
private fun LazyItemScope.SecondScreenModule1() = ComposableSingletonsSecondScreen.lambda1(this)

//横幅
@Composable
private fun LazyItemScope.SecondScreenModule2() = ComposableSingletonsSecondScreen.lambda2(this)

@Composable
private fun BottomList(list: List<String>, onMoreClick: (String) -> Unit) {
    // This grid sits inside a LazyColumn item, so it gets a fixed 1000.dp height because a nested
    // vertical lazy layout cannot take an unbounded height. Rows that do not fit scroll inside the
    // grid itself.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxWidth()
            .height(1000.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // One cell is made per URL and filled three per row, so for example 7 URLs give 3 rows,
        // the last holding a single cell.
        items(list, contentType = { it }) {
            BottomContentItem(it) { url -> onMoreClick(url) }
        }
    }
}

@Composable
private fun BottomContentItem(url: String, onMoreClick: (String) -> Unit) {
    // The resource image is drawn first as a backdrop that sizes the Box. The URL image is layered
    // on top with matchParentSize, inset by 12.dp, and then clipped, so the rounded corners apply
    // to the inset area.
    Box(modifier = Modifier
        .fillMaxSize()
        .noRippleClickable { onMoreClick(url) }) {
        LoadAsyncImage(source = ImageSource.ResourceId(R.mipmap.module_zqc_gif_img7), Modifier.fillMaxSize())
        LoadAsyncImage(
            source = ImageSource.Url(url),
            Modifier
                .matchParentSize()
                .padding(12.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
    }
}
