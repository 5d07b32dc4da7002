/*
 * Previews a charging screen. It reads the saved style key and wallpaper index from MMKV and shows
 * the wallpaper behind the preview. It then inflates one of five style layouts into rlLayout. Each
 * style collects viewModel.batteryValue and writes it as a percentage into its progress view or
 * text. Battery broadcasts go to the view model's receiver, which is registered in initView and
 * unregistered in onDestroy. Styles type1, type2 and type4 also spin a view without end, and
 * onDestroy cancels that spin through styleAnimator.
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
import com.example.moudle_hzd_charge.databinding.ActivityPreviewSettingBinding
import com.example.moudle_hzd_charge.view.CircleProgress
import com.example.moudle_hzd_charge.view.MyCircularProgressBar
import com.example.moudle_hzd_charge.view.WaveProgress
import com.example.moudle_hzd_charge.viewmodel.MyChargeModel
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.BaseUtils
import com.fwlst.lib_base.utils.MmkvUtils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MySettingActivity : BaseMvvmActivity<ActivityPreviewSettingBinding, MyChargeModel>(), CoroutineScope {

    /**
     * The style layout inflated by initData, which is added to rlLayout at the end of that method.
     */
    var newView: View? = null
    var inflater: LayoutInflater? = null
    /**
     * The JVM getter is renamed so it does not clash with the inherited Context.getWallpaper(). A
     * value of -1 means no wallpaper; any other value is an index into wallpaperlist.
     */
    @get:JvmName("getWallpaper_2")
    var wallpaper: Int? = -1
    var type: String? = "type1"
    /**
     * Holds the endless rotation of the current style so onDestroy can cancel it; it stays null
     * for type3 and type5.
     */
    var styleAnimator: ObjectAnimator? = null

    /**
     * With an empty context, the launch blocks below have no parent job. Each one only starts a
     * collection in lifecycleScope and returns at once.
     */
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext

    override fun initLayout(): Int {
        return R.layout.activity_preview_setting
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        // viewModel must be assigned before initData and registerReceiver read it.
        viewModel = ViewModelProvider(this).get(MyChargeModel::class.java)

        // Falls back to "type1" when no style has been saved.
        type = MmkvUtils.get("type", "type1")
        wallpaper = MmkvUtils.get("wallpaper", -1)
        // With a stored index of 2, for example, the image shown is wallpaperlist[2].
        if (wallpaper == -1) {
            binding.ivImg.visibility = View.GONE
        } else {
            binding.ivImg.visibility = View.VISIBLE
            binding.ivImg.setImageResource(wallpaperlist[wallpaper!!])
        }
        // When a style key is present, the back arrow is hidden and the matching style view is
        // built.
        if (type != null) {
            binding.ivBack.visibility = View.INVISIBLE
            initData(type!!)
        }
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state as soon as it is registered.
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        this.registerReceiver(viewModel.batteryLevelReceiver, filter)
        binding.ivBack.setOnClickListener { finish() }
    }


    /**
     * 初始化布局
     */
    private fun initData(type: String) {
        // A key matching none of the five branches leaves newView as whatever it held before.
        when (type) {
            "type1" -> {
                inflater = LayoutInflater.from(mContext)
                // With a null parent, the layout's root layout_ attributes are ignored; addView
                // later gives the view default params.
                newView = inflater?.inflate(R.layout.style_tab1, null)
                val circularProgressBar = newView?.findViewById<CircleProgress>(R.id.circle_progress_bar)
                val tvCharge = newView?.findViewById<TextView>(R.id.tv_charge)
                // Spinning 0 to 360 degrees over 5000 ms at linear speed gives 72 degrees per
                // second, so the view is at 90 degrees after 1250 ms.
                val rotationAnimator = ObjectAnimator.ofFloat(
                    circularProgressBar,
                    "rotation",
                    0f,
                    360f
                )
                rotationAnimator.duration = 5000 // 转一圈的时间，这里是5000毫秒
                rotationAnimator.repeatCount =
                    ObjectAnimator.INFINITE // 无限循环
                rotationAnimator.interpolator = LinearInterpolator() // 匀速旋转
                rotationAnimator.start()
                // Kept so the infinite animation can be stopped in onDestroy.
                styleAnimator = rotationAnimator
                // The collection runs in the activity's lifecycle scope, so every view update
                // happens on the main thread and stops when the activity is destroyed.
                launch {
                    viewModel.batteryValue
                        .onEach { value ->
                            circularProgressBar?.value = value.toFloat()
                            // A value of 85 fills the ring to 85 and shows "85%".
                            tvCharge?.text = "$value%"
                        }
                        .launchIn(lifecycleScope)
                }

            }
            "type2" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab2, null)
                // This style spins the image and only writes the percentage into the text; no
                // progress view is driven.
                val battery_animation_green =
                    newView?.findViewById<TextView>(R.id.tv_animation_green)
                val battery_animation =
                    newView?.findViewById<ImageView>(R.id.iv_animation)
                val rotationAnimator = ObjectAnimator.ofFloat(
                    battery_animation,
                    "rotation",
                    0f,
                    360f
                )
                rotationAnimator.duration = 5000 // 转一圈的时间，这里是5000毫秒
                rotationAnimator.repeatCount =
                    ObjectAnimator.INFINITE // 无限循环
                rotationAnimator.interpolator = LinearInterpolator() // 匀速旋转
                rotationAnimator.start()
                styleAnimator = rotationAnimator
                launch {
                    viewModel.batteryValue
                        .onEach { value ->
                            battery_animation_green?.text = "$value%"
                        }
                        .launchIn(lifecycleScope) // 在合适的协程作用域内执行
                }
            }
            "type3" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab3, null)
                // No animator is started here, so styleAnimator keeps its earlier value.
                val tv_water = newView?.findViewById<TextView>(R.id.tv_water)
                val watch_progress_bar = newView?.findViewById<WaveProgress>(R.id.wave_progress_bar)
                launch {
                    viewModel.batteryValue
                        .onEach { value ->
                            tv_water?.text = "$value%"
                            watch_progress_bar?.value = value.toFloat()
                        }
                        .launchIn(lifecycleScope) // 在合适的协程作用域内执行
                }
            }
            "type4" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab4, null)
                // Unlike the other styles, this custom bar is fed through its progress property
                // rather than value.
                val cpb = newView?.findViewById<MyCircularProgressBar>(R.id.cpb)
                val tvPreDian = newView?.findViewById<TextView>(R.id.tv_pre_dian)
                val rotationAnimator = ObjectAnimator.ofFloat(
                    cpb,
                    "rotation",
                    0f,
                    360f
                )
                rotationAnimator.duration = 5000 // 转一圈的时间，这里是5000毫秒
                rotationAnimator.repeatCount =
                    ObjectAnimator.INFINITE // 无限循环
                rotationAnimator.interpolator = LinearInterpolator() // 匀速旋转
                rotationAnimator.start()
                styleAnimator = rotationAnimator
                launch {
                    viewModel.batteryValue
                        .onEach { value ->
                            cpb?.progress = value.toFloat()
                            tvPreDian?.text = "$value%"
                        }
                        .launchIn(lifecycleScope) // 在合适的协程作用域内执行
                }

            }

            "type5" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab5, null)
                // This style shows only the percentage text, with no animation or progress view.
                val tv_pre_dian_2 = newView?.findViewById<TextView>(R.id.tv_pre_dian_2)
                launch {
                    viewModel.batteryValue
                        .onEach { value ->
                            tv_pre_dian_2?.text = "$value%"
                        }
                        .launchIn(lifecycleScope) // 在合适的协程作用域内执行
                }
            }
        }
        // Each call to initData adds one more child to rlLayout.
        binding.rlLayout.addView(newView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the registerReceiver call in initView, so the registration does not outlive
        // the activity.
        unregisterReceiver(viewModel.batteryLevelReceiver)
        // An infinite ObjectAnimator runs until it is cancelled, so this stops the spin that
        // styles type1, type2 and type4 started.
        styleAnimator?.cancel()
    }
}
