@file:JvmName("Wallpapers")

package com.example.moudle_hzd_charge.databean

import android.content.Context
import com.example.moudle_hzd_charge.R

/** The wallpapers of the charging styles, as drawable ids; a style's `wallpaper` index points into it. */
@get:JvmName("wallpapers")
val wallpaperlist: List<Int> = listOf(
    R.drawable.charge_wallpaper1,
    R.drawable.charge_wallpaper2,
    R.drawable.charge_wallpaper3,
    R.drawable.charge_wallpaper4,
    R.drawable.charge_wallpaper5
)

fun getWallpaperlist(): List<Int> = wallpaperlist

fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dp2pxOf")
fun Context.dp2px(dp: Int): Int = dp2px(this, dp)
