/*
 * Shows the first five wallpapers as a two-column grid of rounded thumbnails, and opens
 * ShowChargePageActivity2 for the one tapped. initView builds the list, gives it to bindAdapter,
 * then sets the grid layout, how each cell is bound, the spacing between columns and what a click
 * does. The click handler passes the tapped position on as extras, so the next screen can tell
 * which wallpaper was chosen.
 */
package com.example.moudle_hzd_charge.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.moudle_hzd_charge.R
import com.example.moudle_hzd_charge.activity.ShowChargePageActivity2
import com.example.moudle_hzd_charge.databean.dp2px
import com.example.moudle_hzd_charge.databean.wallpaperlist
import com.example.moudle_hzd_charge.databinding.FragmentDynamicWallpaperBinding
import com.example.moudle_hzd_charge.databinding.WallpaperTabBinding
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.dorvevo.common.recycler.bindAdapter

class DynamicWallpaperFragment_more: BaseMvvmFragment<FragmentDynamicWallpaperBinding, BaseViewModel>() {
    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.fragment_dynamic_wallpaper
    }

    /**
     * The Target returned by Glide's into() is not used, which is the result this lint check would
     * flag.
     */
    @SuppressLint("CheckResult")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        /**
         * 列表视图
         */

        val rvList = binding.rvList


        // subList throws IndexOutOfBoundsException if wallpaperlist has fewer than five entries.
        // Because it starts at index 0, each adapter position is also a valid index into
        // wallpaperlist, and onBindView relies on that.
        val alarmMode =  wallpaperlist.subList(0,5)


        rvList.bindAdapter<Int, WallpaperTabBinding>(data = alarmMode) {
            // With two columns, even positions fall in the left column and odd positions in the
            // right.
            layoutManger = GridLayoutManager(requireContext(),2)
            // The image is read from wallpaperlist by position rather than from data; both give
            // the same item here. RoundedCorners(20) is measured in pixels.
            onBindView { binding, data, position ->
                Glide.with(binding.ivPic.context)
                    .load(wallpaperlist[position]).apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .into(binding.ivPic)

            }
            addItemDecoration { outRect, view, parent, _ ->
                //中间设置10dp间隔
                val position = parent.getChildAdapterPosition(view)
                // For example, position 2 (left) gets 10dp on its right and position 3 (right)
                // gets 10dp on its left, so the cells in a row are 20dp apart and no space is
                // added at the outer edges.
                if (position % 2 == 0){
                    outRect.set(0,0,requireContext().dp2px(10),0)
                }else{
                    outRect.set(requireContext().dp2px(10),0,0,0)

                }
            }
            // Position n sends type "type(n+1)" and wallpaper n. A position outside 0 to 4 would
            // do nothing, but the list has only five items.
            onItemClick { binding, data, position ->
                when (position) {
                    0 -> {
                        startActivity(
                            Intent(requireContext(), ShowChargePageActivity2::class.java)
                                .putExtra("type", "type1")
                                .putExtra("wallpaper", position)
                        )
                    }

                    1 -> {
                        startActivity(
                            Intent(requireContext(), ShowChargePageActivity2::class.java)
                                .putExtra("type", "type2")
                                .putExtra("wallpaper", position)
                        )
                    }

                    2 -> {
                        startActivity(
                            Intent(requireContext(), ShowChargePageActivity2::class.java)
                                .putExtra("type", "type3")
                                .putExtra("wallpaper", position)
                        )                    }

                    3 -> {
                        startActivity(
                            Intent(requireContext(), ShowChargePageActivity2::class.java)
                                .putExtra("type", "type4")
                                .putExtra("wallpaper", position)
                        )                    }

                    4 -> {
                        startActivity(
                            Intent(requireContext(), ShowChargePageActivity2::class.java)
                                .putExtra("type", "type5")
                                .putExtra("wallpaper", position)
                        )
                    }
                }
            }
        }

    }
}
