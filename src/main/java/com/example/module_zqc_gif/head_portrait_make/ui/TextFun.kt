package com.example.module_zqc_gif.head_portrait_make.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_zqc_gif.R

///文字相应的设置函数
// 将字体定义为顶级函数
fun getCurrentFont(selectedTabIndex: Int): FontFamily? {
    // Tabs 1 and 2 share one font. Any other index returns null, so the system default font
    // applies.
    return when (selectedTabIndex) {
        0 -> FontFamily(Font(R.font.my_font1))
        1 -> FontFamily(Font(R.font.my_font3))
        2 -> FontFamily(Font(R.font.my_font3))
        3 -> FontFamily(Font(R.font.my_font2))
        else -> null // 默认使用系统默认字体
    }
}
/**
 * Uses the same tab indices as getCurrentFont and returns color, size and offset. For example, tab
 * 3 gives white 40sp text at (40dp, 125dp).
 */
fun getTextStyle(selectedTabIndex:Int): Triple<Color, TextUnit, DpOffset> {
    return when (selectedTabIndex) {
        0 -> Triple(Color.Black, 40.sp, DpOffset(40.dp,70.dp))
        1 -> Triple(Color.Black, 50.sp, DpOffset(35.dp, 100.dp))
        2 -> Triple(Color.Black, 50.sp, DpOffset(35.dp, 100.dp))
        3 -> Triple(Color.White, 40.sp, DpOffset(40.dp, 125.dp))
        else -> Triple(Color.Black, 14.sp, DpOffset(0.dp, 0.dp))
    }
}
