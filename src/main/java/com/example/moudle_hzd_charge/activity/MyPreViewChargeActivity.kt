/*
 * An activity that previews one charging-animation style over an optional wallpaper image.
 * initView reads the "wallpaper" and "type" extras, shows the matching wallpaper resource, and
 * calls initData. initData inflates the layout for that style, may start an endless rotation, and
 * collects viewModel.batteryValue into its percentage views. initView then registers the view
 * model's battery receiver, and onDestroy unregisters it and cancels the rotation. The receiver
 * must stay registered exactly from initView to onDestroy.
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
import com.example.moudle_hzd_charge.databean.getWallpaperlist
import com.example.moudle_hzd_charge.databinding.ActivityPreviewSettingBinding
import com.example.moudle_hzd_charge.view.CircleProgress
import com.example.moudle_hzd_charge.view.MyCircularProgressBar
import com.example.moudle_hzd_charge.view.WaveProgress
import com.example.moudle_hzd_charge.viewmodel.MyChargeModel
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.BaseUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class MyPreViewChargeActivity : BaseMvvmActivity<
        ActivityPreviewSettingBinding,
        MyChargeModel>(), CoroutineScope {
    /**
     * With an empty context, launch uses Dispatchers.Default and no parent Job. Each outer launch
     * below is tied to no lifecycle. It only calls launchIn, which returns at once, so it ends
     * right away.
     */
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
    /**
     * initData sets inflater and newView again for each recognised type. newView is the single
     * style view added to rlLayout.
     */
    var inflater: LayoutInflater? = null
    var newView: View? = null

    // Renamed getter avoids clashing with the inherited getWallpaper()
    @get:JvmName("getWallpaper_2")
    var wallpaper: Int? = -1
    var type: String = "type1"
    /**
     * Holds the rotation that initData started so onDestroy can cancel it. Types type3 and type5
     * start no rotation, so it stays null for them.
     */
    var styleAnimator: ObjectAnimator? = null

    override fun initLayout(): Int {
        return R.layout.activity_preview_setting
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView() {
        BaseUtils.setStatusBarLucency(this);

        // The view model is fetched here, before initData and registerReceiver, because both read
        // viewModel.
        viewModel = ViewModelProvider(this)[MyChargeModel::class.java]

        val typeExtra = intent.getStringExtra("type")
        // -1 means no wallpaper and hides ivImg. Any other value is an index into
        // getWallpaperlist(): for example, 2 shows the third entry. An index outside the list
        // throws.
        wallpaper = intent.getIntExtra("wallpaper", -1)
        if (wallpaper == -1) {
            binding!!.ivImg.visibility = View.GONE
        } else {
            binding!!.ivImg.visibility = View.VISIBLE
            binding!!.ivImg.setImageResource(getWallpaperlist()[wallpaper!!])
        }

        // If there is no "type" extra, no style view is built and nothing is added to rlLayout.
        if (typeExtra != null) {
            initData(typeExtra)
        }

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once, not only on the next change.
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(viewModel.batteryLevelReceiver, intentFilter)

        binding!!.ivBack.setOnClickListener({
            finish()
        })
    }

    /**
     * Each branch inflates its style layout with no parent, looks up the views that show the
     * level, and collects batteryValue into them. After the when, the result is added to rlLayout.
     * A type that matches no branch leaves newView null (or the view from an earlier call), and
     * addView rejects a null child.
     */
    private fun initData(type: String) {
        when (type) {
            "type1" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab1, null)

                var circle_progress_bar: CircleProgress? =
                    newView?.findViewById(R.id.circle_progress_bar)
                var tv_charge: TextView? = newView?.findViewById(R.id.tv_charge)

                // 创建 ObjectAnimator 实例
                val rotation = ObjectAnimator.ofFloat(circle_progress_bar, "rotation", 0f, 360f)
                rotation.duration = 5000 // 设置动画时长为 5000ms（5秒）
                rotation.repeatCount = ObjectAnimator.INFINITE // 无限重复
                rotation.interpolator = LinearInterpolator() // 设置线性插值器

                // One full turn every 5000 ms, repeated forever with a constant speed. The whole
                // CircleProgress view spins while its value follows the battery level.
                rotation.start()
                styleAnimator = rotation

                // The collector is started in the activity's lifecycle scope so the view updates
                // run on the main thread and stop at destroy, while the outer launch itself runs on
                // Default.
                launch {
                    viewModel.batteryValue
                        .onEach { i ->
                            // 处理收集到的进度值
                            circle_progress_bar?.setValue(i.toFloat())
                            // Each emitted value goes to the view both as a float and as text. For
                            // example, 85 becomes setValue(85f) and "85%".
                            tv_charge?.text = "$i%"
                        }
                        .launchIn(lifecycleScope)
                }
            }

            "type2" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab2, null)

                val greenText = newView?.findViewById<TextView>(R.id.tv_animation_green)
                val animationImage = newView?.findViewById<ImageView>(R.id.iv_animation)

                val rotation2 = ObjectAnimator.ofFloat(animationImage, "rotation", 0f, 360f)
                rotation2.duration = 5000 // 设置动画时长为 5000ms（5秒）
                rotation2.repeatCount = ObjectAnimator.INFINITE // 无限重复
                rotation2.interpolator = LinearInterpolator() // 设置线性插值器

                rotation2.start()
                styleAnimator = rotation2

                launch {
                    viewModel.batteryValue
                        .onEach { i ->
                            // 处理收集到的进度值
                            greenText?.text = "$i%"
                        }
                        .launchIn(lifecycleScope)
                }
            }

            "type3" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab3, null)
                val tv_water = newView?.findViewById<TextView>(R.id.tv_water)
                val wave_progress_bar = newView?.findViewById<WaveProgress>(R.id.wave_progress_bar)

                launch {
                    viewModel.batteryValue
                        .onEach { i ->
                            // 处理收集到的进度值
                            tv_water?.text = "$i%"
                            // The same level drives both the wave fill and its label, so they
                            // always show the same number.
                            wave_progress_bar?.setValue(i.toFloat())
                        }
                        .launchIn(lifecycleScope)
                }
            }

            "type4" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab4, null)
                val cpb = newView?.findViewById<MyCircularProgressBar>(R.id.cpb)
                val tv_pre_dian = newView?.findViewById<TextView>(R.id.tv_pre_dian)

                // Here the progress bar itself rotates, and setProgress receives the battery level
                // on each emission.
                val rotation3 = ObjectAnimator.ofFloat(cpb, "rotation", 0f, 360f)
                rotation3.duration = 5000 // 设置动画时长为 5000ms（5秒）
                rotation3.repeatCount = ObjectAnimator.INFINITE // 无限重复
                rotation3.interpolator = LinearInterpolator() // 设置线性插值器

                rotation3.start()
                styleAnimator = rotation3

                launch {
                    viewModel.batteryValue
                        .onEach { i ->
                            // 处理收集到的进度值
                            cpb?.setProgress(i.toFloat())
                            tv_pre_dian?.text = "$i%"
                        }
                        .launchIn(lifecycleScope)
                }
            }

            "type5" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab5, null)
                // This style only updates one label and starts no animator.
                val tv_running_water = newView?.findViewById<TextView>(R.id.tv_pre_dian_2)

                launch {
                    viewModel.batteryValue
                        .onEach { i ->
                            // 处理收集到的进度值
                            tv_running_water?.text = "$i%"
                        }
                        .launchIn(lifecycleScope)
                }
            }
        }
        // The view was inflated without a parent, so it gets rlLayout's default layout params
        // rather than the root attributes from its XML.
        binding!!.rlLayout.addView(newView)
    }

    /**
     * The collectors in lifecycleScope stop on their own at destroy. The receiver and the endless
     * animator do not, so they are released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(viewModel.batteryLevelReceiver)
        styleAnimator?.cancel()
    }
}
