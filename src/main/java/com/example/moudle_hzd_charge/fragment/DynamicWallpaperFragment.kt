/*
 * Shows the first three entries of wallpaperlist as horizontally scrolling cards and opens
 * ShowChargePageActivity2 for the tapped card. bindAdapter takes the sliced list, and its
 * onBindView callback fills each card with a rounded Glide image, a numbered title and like and
 * view counts. An item decoration spaces the cards, and onItemClick turns the tapped position into
 * the launch extras.
 */
package com.example.moudle_hzd_charge.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.moudle_hzd_charge.R
import com.example.moudle_hzd_charge.activity.ShowChargePageActivity2
import com.example.moudle_hzd_charge.databean.dp2px
import com.example.moudle_hzd_charge.databean.wallpaperlist
import com.example.moudle_hzd_charge.databinding.FragmentDynamicWallpaperBinding
import com.example.moudle_hzd_charge.databinding.WallpaperTabhomeBinding
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.dorvevo.common.BaseViewModel
import com.dorvevo.common.recycler.bindAdapter

class DynamicWallpaperFragment :
    BaseMvvmFragment<FragmentDynamicWallpaperBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_dynamic_wallpaper
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.rvList.apply {
            // subList(0, 3) throws if wallpaperlist holds fewer than three entries, and its result
            // is a view backed by wallpaperlist rather than a separate copy.
            val list = wallpaperlist.subList(0, 3)
            bindAdapter<Int, WallpaperTabhomeBinding>(list) {
                // Horizontal and not reversed, so position 0 sits at the start edge.
                layoutManger = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // Both numbers are drawn once, from 0 to 100 inclusive, when the adapter is set
                // up, not per item. Every card therefore shows the same like count and the same
                // view count until initView runs again.
                val random = (0..100).random()
                val random1 = (0..100).random()
                onBindView { bindView, itemData, bindPosition ->
                    bindView.tvItembizhihomenumber1.text = "$random" + "人点赞"
                    bindView.tvItembizhihomenumber2.text = "$random1" + "人查看"
                    // The title is one-based: position 0 shows 屏幕壁纸样式1.
                    bindView.tvItembizhihometitle.text = "屏幕壁纸样式${bindPosition + 1}"
                    // Indexes the full wallpaperlist. Because the slice starts at 0, bindPosition
                    // picks the same entry as itemData. RoundedCorners(20) gives a 20-pixel corner
                    // radius.
                    Glide.with(bindView.ivPic.context)
                        .load(wallpaperlist[bindPosition])
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                        .into(bindView.ivPic)
                }
                addItemDecoration { outRect, view, parent, state ->
                    val position = parent.getChildAdapterPosition(view)
                    val space = dp2px(requireContext(), 10) // 间距为 10dp 转换的像素值
                    // Adjacent cards split the space unevenly. Card 0 pads right and card 1 pads
                    // left, so they sit 20dp apart, while card 1 (left only) and card 2 (right
                    // only) get no gap between them.
                    if (position % 2 == 0) {
                        // 偶数位置：右侧留间距
                        outRect.set(0, 0, space, 0)
                    } else {
                        // 奇数位置：左侧留间距
                        outRect.set(space, 0, 0, 0)
                    }
                }
                // The tapped position n is sent as "type" = "type(n+1)" and as the integer
                // "wallpaper" = n. For example, tapping the second card sends "type2" and 1.
                onItemClick { bindView, itemData, bindPosition ->
                    when (bindPosition) {
                        0 -> {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    ShowChargePageActivity2::class.java
                                ).putExtra("type", "type1").putExtra("wallpaper", bindPosition)
                            )
                        }

                        1 -> {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    ShowChargePageActivity2::class.java
                                ).putExtra("type", "type2").putExtra("wallpaper", bindPosition)
                            )
                        }

                        2 -> {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    ShowChargePageActivity2::class.java
                                ).putExtra("type", "type3").putExtra("wallpaper", bindPosition)
                            )
                        }

                        3 -> {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    ShowChargePageActivity2::class.java
                                ).putExtra("type", "type4").putExtra("wallpaper", bindPosition)
                            )
                        }

                        4 -> {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    ShowChargePageActivity2::class.java
                                ).putExtra("type", "type5").putExtra("wallpaper", bindPosition)
                            )
                        }
                    }
                }

            }
        }
    }
}
