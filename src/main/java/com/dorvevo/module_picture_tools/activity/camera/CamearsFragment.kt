/*
 * Runs a camera screen built on a GL preview view from the CGE library: it sets up the preview,
 * captures filtered photos, and opens a route with the saved file's uri. Two full-screen popups
 * change shared state. pop() picks an aspect ratio (bili) and reconfigures the preview through one
 * of the initCamera variants. pop2() toggles four flags: grid overlay, countdown, torch and
 * tap-to-shoot. The shutter and tap handlers read those flags and either capture at once through
 * startCamera/takePicture or start a Timer whose ticks go through mHandler to the main thread.
 * Filters chosen in either filter panel are stored in mCurrentConfig, which every capture reuses.
 * A pose overlay can be picked from the horizontal list or arrive as a sticky EventBus event;
 * registration happens in initView and is undone in onDestroy with the timer.
 */
package com.dorvevo.module_picture_tools.activity.camera

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.fwlst.lib_base.adapter.BindViewAdapterConfig
import com.fwlst.lib_base.adapter.DefaultDiffCallback
import com.fwlst.lib_base.adapter.ViewBindAdapter
import com.fwlst.lib_base.utils.JtXXPermissions
import com.dorvevo.module_picture_tools.R
import com.dorvevo.module_picture_tools.databinding.PictureToolsFragmentCamearsBinding
import com.dorvevo.module_picture_tools.databinding.PictureToolsZhishiItemBinding
import com.dorvevo.module_picture_tools.entity.MyEvent
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.FilterData
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.BaseActionView
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.filter.FilterActionView
import com.dorvevo.module_picture_tools.mvvm.utils.QuickClickUtils
import com.dorvevo.module_picture_tools.mvvm.viewModel.BaseViewModel2
import com.dorvevo.module_picture_tools.mvvm.viewModel.BaseViewModelFragment2
import com.dorvevo.module_picture_tools.utils.ImageUtil

import java.io.IOException
import java.io.InputStream
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.wysaid.camera.CameraInstance
import org.wysaid.nativePort.CGENativeLibrary

/**
 * Fragment typed on a plain BaseViewModel2 and the generated binding for the camera layout; every
 * view access below goes through binding.
 */
class CamearsFragmentKt : BaseViewModelFragment2<BaseViewModel2, PictureToolsFragmentCamearsBinding>() {
    fun newInstance(bundle: Bundle?): CamearsFragmentKt {
        return CamearsFragmentKt()
    }

