/*
 * Shows a home screen of four image buttons that each open a tool screen, plus a banner ad that
 * lives as long as the fragment. initView loads the banner, binds the four ImageViews by id and
 * only then attaches one shared click handler, because that handler reads the lateinit fields. The
 * handler picks a destination from the clicked view's id. The cut-out tool starts through
 * JustPicTureFun, and both GIF buttons use the same ARouter path. The avatar-frame screen starts
 * with an explicit Intent.
 */
package com.example.module_zqc_gif.home_screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvevo.module_picture_tools.activity.JustPicTureFun
import com.example.module_zqc_gif.R
import com.example.module_zqc_gif.databinding.FragmentMainMakeBinding
import com.example.module_zqc_gif.head_portrait_make.HeadPortraitMakeActivity
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.AdUtils
import com.fwlst.module_hp_img_to_gif.HpImgToGifMainActivity

class MakeMainFragment : BaseMvvmFragment<FragmentMainMakeBinding, BaseViewModel>() {
    /**
     * These four fields are set in initViewId. Reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var makeMeme: ImageView
    private lateinit var imgToGif: ImageView
    private lateinit var videoToGif: ImageView
    private lateinit var headPortraitMake:ImageView
    override fun initLayout(): Int {
        return R.layout.fragment_main_make
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViewId(view)
        // 设置点击监听器
        setupClickListeners()
    }

    override fun initBR(): Int {
        return 0
    }

    /**
     * The banner loads even when view is null, but the ImageViews are bound only for a non-null
     * view. initView passes a view that is non-null by its declared type.
     */
    private fun initViewId(view: View?) {
        AdUtils.loadBannerAd(requireActivity(), binding.bannerContainer)
        view?.let {
            makeMeme = it.findViewById(R.id.make_meme)
            imgToGif = it.findViewById(R.id.img_to_gif)
            videoToGif = it.findViewById(R.id.video_to_gif)
            headPortraitMake=it.findViewById(R.id.head_portrait_make)
        }
    }
    /**
     * This must run after initViewId. Every listener forwards to onDiyMakeClicked with the clicked
     * view.
     */
    private fun setupClickListeners() {
        makeMeme.setOnClickListener(View.OnClickListener {
            onDiyMakeClicked(it)
        })
        imgToGif.setOnClickListener(View.OnClickListener {
            onDiyMakeClicked(it)
        })
        videoToGif.setOnClickListener (View.OnClickListener {
            onDiyMakeClicked(it)
        })
        headPortraitMake.setOnClickListener (View.OnClickListener {
            onDiyMakeClicked(it)
        })
    }

    /**
     * One handler serves all four buttons by switching on view.id. An id missing from this when
     * does nothing.
     */
    private fun onDiyMakeClicked(view: View) {
        when (view.id) {
            R.id.make_meme -> {//憨豆去除背景
                JustPicTureFun(requireActivity(), "一键扣图")
            }
            R.id.img_to_gif -> {//表情包gif
                ARouter.getInstance().build("/hpImgToGif/HpImgToGifMainActivity").navigation()
            }
            R.id.video_to_gif -> {//视频转gif
                // This uses the same route as img_to_gif. Only the EXTRA_MODE extra set to
                // MODE_VIDEO tells the two launches apart.
                ARouter.getInstance().build("/hpImgToGif/HpImgToGifMainActivity")
                    .withString(HpImgToGifMainActivity.EXTRA_MODE, HpImgToGifMainActivity.MODE_VIDEO).navigation()
            }
            R.id.head_portrait_make -> {//图片制作头像框
                navigateActivity<HeadPortraitMakeActivity>()
            }
        }
    }
    /**
     * The reified T lets T::class.java be read at the call site, so each call builds an explicit
     * Intent for that Activity without a Class argument.
     */
    private inline fun <reified T : Activity> navigateActivity() {
        // 使用startActivity启动新的Activity
        val intent = Intent(requireContext(), T::class.java)
        startActivity(intent)
    }
    /**
     * The banner is released when the fragment itself is destroyed, not when only its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }
}
