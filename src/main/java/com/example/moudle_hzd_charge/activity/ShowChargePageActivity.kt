/*
 * Shows a live battery-level display in one of five styles picked by the "type" string extra, and
 * lets the user save that style as the charging page. initView registers the view model's battery
 * receiver and calls initData, which inflates the chosen style's layout into rlLayout. initData
 * also starts a collection of viewModel.batteryValue that writes each level into that layout's
 * views. The setting button stores the choice through MmkvUtils and registers the charge receiver,
 * and onDestroy undoes these registrations and stops the rotation used by the second style.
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
import com.blankj.utilcode.util.ToastUtils
import com.example.moudle_hzd_charge.R
import com.example.moudle_hzd_charge.databinding.ActivityShowChargepageBinding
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

class ShowChargePageActivity :
    BaseMvvmActivity<ActivityShowChargepageBinding, MyChargeModel>(),
    CoroutineScope {

    var inflater: LayoutInflater? = null
    var newView: View? = null
    /**
     * Falls back to "type1" when no extra arrives, and this is the value the setting button saves.
     */
    var saveType = "type1"
    var styleAnimator: ObjectAnimator? = null
    /**
     * Guards the charge receiver so repeated taps register it only once, and lets onDestroy skip
     * unregistering a receiver that was never registered, which would throw
     * IllegalArgumentException.
     */
    var chargeRegistered = false

    override fun initLayout() = R.layout.activity_show_chargepage

    override fun initBR() = 0

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        // The view model must exist before the next lines, because both receivers are fields on
        // it.
        viewModel = ViewModelProvider(this)[MyChargeModel::class.java]
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // right away rather than waiting for the next change.
        registerReceiver(viewModel.batteryLevelReceiver, intentFilter)
        val type = intent.getStringExtra("type")
        type?.let {
            saveType = type
            // When the extra is absent, no style is inflated and saveType keeps its default.
            initData(type)
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.clPreview.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    MyPreViewChargeActivity::class.java
                ).putExtra("type", type!!)
            )
        }
        binding.clSetting.setOnClickListener {
            MmkvUtils.save("type", saveType)
            MmkvUtils.save("wallpaper", -1)
            // Connect and disconnect are separate actions, so the same receiver is registered once
            // for each, on the first tap only.
            if (!chargeRegistered) {
                registerReceiver(
                    viewModel.chargeReceiver,
                    IntentFilter("android.intent.action.ACTION_POWER_CONNECTED")
                )
                registerReceiver(
                    viewModel.chargeReceiver,
                    IntentFilter("android.intent.action.ACTION_POWER_DISCONNECTED")
                )
                chargeRegistered = true
            }
            ToastUtils.showShort("设定成功")
        }
    }

    /**
     * With an empty context, launch has no parent Job, so the outer coroutines are not tied to the
     * activity; only the launchIn collections in lifecycleScope end with it.
     */
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * Each branch inflates its layout with a null parent, finds that layout's views, and captures
     * them in the collector lambda, so later emissions update only this layout; the view is
     * attached once at the end.
     */
    private fun initData(to: String) {
        var tvHas: TextView?
        var progressBarHas: CircleProgress?
        val tvWaterHas: TextView?
        val wave: WaveProgress?
        when(to) {
            "type1" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab1, null)
                 progressBarHas =
                    newView?.findViewById(R.id.circle_progress_bar)
                 tvHas = newView?.findViewById<TextView>(R.id.tv_charge)

                launch {
                    // launchIn starts a separate collection in the activity's lifecycle scope, on
                    // the main thread so the views can be touched and cancelled at destroy; the
                    // outer launch only starts it.
                    viewModel.batteryValue.onEach {
                        progressBarHas?.setValue(it.toFloat())
                        // For example, a batteryValue of 57 sets the ring to 57f and the label to
                        // "57%".
                        tvHas?.text = "$it%"
                    }.launchIn(lifecycleScope)

                }

            }
            "type2" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab2, null)
                tvHas = newView?.findViewById<TextView>(R.id.tv_animation_green)
                // Turns the image through 0 to 360 degrees over 5000 ms and repeats without end.
                // The linear interpolator keeps the speed constant, so the loop has no visible
                // slowdown where it restarts.
                val rotateAnimator = ObjectAnimator.ofFloat(
                    newView?.findViewById<ImageView>(R.id.iv_animation),
                    "rotation",
                    0f,
                    360f
                )
                rotateAnimator.duration = 5000 // 动画持续时间（毫秒）
                rotateAnimator.repeatCount = ObjectAnimator.INFINITE
                rotateAnimator.interpolator = LinearInterpolator() // 设置插值器，这里选择线性变化
                rotateAnimator.start() // 启动动画
                // Kept so onDestroy can cancel it; otherwise the infinite animator keeps running
                // and holds the ImageView after the activity is gone.
                styleAnimator = rotateAnimator
                launch {
                    viewModel.batteryValue.onEach {

                        tvHas?.text = "$it%"


                    }.launchIn(lifecycleScope)

                }

            }
            "type3" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab3, null)
                tvWaterHas = newView?.findViewById<TextView>(R.id.tv_water)
                wave =
                    newView?.findViewById<WaveProgress>(R.id.wave_progress_bar)

                launch {
                    viewModel.batteryValue.onEach {

                        tvWaterHas?.text = "$it%"
                        // The wave and the water label get the same number, one as a float fill
                        // value and one as a percent string.
                        wave?.setValue(it.toFloat())

                    }.launchIn(lifecycleScope)

                }

            }
            "type4" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab4, null)
                val cpb =
                    newView?.findViewById<MyCircularProgressBar>(R.id.cpb)
                val tvPreD = newView?.findViewById<TextView>(R.id.tv_pre_dian)
                launch {
                    viewModel.batteryValue.onEach {

                        // This style drives the custom progress bar through setProgress rather
                        // than setValue.
                        cpb?.setProgress(it.toFloat())
                        tvPreD?.text = "$it%"

                    }.launchIn(lifecycleScope)

                }

            }

            "type5" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab5, null)
                val tv = newView?.findViewById<TextView>(R.id.tv_pre_dian_2)
                launch {
                    viewModel.batteryValue.onEach {
                        // This style shows only the text label and has no progress view.
                        tv?.text = "$it%"

                    }.launchIn(lifecycleScope)
                }
            }
        }
        // Adds whichever view the matching branch inflated to the container.
        binding.rlLayout.addView(newView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The battery receiver is registered on every pass through initView, so it is unregistered
        // unconditionally.
        unregisterReceiver(viewModel.batteryLevelReceiver)
        // The charge receiver is registered only after a tap on the setting button, so the flag
        // decides whether to unregister it.
        if (chargeRegistered) unregisterReceiver(viewModel.chargeReceiver)
        // styleAnimator is set only by the second style, so for the other styles this call does
        // nothing.
        styleAnimator?.cancel()
    }

}
