/*
 * Binds template entries into cards showing a name, a usage count and a cover image, and reports
 * cover taps to onListClickListener. Each bound position also caches a width and height in
 * sizeMap, based on half the screen width and the cover's aspect ratio.
 */
package com.dorvevo.module_picture_tools.adapter

import android.content.Context
import android.graphics.Point
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup

import com.blankj.utilcode.util.ScreenUtils
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter
import com.fwlst.lib_base.BaseApp
import com.dorvevo.module_picture_tools.R
import com.dorvevo.module_picture_tools.databinding.PictureToolsPuzzleTemplateItemLayoutBinding
import com.dorvevo.module_picture_tools.home.TemplateInfoEntity
import com.dorvevo.module_picture_tools.mvvm.utils.ImageLoadManager

class TemplateListAdapter constructor(context: Context, data: List<TemplateInfoEntity>)
    : BaseSingleRVAdapter<TemplateInfoEntity, PictureToolsPuzzleTemplateItemLayoutBinding>(context, data) {

    /**
     * Filled only in bindView, with one Point per adapter position. Entries are never removed
     * here, so a position keeps its first size even if another entity is later bound there.
     */
    val sizeMap: SparseArray<Point> = SparseArray()
    private val itemWidth : Float

    init {
        // Screen width minus dp_44, split into two columns: a 1080 px screen with dp_44 at 132 px
        // gives (1080 - 132) / 2 = 474.
        itemWidth = (ScreenUtils.getAppScreenWidth() - BaseApp.application!!.resources.getDimension(R.dimen.dp_44)) / 2
    }

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?,
    ): PictureToolsPuzzleTemplateItemLayoutBinding {
        return PictureToolsPuzzleTemplateItemLayoutBinding.inflate(from,parent,false)
    }

    override fun bindView(
        binding: PictureToolsPuzzleTemplateItemLayoutBinding,
        entity: TemplateInfoEntity,
        position: Int,
    ) {

        // Cache the item size per position: cover aspect ratio if known, otherwise 9:16
        if (sizeMap[position] == null) {
            val point = Point()
            point.x = itemWidth.toInt()
            val jsonData = entity.json_data
            if (jsonData?.serverData != null) {
                val coverWidth = jsonData.serverData!!.coverWidth
                val coverHeight = jsonData.serverData!!.coverHeight
                // Height follows the cover ratio: a 600 x 800 cover at width 474 gives 474 * 800 /
                // 600 = 632.
                point.y = (itemWidth * coverHeight / coverWidth.toFloat()).toInt()
                sizeMap.put(position, point)
            } else {
                // Fallback 9:16 portrait: 474 * 16 / 9.0 = 842.67, truncated to 842.
                point.y = (itemWidth * 16 / 9.0).toInt()
                sizeMap.put(position, point)
            }
        }

        binding.tvTemplateName.text = entity.material_name
        // use_num is placed between fixed text, as a count in units of ten thousand.
        binding.tvUseCount.text = "已有" + entity.use_num + "万人使用"
        ImageLoadManager.loadForImageViewNoProxy(binding.ivCover, entity.cover)
        // position is captured at bind time and passed with the entity, and nothing happens if no
        // listener is set.
        binding.ivCover.setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
    }
}
