package com.dorvevo.module_picture_tools.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.fwlst.app.R
import com.dorvevo.module_picture_tools.activity.JustPicTureFun

/**
 * The picture tools' home in the launcher: one button for each tool that JustPicTureFun handles,
 * and one for the template catalogue (the route that the module's test entry opens).
 */
class PictureToolsHomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.picture_tools_home_fragment, container, false)
        val list = root.findViewById<LinearLayout>(R.id.pictureToolsHomeList)!!
        TOOLS.forEach { type ->
            list.addView(Button(requireContext()).apply {
                text = type
                setOnClickListener { JustPicTureFun(requireActivity(), type) }
            })
        }
        list.addView(Button(requireContext()).apply {
            text = TEMPLATES
            setOnClickListener {
                ARouter.getInstance().build("/modulePictureTools/route/ACTIVITY_MATERIAL").navigation()
            }
        })
        return root
    }

    companion object {
        /** The types that JustPicTureFun opens a tool for. */
        val TOOLS = listOf(
            "图片编辑", "滤镜", "裁剪", "文本", "贴纸", "趣味贴纸", "换眼镜", "神奇动物脸", "换装",
            "一键扣图", "马赛克", "长图拼接"
        )
        const val TEMPLATES = "模板"
    }
}
