/*
 * Shows a full-screen preview of a charging style: an optional wallpaper image picked by an index
 * from the launching intent, plus one of five style layouts chosen by the "type" extra and placed
 * into rlLayout. initView reads both extras and calls initData to build the style. It then
 * registers the view model's battery receiver. Each style collects the view model's batteryValue
 * flow to show the level as text, and some styles also show it as a progress value. onDestroy
 * unregisters the receiver and cancels the last started rotation animation.
 */
package com.example.moudle_hzd_charge.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.example.moudle_hzd_charge.R
import com.example.moudle_hzd_charge.databean.wallpaperlist
import com.example.moudle_hzd_charge.databinding.ActivityPreviewWallpaperBinding
import com.example.moudle_hzd_charge.view.CircleProgress
import com.example.moudle_hzd_charge.view.MyCircularProgressBar
import com.example.moudle_hzd_charge.view.WaveProgress
import com.example.moudle_hzd_charge.viewmodel.MyChargeModel
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.BaseUtils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyPreViewWallpaperActivity : BaseMvvmActivity<ActivityPreviewWallpaperBinding, MyChargeModel>(),
    CoroutineScope {

    // Renamed getter avoids clashing with ContextWrapper.getWallpaper()
    @get:JvmName("getWallpaper_2")
    var wallpaper: Int? = -1
    var type:String="type1"

    /**
     * initData reassigns inflater and newView; newView is the inflated style view that is later
     * added to rlLayout.
     */
    var inflater: LayoutInflater? = null
    var newView:View? = null
    /**
     * Holds the rotation animation of types 1, 2 and 4 so onDestroy can cancel it; for types 3 and
     * 5 it stays null and the cancel is skipped.
     */
    var styleAnimator: ObjectAnimator? = null


    override fun initLayout(): Int {
        return R.layout.activity_preview_wallpaper

    }

    override fun initBR(): Int {
        return 0
    }

    /**
     * With an empty context, launch runs its block on Dispatchers.Default, and launchIn then
     * starts each collection in the activity's lifecycle scope, so view updates happen on the main
     * thread and stop when the activity is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        // The view model must be set before initData runs, because every style branch collects
        // viewModel.batteryValue.
        viewModel = ViewModelProvider(this)[MyChargeModel::class.java]

        // This local shadows the type field, which keeps "type1" and is not read in this method.
        val type:String?

        with(intent) {
            type = getStringExtra("type")
            // A missing extra yields the default -1, which the check below treats as no wallpaper
            // and hides ivImg; any other value is an index into wallpaperlist, so 2 shows
            // wallpaperlist[2].
            wallpaper = getIntExtra("wallpaper", -1)
        }

        wallpaper?.let {
            if (it != -1) {
                binding.ivImg.visibility = View.VISIBLE
                binding.ivImg.setImageResource(wallpaperlist[wallpaper!!])
            } else {
                binding.ivImg.visibility = View.GONE
            }
        }

        // Without a "type" extra, initData is not called and no style view is built.
        if (type != null) {
            initData(type)
        }



        //注册电量信息广播接收者
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        //获取电量
        registerReceiver(viewModel.batteryLevelReceiver, intentFilter)

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initData(type: String) {
        // Each branch inflates its own layout, finds the views that show the level and starts
        // collecting batteryValue; types 1, 2 and 4 also start a rotation.
        when(type) {
            "type1" -> {
                inflater = LayoutInflater.from(mContext)
                val titleView = inflater?.inflate(R.layout.style_tab1, null)
                newView = titleView

                val circleProgress = titleView?.findViewById<CircleProgress>(R.id.circle_progress_bar)
                val tvDian = newView?.findViewById<TextView>(R.id.tv_charge)

                // One full turn every 5000 ms with linear timing, which is 72 degrees per second,
                // repeating until cancelled.
                val animator = ObjectAnimator.ofFloat(
                    circleProgress,
                    "rotation",
                    0f, 360f
                )
                animator.duration = 5000
                animator.repeatCount = ObjectAnimator.INFINITE
                animator.interpolator = LinearInterpolator()
                // 开始动画
                animator.start()
                styleAnimator = animator

                launch {
                    viewModel.batteryValue.onEach {
                        // A level of 57 sets the ring to 57.0 and the label to "57%".
                        circleProgress?.setValue(it.toFloat())
                        tvDian?.text = "$it%"
                    }.launchIn(lifecycleScope)
                }
            }
            "type2" -> {
                inflater = LayoutInflater.from(mContext)
                val titleView = inflater?.inflate(R.layout.style_tab2, null)
                newView = titleView

                // Type 2 shows the level only as text; its rotating image does not change with the
                // level.
                val tvDian = titleView?.findViewById<TextView>(R.id.tv_animation_green)

                val ivImg = newView?.findViewById<ImageView>(R.id.iv_animation)

                val animator = ObjectAnimator.ofFloat(
                    ivImg,
                    "rotation",
                    0f, 360f
                )
                animator.duration = 5000
                animator.repeatCount = ObjectAnimator.INFINITE
                animator.interpolator = LinearInterpolator()
                // 开始动画
                animator.start()
                styleAnimator = animator

                launch {
                    viewModel.batteryValue.onEach {
                        tvDian?.text = "$it%"
                    }.launchIn(lifecycleScope)
                }
            }
            "type3" -> {
                inflater = LayoutInflater.from(mContext)
                val titleView = inflater?.inflate(R.layout.style_tab3, null)

                newView = titleView

                val tvDian = titleView?.findViewById<TextView>(R.id.tv_water)
                val waterProgress = newView?.findViewById<WaveProgress>(R.id.wave_progress_bar)

                launch {
                    viewModel.batteryValue.onEach {
                        tvDian?.text = "$it%"
                        // The wave view receives the level as a float, so it fills in step with
                        // the text above it.
                        waterProgress?.setValue(it.toFloat())
                    }.launchIn(lifecycleScope)
                }
            }
            "type4" -> {
                inflater = LayoutInflater.from(mContext)
                val titleView = inflater?.inflate(R.layout.style_tab4, null)
                newView = titleView
                val cpb = titleView?.findViewById<MyCircularProgressBar>(R.id.cpb)
                val tvDian = newView?.findViewById<TextView>(R.id.tv_pre_dian)

                val animator = ObjectAnimator.ofFloat(
                    cpb,
                    "rotation",
                    0f, 360f
                )
                animator.duration = 5000
                animator.repeatCount = ObjectAnimator.INFINITE
                animator.interpolator = LinearInterpolator()
                // 开始动画
                animator.start()
                styleAnimator = animator

                launch {
                    viewModel.batteryValue.onEach {
                        // The spinning bar gets the level as its progress while it keeps rotating.
                        cpb?.setProgress(it.toFloat())
                        tvDian?.text = "$it%"
                    }.launchIn(lifecycleScope)
                }
            }
            "type5" -> {
                inflater = LayoutInflater.from(mContext)
                val titleView = inflater?.inflate(R.layout.style_tab5, null)

                newView = titleView

                // Type 5 has no animation and shows only the text.
                val tvDian = titleView?.findViewById<TextView>(R.id.tv_pre_dian_2)

                launch {
                    viewModel.batteryValue.onEach {
                        tvDian?.text = "$it%"
                    }.launchIn(lifecycleScope)
                }
            }
        }



        // The style view was inflated with a null parent, so it is attached only here, after
        // whichever branch set newView.
        binding.rlLayout.addView(newView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same receiver instance registered in initView must be passed here.
        unregisterReceiver(viewModel.batteryLevelReceiver)
        styleAnimator?.cancel()
    }
}