    private var mCamera: Camera? = null
    /**
     * When true, the shutter and preview-tap handlers start the countdown in timerTask instead of
     * capturing immediately; toggled only from pop2.
     */
    private var isDsps = false
    /**
     * Tracks whether binding.imageFzx is visible; pop2 reads it to draw its row as selected or
     * not.
     */
    private var isFzx = false
    /**
     * Torch state; switchFlash reads it, so it must be updated before switchFlash is called.
     */
    private var isSgd = false
    /**
     * Gates capture by tapping the preview; while false, taps on myGLSurfaceView do nothing.
     */
    private var isCpps = false
    /**
     * Set by every initCamera variant; startCamera checks it to set up the preview lazily before
     * the first capture.
     */
    private var isCameraInit = false
    /**
     * pop() compares the tapped option with this value, so choosing the ratio already active does
     * not reconfigure the preview. Any value other than 0, 1 or 2 is drawn as 1:1 by the popup's
     * else branch.
     */
    private var bili = 0//0：全屏 1：9:16 2：3:4 3：1:1
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): PictureToolsFragmentCamearsBinding {
        return PictureToolsFragmentCamearsBinding.inflate(layoutInflater)
    }

    /**
     * Registering with EventBus here delivers any pending sticky MyEvent immediately, and
     * onMessageEvent writes to binding.imageZhishi. This relies on the binding existing before
     * initView runs.
     */
    override fun initView(containerView: View) {
        EventBus.getDefault().register(this)
        // Lets the native filter library fetch images named inside filter configs from this app's
        // assets through mLoadImageCallback.
        CGENativeLibrary.setLoadImageCallback(mLoadImageCallback, null)
        // The preview is configured up front only if the camera permission is already granted;
        // otherwise setup waits for the shutter's permission request or for startCamera.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initCamera()
        }

        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.ivSwitch.setOnClickListener { binding.myGLSurfaceView.switchCamera() }
        binding.iconcc.setOnClickListener {
            //比例
            pop()
        }

        //辅助线、定时拍摄、闪光灯、点屏拍照
        binding.ivxx.setOnClickListener { pop2() }
        //拍照
        binding.startCamera.setOnClickListener {
            // Permission is checked again on every tap because it may have been granted or revoked
            // since initView ran.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Drops taps that QuickClickUtils reports as too fast, so one burst of taps does
                // not trigger two captures.
                if (QuickClickUtils.isFastClick()) return@setOnClickListener
                if (isDsps) {
                    // counts is -1 only while no countdown is running, so taps during a countdown
                    // do not restart it.
                    if (counts == -1) {
                        timerTask()
                    }
                } else {
                    startCamera()
                }
            } else {
                // On API 33 (TIRAMISU) and above the image-read permission is requested; on older
                // versions external-storage write is requested instead. The camera permission is
                // requested in both cases.
                var list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)

                } else {
                    listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }

                // The grant callback only sets up the preview; nothing is captured, so the user
                // has to tap the shutter again.
                JtXXPermissions.requestPermission(requireContext(), "", list) {
                    initCamera()
                }
            }

        }

        //修图
        binding.xiutu.setOnClickListener {
            // The picker allows exactly one photo; that photo's uri is passed as the string extra
            // "uri".
            PhotoSelectorBuilder
                .builder(requireActivity())
                .mode(PhotoConfig.Mode.PHOTO)
                .maxCount(1)
                .minCount(1)
                .listener {
                    // An empty result, such as a cancelled picker, navigates nowhere.
                    if (it.isNotEmpty()) {
                        ARouter.getInstance().build("/modulePictureTools/route/ACTIVITY_IMAGE_EDITOR")
                            .withString("uri", it[0].uri.toString()).navigation()

                    }
                }
        }
        //风格
        binding.fengge.setOnClickListener {
            // Each tap builds a new FilterActionView and adds it to rlActionContainer, and hides
            // the bottom bar while the panel is open.
            val rlActionContainer = FilterActionView(requireContext())
            binding.rlActionContainer.visibility = View.VISIBLE
            binding.llBottom.visibility = View.GONE
            binding.rlActionContainer.addView(rlActionContainer)
            // Each filter change is applied to the live preview and also stored in mCurrentConfig,
            // so later captures from the shutter or the filter sheet use the same filter.
            rlActionContainer.filterConfigCallBack = object : FilterActionView.FilterConfigCallBack {
                override fun onFilterConfigChange(filterConfig: FilterData) {
                    binding.myGLSurfaceView.setFilterWithConfig(filterConfig.filterConfig)
                    mCurrentConfig = filterConfig.filterConfig//记录下当前选择的滤镜
                }
            }

            rlActionContainer.actionCallBack = object : BaseActionView.ActionCallBack {
                override fun onConfirm() {
                    // Captures with mCurrentConfig and saves the bitmap with ImageUtil, showing a
                    // success toast, or a failure toast when the bitmap is null. Unlike
                    // takePicture, this path does not navigate away or recycle the bitmap.
                    binding.myGLSurfaceView.takePicture({ bmp: Bitmap? ->
                        if (bmp != null) {
                            ImageUtil.saveBitmap(bmp, requireActivity())
                            ToastUtils.showShort("保存成功！")
                        } else {
                            ToastUtils.showShort("保存失败！")
                        }
                    }, null, mCurrentConfig, 1.0f, true)
                    // Confirm and close both restore the bottom bar and hide the container in the
                    // same way.
                    rlActionContainer.visibility = View.GONE
                    binding.llBottom.visibility = View.VISIBLE
                    binding.rlActionContainer.hide()
                }

                override fun onClose() {
                    rlActionContainer.visibility = View.GONE
                    binding.llBottom.visibility = View.VISIBLE
                    binding.rlActionContainer.hide()
                }

            }
        }
        // 滤镜: the filter sheet
        binding.root.findViewById<View>(R.id.btn_filter).setOnClickListener { setLvjing() }
        //点屏幕拍照
        binding.myGLSurfaceView.setOnClickListener {
            // Tap-to-shoot follows the same countdown-or-immediate rule as the shutter, but
            // without the permission check or the fast-click debounce.
            if (isCpps) {
                if (isDsps) {
                    if (counts == -1) {
                        timerTask()
                    }
                } else {
                    startCamera()
                }
            }
        }


        //适配器准备
        val rvZhiShiList = binding.rvZhiShiList
        // Each item is a (name, drawable id) pair shown in a horizontal list; the name fills
        // tvName and the drawable fills ivPic.
        val vmBindItemViewAdapterConfig = BindViewAdapterConfig<PictureToolsZhishiItemBinding, Pair<String, Int>>().apply {
            layoutManger = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            onBindView { viewHolder, data, position ->
                viewHolder.ivPic.setImageResource(data.second)
                viewHolder.tvName.text = data.first

            }
            // The click shows the overlay image at the same index in zhishibglist. zishilist and
            // zhishibglist must therefore stay in the same order and length; a position past the
            // end of zhishibglist would throw.
            onItemClick { viewHolder, data, position ->
                binding.imageZhishi.show()
                binding.imageZhishi.setImageResource(zhishibglist[position])
            }
        }
        val callback = DefaultDiffCallback<Pair<String, Int>>()
        // The item binding is inflated with attachToParent false because RecyclerView attaches
        // item views itself.
        val adapter = object : ViewBindAdapter<PictureToolsZhishiItemBinding, Pair<String, Int>>(vmBindItemViewAdapterConfig, callback) {
            override fun createBinding(parent: ViewGroup): PictureToolsZhishiItemBinding {
                return PictureToolsZhishiItemBinding.inflate(LayoutInflater.from(rvZhiShiList.context), parent, false)
            }
        }
        if (((zishilist) != null)) {
            adapter.submitList(zishilist)
        }
        // Runs only when the config supplies a decoration lambda. It replaces the first existing
        // decoration rather than stacking another, and forwards getItemOffsets to that lambda.
        vmBindItemViewAdapterConfig.itemDecoration?.let { decoration ->
            if (rvZhiShiList.itemDecorationCount > 0) {
                rvZhiShiList.removeItemDecorationAt(0)
            }
            rvZhiShiList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    decoration(outRect, view, parent, state)
                }
            })
        }
        rvZhiShiList.apply {
            // The config set a horizontal manager above; the vertical LinearLayoutManager is only
            // a fallback when none is set.
            layoutManager = vmBindItemViewAdapterConfig.layoutManger ?: LinearLayoutManager(context)
            setAdapter(adapter)
            // Headers and footers are added only if the config provides bindings for them.
            vmBindItemViewAdapterConfig.headerViewBinding?.let {
                adapter.addHeader(it)
            }
            vmBindItemViewAdapterConfig.footerViewBinding?.let {
                adapter.addFooter(it)
            }
        }

        //知识库面板显隐
        binding.ivZhiShi.setOnClickListener {
            binding.clZhiShi.show()
        }
        binding.ivQuXiao.setOnClickListener {
            binding.clZhiShi.hide()
        }
        //知识库面板，选中后
        binding.ivXuanZhong.setOnClickListener {
            // Confirming only closes the panel; the overlay image was already shown when the item
            // was clicked.
            binding.clZhiShi.hide()
        }

        //取消显示的知识库
        binding.ivClearAll.setOnClickListener {
            // Hides the pose overlay without changing which image it holds, so showing it again
            // brings back the last picture.
            binding.imageZhishi.hide()
        }
    }

    /**
     * Full-screen setup. It records at 480x710 with the picture size fixed at 2048x2048. The
     * surface is kept off the top of the window but placed as a media overlay, so the views drawn
     * over the preview stay visible. This is the only variant that reveals the ivxx settings
     * button.
     */
    private fun initCamera() {
        binding.ivxx.show()
        binding.myGLSurfaceView.apply {
            presetCameraForward(false)
            presetRecordingSize(480, 710)
            setPictureSize(2048, 2048, true)
            setZOrderOnTop(false)
            setZOrderMediaOverlay(true)
            switchCamera()
            setOnCreateCallback { LogUtils.d("view onCreate") }
        }
        // Marks the preview as configured so startCamera skips its lazy setup.
        isCameraInit = true
    }
    /**
     * 9:16 variant; its only difference from the others is the recording size, since 360x640
     * reduces to 9:16.
     */
    private fun initCamera916() {
        binding.myGLSurfaceView.apply {
            presetCameraForward(false)
            presetRecordingSize(360, 640)
            setPictureSize(2048, 2048, true)
            setZOrderOnTop(false)
            setZOrderMediaOverlay(true)
            switchCamera()
            setOnCreateCallback { LogUtils.d("view onCreate") }
        }
        isCameraInit = true
    }
    /**
     * 3:4 variant, with a recording size of 360x480.
     */
    private fun initCamera34() {
        binding.myGLSurfaceView.apply {
            presetCameraForward(false)
            presetRecordingSize(360, 480)
            setPictureSize(2048, 2048, true)
            setZOrderOnTop(false)
            setZOrderMediaOverlay(true)
            switchCamera()
            setOnCreateCallback { LogUtils.d("view onCreate") }
        }
        isCameraInit = true
    }
    /**
     * 1:1 variant, with a recording size of 360x360; the picture size stays 2048x2048 in every
     * variant.
     */
    private fun initCamera11() {
        binding.myGLSurfaceView.apply {
            presetCameraForward(false)
            presetRecordingSize(360, 360)
            setPictureSize(2048, 2048, true)
            setZOrderOnTop(false)
            setZOrderMediaOverlay(true)
            switchCamera()
            setOnCreateCallback { LogUtils.d("view onCreate") }
        }
        isCameraInit = true
    }



    //辅助线、定时拍摄、闪光灯、点屏拍照
    private fun pop2() {
        // Inflates a new full-screen popup on each call, so the rows are redrawn from the four
        // flags every time it opens; nothing is kept between openings.
        val popView = View.inflate(requireActivity(), R.layout.picture_tools_camear_pop, null)
        val popupWindow = PopupWindow(popView)
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        //弹窗获取焦点
        popupWindow.isFocusable = true
        val btn_rela = popView.findViewById<RelativeLayout>(R.id.btn_rela)
        val linear_fzx = popView.findViewById<LinearLayout>(R.id.linear_fzx)
        val linear_dsps = popView.findViewById<LinearLayout>(R.id.linear_dsps)
        val linear_sgd = popView.findViewById<LinearLayout>(R.id.linear_sgd)
        val linear_cpps = popView.findViewById<LinearLayout>(R.id.linear_cpps)

        val text_fzx = popView.findViewById<TextView>(R.id.text_fzx)
        val text_dsps = popView.findViewById<TextView>(R.id.text_dsps)
        val text_sgd = popView.findViewById<TextView>(R.id.text_sgd)
        val text_cpps = popView.findViewById<TextView>(R.id.text_cpps)
        val img_fzx = popView.findViewById<ImageView>(R.id.img_fzx)
        val img_dsps = popView.findViewById<ImageView>(R.id.img_dsps)
        val img_sgd = popView.findViewById<ImageView>(R.id.img_sgd)
        val img_cpps = popView.findViewById<ImageView>(R.id.img_cpps)

        // A selected option shows its _sel drawable with text color #D86BFF; an unselected one
        // shows _nor with white text. Every toggle below reuses this pair.
        if (isFzx) {
            img_fzx.setImageResource(R.drawable.picture_tools_icon_fzx_sel)
            text_fzx.setTextColor(Color.parseColor("#D86BFF"))
        } else {
            img_fzx.setImageResource(R.drawable.picture_tools_icon_fzx_nor)
            text_fzx.setTextColor(Color.parseColor("#FFFFFF"))
        }
        if (isDsps) {
            img_dsps.setImageResource(R.drawable.picture_tools_icon_dsps_sel)
            text_dsps.setTextColor(Color.parseColor("#D86BFF"))
        } else {
            img_dsps.setImageResource(R.drawable.picture_tools_icon_dsps_nor)
            text_dsps.setTextColor(Color.parseColor("#FFFFFF"))
        }
        if (isSgd) {
            img_sgd.setImageResource(R.drawable.picture_tools_icon_sgd_sel)
            text_sgd.setTextColor(Color.parseColor("#D86BFF"))
        } else {
            img_sgd.setImageResource(R.drawable.picture_tools_icon_sgd_nor)
            text_sgd.setTextColor(Color.parseColor("#FFFFFF"))
        }
        if (isCpps) {
            img_cpps.setImageResource(R.drawable.picture_tools_icon_cpps_sel)
            text_cpps.setTextColor(Color.parseColor("#D86BFF"))
        } else {
            img_cpps.setImageResource(R.drawable.picture_tools_icon_cpps_nor)
            text_cpps.setTextColor(Color.parseColor("#FFFFFF"))
        }

        // Tapping the outer container dismisses the popup; the flag changes already made stay in
        // effect.
        btn_rela.setOnClickListener {
            //取消弹窗
            popupWindow.dismiss()
        }
        // Flips the grid flag and shows or hides binding.imageFzx at once, so the overlay changes
        // while the popup is still open.
        linear_fzx.setOnClickListener {
            if (!isFzx) {
                img_fzx.setImageResource(R.drawable.picture_tools_icon_fzx_sel)
                text_fzx.setTextColor(Color.parseColor("#D86BFF"))
                isFzx = true
                binding.imageFzx.visibility = View.VISIBLE
            } else {
                img_fzx.setImageResource(R.drawable.picture_tools_icon_fzx_nor)
                text_fzx.setTextColor(Color.parseColor("#FFFFFF"))
                isFzx = false
                binding.imageFzx.visibility = View.GONE
            }
        }
        // Only sets the countdown flag; it takes effect on the next shutter or preview tap.
        linear_dsps.setOnClickListener {
            if (!isDsps) {
                img_dsps.setImageResource(R.drawable.picture_tools_icon_dsps_sel)
                text_dsps.setTextColor(Color.parseColor("#D86BFF"))
                isDsps = true
            } else {
                img_dsps.setImageResource(R.drawable.picture_tools_icon_dsps_nor)
                text_dsps.setTextColor(Color.parseColor("#FFFFFF"))
                isDsps = false
            }
        }
        // The flag is assigned before switchFlash because switchFlash chooses the mode from isSgd.
        // Calling it first would apply the previous state.
        linear_sgd.setOnClickListener {
            if (!isSgd) {
                img_sgd.setImageResource(R.drawable.picture_tools_icon_sgd_sel)
                text_sgd.setTextColor(Color.parseColor("#D86BFF"))
                isSgd = true
                //开启闪光灯
                switchFlash()
            } else {
                img_sgd.setImageResource(R.drawable.picture_tools_icon_sgd_nor)
                text_sgd.setTextColor(Color.parseColor("#FFFFFF"))
                isSgd = false
                //关闭闪光灯
                switchFlash()
            }
        }
        // Only sets the tap-to-shoot flag that the preview's click listener checks.
        linear_cpps.setOnClickListener {
            if (!isCpps) {
                img_cpps.setImageResource(R.drawable.picture_tools_icon_cpps_sel)
                text_cpps.setTextColor(Color.parseColor("#D86BFF"))
                isCpps = true
            } else {
                img_cpps.setImageResource(R.drawable.picture_tools_icon_cpps_nor)
                text_cpps.setTextColor(Color.parseColor("#FFFFFF"))
                isCpps = false
            }
        }

        //设置弹窗的显示位置
        //第一个参数：view
        //第二个参数：重力
        //第三个参数：x轴的值
        //第四个参数：y轴的值
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0)
    }

    //比例
    private fun pop() {
        // This ratio popup uses a different layout with the same view ids as the settings popup.
        // Judging by the drawables, the fzx row means full screen, dsps means 9:16, sgd means 3:4
        // and cpps means 1:1, matching bili values 0 to 3.
        val popView = View.inflate(requireActivity(), R.layout.picture_tools_camera_pop, null)
        val popupWindow = PopupWindow(popView)
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        //弹窗获取焦点
        popupWindow.isFocusable = true
        val btn_rela = popView.findViewById<RelativeLayout>(R.id.btn_rela)
        val linear_fzx = popView.findViewById<LinearLayout>(R.id.linear_fzx)
        val linear_dsps = popView.findViewById<LinearLayout>(R.id.linear_dsps)
        val linear_sgd = popView.findViewById<LinearLayout>(R.id.linear_sgd)

        val linear_cpps = popView.findViewById<LinearLayout>(R.id.linear_cpps)
        val text_fzx = popView.findViewById<TextView>(R.id.text_fzx)
        val text_dsps = popView.findViewById<TextView>(R.id.text_dsps)
        val text_sgd = popView.findViewById<TextView>(R.id.text_sgd)
        val text_cpps = popView.findViewById<TextView>(R.id.text_cpps)
        val img_fzx = popView.findViewById<ImageView>(R.id.img_fzx)
        val img_dsps = popView.findViewById<ImageView>(R.id.img_dsps)
        val img_sgd = popView.findViewById<ImageView>(R.id.img_sgd)
        val img_cpps = popView.findViewById<ImageView>(R.id.img_cpps)

        // Highlights the row for the current bili and draws the other three as unselected.
        when (bili) {
            0 -> {
                img_fzx.setImageResource(R.drawable.picture_tools_icon_full_sel)
                text_fzx.setTextColor(Color.parseColor("#D86BFF"))
                img_dsps.setImageResource(R.drawable.picture_tools_icon_916_nor)
                text_dsps.setTextColor(Color.parseColor("#FFFFFF"))
                img_sgd.setImageResource(R.drawable.picture_tools_icon_34_nor)
                text_sgd.setTextColor(Color.parseColor("#FFFFFF"))
                img_cpps.setImageResource(R.drawable.picture_tools_icon_11_nor)
                text_cpps.setTextColor(Color.parseColor("#FFFFFF"))
            }

            1 -> {
                img_fzx.setImageResource(R.drawable.picture_tools_icon_full_nor)
                text_fzx.setTextColor(Color.parseColor("#FFFFFF"))
                img_dsps.setImageResource(R.drawable.picture_tools_icon_916_sel)
                text_dsps.setTextColor(Color.parseColor("#D86BFF"))
                img_sgd.setImageResource(R.drawable.picture_tools_icon_34_nor)
                text_sgd.setTextColor(Color.parseColor("#FFFFFF"))
                img_cpps.setImageResource(R.drawable.picture_tools_icon_11_nor)
                text_cpps.setTextColor(Color.parseColor("#FFFFFF"))
            }

            2 -> {
                img_fzx.setImageResource(R.drawable.picture_tools_icon_full_nor)
                text_fzx.setTextColor(Color.parseColor("#FFFFFF"))
                img_dsps.setImageResource(R.drawable.picture_tools_icon_916_nor)
                text_dsps.setTextColor(Color.parseColor("#FFFFFF"))
                img_sgd.setImageResource(R.drawable.picture_tools_icon_34_sel)
                text_sgd.setTextColor(Color.parseColor("#D86BFF"))
                img_cpps.setImageResource(R.drawable.picture_tools_icon_11_nor)
                text_cpps.setTextColor(Color.parseColor("#FFFFFF"))
            }

            else -> {
                img_fzx.setImageResource(R.drawable.picture_tools_icon_full_nor)
                text_fzx.setTextColor(Color.parseColor("#FFFFFF"))
                img_dsps.setImageResource(R.drawable.picture_tools_icon_916_nor)
                text_dsps.setTextColor(Color.parseColor("#FFFFFF"))
                img_sgd.setImageResource(R.drawable.picture_tools_icon_34_nor)
                text_sgd.setTextColor(Color.parseColor("#FFFFFF"))
                img_cpps.setImageResource(R.drawable.picture_tools_icon_11_sel)
                text_cpps.setTextColor(Color.parseColor("#D86BFF"))
            }
        }


        btn_rela.setOnClickListener {
            //取消弹窗
            popupWindow.dismiss()
        }
        // A different ratio redraws all four rows, reconfigures the preview and then stores the
        // new bili; the popup stays open afterwards.
        linear_fzx.setOnClickListener {
            if (bili != 0) {
                img_fzx.setImageResource(R.drawable.picture_tools_icon_full_sel)
                text_fzx.setTextColor(Color.parseColor("#D86BFF"))
                img_dsps.setImageResource(R.drawable.picture_tools_icon_916_nor)
                text_dsps.setTextColor(Color.parseColor("#FFFFFF"))
                img_sgd.setImageResource(R.drawable.picture_tools_icon_34_nor)
                text_sgd.setTextColor(Color.parseColor("#FFFFFF"))
                img_cpps.setImageResource(R.drawable.picture_tools_icon_11_nor)
                text_cpps.setTextColor(Color.parseColor("#FFFFFF"))

                // Unlike the other three ratios, choosing full screen goes through initCamera,
                // which also shows ivxx.
                initCamera()
                bili = 0
            }
        }
        linear_dsps.setOnClickListener {
            if (bili != 1) {
                img_fzx.setImageResource(R.drawable.picture_tools_icon_full_nor)
                text_fzx.setTextColor(Color.parseColor("#FFFFFF"))
                img_dsps.setImageResource(R.drawable.picture_tools_icon_916_sel)
                text_dsps.setTextColor(Color.parseColor("#D86BFF"))
                img_sgd.setImageResource(R.drawable.picture_tools_icon_34_nor)
                text_sgd.setTextColor(Color.parseColor("#FFFFFF"))
                img_cpps.setImageResource(R.drawable.picture_tools_icon_11_nor)
                text_cpps.setTextColor(Color.parseColor("#FFFFFF"))
                initCamera916()
                bili = 1
            }
        }
        linear_sgd.setOnClickListener {
            if (bili != 2) {
                img_fzx.setImageResource(R.drawable.picture_tools_icon_full_nor)
                text_fzx.setTextColor(Color.parseColor("#FFFFFF"))
                img_dsps.setImageResource(R.drawable.picture_tools_icon_916_nor)
                text_dsps.setTextColor(Color.parseColor("#FFFFFF"))
                img_sgd.setImageResource(R.drawable.picture_tools_icon_34_sel)
                text_sgd.setTextColor(Color.parseColor("#D86BFF"))
                img_cpps.setImageResource(R.drawable.picture_tools_icon_11_nor)
                text_cpps.setTextColor(Color.parseColor("#FFFFFF"))

                initCamera34()
                bili = 2
            }
        }
        linear_cpps.setOnClickListener {
            if (bili != 3) {
                img_fzx.setImageResource(R.drawable.picture_tools_icon_full_nor)
                text_fzx.setTextColor(Color.parseColor("#FFFFFF"))
                img_dsps.setImageResource(R.drawable.picture_tools_icon_916_nor)
                text_dsps.setTextColor(Color.parseColor("#FFFFFF"))
                img_sgd.setImageResource(R.drawable.picture_tools_icon_34_nor)
                text_sgd.setTextColor(Color.parseColor("#FFFFFF"))
                img_cpps.setImageResource(R.drawable.picture_tools_icon_11_sel)
                text_cpps.setTextColor(Color.parseColor("#D86BFF"))
                initCamera11()
                bili = 3
            }
        }

        //设置弹窗的显示位置
        //第一个参数：view
        //第二个参数：重力
        //第三个参数：x轴的值
        //第四个参数：y轴的值
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * "torch" and "off" are camera flash-mode values. Torch keeps the light on continuously while
     * the preview runs, rather than flashing at capture.
     */
    private fun switchFlash() {
        if (isSgd) {
            binding.myGLSurfaceView.setFlashLightMode("torch")
        } else {
            binding.myGLSurfaceView.setFlashLightMode("off")
        }
    }


    //拍照部分=============================================
    private var photoFragment: PhotoLjDialogFragment? = null
    /**
     * The filter index last reported by the PhotoLjDialogFragment listener.
     */
    var photoPosition = 0
    /**
     * Null until a filter is picked from either panel; it is passed to every takePicture call, so
     * captures match the preview's filter.
     */
    private var mCurrentConfig: String? = null
    private fun startCamera() {
        // Lazy setup for the case where permission arrived after initView. The asset loader for
        // filter images is registered again on this path, before the camera is set up.
        if (!isCameraInit) {
            CGENativeLibrary.setLoadImageCallback(mLoadImageCallback, null);
            initCamera()
        }
        // Capture follows whether or not the lazy setup just ran.
        takePicture()
    }

    /**
     * Countdown marker: -1 when idle, 0 while a timer is running. The shutter and tap handlers
     * test it, and mHandler resets it to -1.
     */
    private var counts = -1
    /**
     * Seconds left on screen. The timer ticks at 1 s, 2 s and so on, so ticks 1 to 5 show 5, 4, 3,
     * 2 and 1, and the sixth tick at about 6 s captures and resets this to 5.
     */
    private var count = 5
    private var timer: Timer? = null
    /**
     * Any previous timer is cancelled before a new one starts, so only one countdown ticks at a
     * time.
     */
    private fun timerTask() {
        timer?.cancel()
        timer = Timer()
        val timetask1: TimerTask = object : TimerTask() {
            // TimerTask.run executes on the Timer's background thread, so it only posts message 1
            // and leaves all view work to mHandler.
            override fun run() {
                counts = 0
                val message = mHandler.obtainMessage(1)
                mHandler.sendMessage(message)    // 将Message对象发送出去
            }
        }
        // First tick after 1000 ms, then every 1000 ms until the handler cancels the timer.
        timer!!.schedule(timetask1, 1000, 1000)
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment,
     * which is where handleMessage and its view updates run.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 倒计时结束后拍照
            if (msg.what == 1) {

                if (count > 0) {
                    binding.textTimer.visibility = View.VISIBLE
                    binding.textTimer.text = "" + count
                    count--
                } else {
                    counts = -1
                    count = 5
                    // timer is assigned in timerTask before any message 1 can be posted. The UI is
                    // reset before startCamera so the countdown text is gone from the capture
                    // flow.
                    timer!!.cancel()
                    binding.textTimer.visibility = View.GONE
                    startCamera()
                }
            }
        }
    }


    //拍照的函数
    private fun takePicture() {
        //拍照
        binding.myGLSurfaceView.takePicture({ bmp: Bitmap? ->
            if (bmp != null) {
                val path = ImageUtil.saveBitmap(bmp, requireActivity())
                bmp.recycle()
                ARouter.getInstance().build("/modulePictureTools/route/ACTIVITY_IMAGE_EDITOR")
                    .withString("uri", "${Uri.parse("file://${path}")}").navigation()
            } else {
                ToastUtils.showShort("拍照失败!")
            }
        }, null, mCurrentConfig, 1.0f, true)
    }

    /**
     * One PhotoLjDialogFragment is reused across taps. Each call resets its data with setData(0)
     * and installs a fresh listener before showing it.
     */
    private fun setLvjing() {
        if (photoFragment == null) {
            photoFragment = PhotoLjDialogFragment()
        }
        photoFragment!!.setData(0) //数据初始化
        photoFragment!!.setOnFilterListener { position, config ->
            //设置滤镜效果
            photoPosition = position
            binding.myGLSurfaceView.setFilterWithConfig(config)
            mCurrentConfig = config //记录下当前选择的滤镜
        }
        photoFragment!!.show(requireActivity().supportFragmentManager)
    }

    /**
     * Stops the shared CameraInstance and releases the GL view before pausing it, so the camera is
     * not held while the fragment is in the background.
     */
    override fun onPause() {
        super.onPause()
        CameraInstance.getInstance(). stopCamera ();
        LogUtils.d("activity onPause...");
        binding.myGLSurfaceView.release(null);
        binding.myGLSurfaceView.onPause();
    }

    override fun onResume() {
        super.onResume()
        binding.myGLSurfaceView.onResume();
    }
    /**
     * 从assets中加载特效处理所需的图片.
     *
     * 加载完成后回收Bitmap.
     */
    var mLoadImageCallback: CGENativeLibrary.LoadImageCallback = object : CGENativeLibrary.LoadImageCallback {
        // name is a path inside assets, so subfolders in assets select different images. A missing
        // file is logged and returns null. use closes the stream even if decoding throws, and
        // decodeStream returns null for data it cannot decode.
        override fun loadImage(name: String, arg: Any?): Bitmap? {
            Log.i("libCGE_java", "Loading file: $name")
            val am = requireActivity().assets
            val `is`: InputStream
            try {
                `is` = am.open(name) //通过在assets文件下建立目录结构来加载不同路径下的图片
            } catch (e: IOException) {
                Log.e("libCGE_java", "Can not open file $name")
                return null
            }
            return `is`.use { BitmapFactory.decodeStream(it) }
        }

        // Recycles each bitmap as soon as the library reports loading done, so no loaded image is
        // cached between loads.
        override fun loadImageOK(bmp: Bitmap, arg: Any?) {
            Log.i("libCGE_java", "Loading bitmap over, you can choose to recycle or cache")
            bmp.recycle()
        }
    }

    override fun initData() {

    }
    //模板知识库=======================================================
    val zishilist = mutableListOf(
        Pair("仰视自拍", R.drawable.picture_tools_a_jiaocheng_ban_4),
        Pair("对镜自拍", R.drawable.picture_tools_a_jiaocheng_ban_5),
        Pair("眨眼自拍", R.drawable.picture_tools_a_jiaocheng_ban_6),
        Pair("炫酷自拍", R.drawable.picture_tools_a_jiaocheng_ban_7),
        Pair("剪刀手自拍", R.drawable.picture_tools_a_jiaocheng_ban_8_1),
        Pair("可爱自拍", R.drawable.picture_tools_a_jiaocheng_ban_9),
        Pair("坐姿自拍", R.drawable.picture_tools_a_jiaocheng_ban_10),
        Pair("显瘦自拍", R.drawable.picture_tools_a_jiaocheng_ban_11)
    )
    /**
     * Index-aligned with zishilist and with the onMessageEvent mapping. For example, index 0 pairs
     * with the first pose name in zishilist and with picture_tools_a_zipaizishi2_ban_1, which is
     * the same image onMessageEvent uses for that name.
     */
    val zhishibglist = mutableListOf(
        R.drawable.picture_tools_a_zipaizishi2_ban_1,
        R.drawable.picture_tools_a_zipaizishi3_ban_1,
        R.drawable.picture_tools_a_zipaizishi4_ban_1,
        R.drawable.picture_tools_a_zipaizishi5_ban_1,
        R.drawable.picture_tools_a_zipaizishi6_ban_1,
        R.drawable.picture_tools_a_zipaizishi7_ban_1,
        R.drawable.picture_tools_a_zipaizishi8_ban_1,
        R.drawable.picture_tools_a_zipaizishi9_ban_1
    )
    //模板知识库=======================================================
    //EventBus==========================================================
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(myEvent: MyEvent) {
        // Because the subscription is sticky, an event posted before this fragment registered is
        // still delivered once initView registers it. An empty zhishi is ignored. A name that
        // matches no branch still shows the overlay, which keeps whatever image it last held.
        if (myEvent.zhishi != "") {
            binding.imageZhishi.show()
            when (myEvent.zhishi) {
                "仰视自拍" -> {
                    binding.imageZhishi.setImageResource(R.drawable.picture_tools_a_zipaizishi2_ban_1)
                }
                "对镜自拍" -> {
                    binding.imageZhishi.setImageResource(R.drawable.picture_tools_a_zipaizishi3_ban_1)
                }
                "眨眼自拍" -> {
                    binding.imageZhishi.setImageResource(R.drawable.picture_tools_a_zipaizishi4_ban_1)
                }
                "炫酷自拍" -> {
                    binding.imageZhishi.setImageResource(R.drawable.picture_tools_a_zipaizishi5_ban_1)
                }
                "剪刀手自拍" -> {
                    binding.imageZhishi.setImageResource(R.drawable.picture_tools_a_zipaizishi6_ban_1)
                }
                "可爱自拍" -> {
                    binding.imageZhishi.setImageResource(R.drawable.picture_tools_a_zipaizishi7_ban_1)
                }
                "坐姿自拍" -> {
                    binding.imageZhishi.setImageResource(R.drawable.picture_tools_a_zipaizishi8_ban_1)
                }
                "显瘦自拍" -> {
                    binding.imageZhishi.setImageResource(R.drawable.picture_tools_a_zipaizishi9_ban_1)
                }
            }

        }
    }

    /**
     * Cancelling the timer and clearing mHandler's queued messages keeps a running countdown from
     * calling startCamera after the fragment is destroyed; the EventBus registration from initView
     * is undone here.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }
    //EventBus==========================================================

}
