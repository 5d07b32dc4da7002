/*
 * Shows a charging screen: an optional wallpaper image, with one of five inflated style layouts on
 * top that shows the battery percentage from the view model. initView registers the battery
 * receiver and reads the "type" and "wallpaper" extras. It then calls initData, which inflates the
 * chosen style and collects batteryValue into that style's views. The preview button passes both
 * extras on to another activity, and the setting button saves them and registers the charge
 * receiver once. onDestroy undoes the registrations and stops the rotation animation, using
 * chargeRegistered to know whether the charge receiver was ever registered.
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
import com.example.moudle_hzd_charge.databean.getWallpaperlist
import com.example.moudle_hzd_charge.databinding.ActivityShowChargepage2Binding
import com.example.moudle_hzd_charge.view.CircleProgress
import com.example.moudle_hzd_charge.view.MyCircularProgressBar
import com.example.moudle_hzd_charge.view.WaveProgress
import com.example.moudle_hzd_charge.viewmodel.MyChargeModel
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.BaseUtils
import com.fwlst.lib_base.utils.MmkvUtils
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ShowChargePageActivity2 :
    BaseMvvmActivity<ActivityShowChargepage2Binding, MyChargeModel>(),
    CoroutineScope {
    /**
     * Both hold the style layout that initData inflates; for an unrecognised type newView keeps
     * its earlier value, which is null on first use.
     */
    var inflater: LayoutInflater? = null
    var newView: View? = null

    // Renamed getter avoids clashing with Context.getWallpaper()
    @get:JvmName("getWallpaper_2")
    var wallpaper: Int? = -1
    /**
     * Set only by the "type2" style; because that animation repeats forever, onDestroy cancels it
     * through this field.
     */
    var styleAnimator: ObjectAnimator? = null
    /**
     * Guards both the one-time registration in the setting click and the matching unregister in
     * onDestroy, since unregistering a receiver that was never registered throws.
     */
    var chargeRegistered = false

    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.activity_show_chargepage2
    }

    /**
     * With no dispatcher in this context, each launch below starts on Dispatchers.Default, and
     * launchIn then moves collection into the activity's lifecycle scope so the view updates run
     * on the main thread and stop when the activity is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        setViewModel(ViewModelProvider(this).get(MyChargeModel::class.java))
        var intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state as soon as it is registered, not only on the next change.
        registerReceiver(viewModel.batteryLevelReceiver, intentFilter)

        var type = intent.getStringExtra("type")

        // -1 is both the default for a missing extra and the "no wallpaper" marker; any other
        // value is used as a list index, e.g. 2 shows the third resource of getWallpaperlist().
        wallpaper = intent.getIntExtra("wallpaper", -1)
        if (wallpaper != -1) {
            binding.ivImg.visibility = View.VISIBLE
            binding.ivImg.setImageResource(getWallpaperlist().get(wallpaper!!))
        } else {
            binding.ivImg.visibility = View.GONE
        }

        // With no type extra no style is inflated and rlLayout shows only the wallpaper.
        if (type != null) {
            initData(type)
        }

        //返回
        binding.ivBack.setOnClickListener { finish() }
        //预览
        binding.clPreview.setOnClickListener {
            startActivity(Intent(this, MyPreViewWallpaperActivity::class.java).apply {
                putExtra("type", type)
                // The cast picks the putExtra(String, Serializable) overload for the nullable Int,
                // so the boxed value (or null) is passed on.
                putExtra("wallpaper", wallpaper as Serializable?)
            })

        }


        // Both power actions go to the same chargeReceiver, which gets plugging in and unplugging;
        // it is registered on the first tap only.
        // The saved value is -1 when no wallpaper was chosen.
        binding.clSetting.setOnClickListener {
            //保存
            MmkvUtils.save("wallpaper", wallpaper!!)
            // A null type leaves any earlier saved type in place.
            type?.let { MmkvUtils.save("type", it) }
            if (!chargeRegistered) {
                //插入电源监听
                registerReceiver(viewModel.chargeReceiver, IntentFilter(Intent.ACTION_POWER_CONNECTED))
                //拔掉电源监听
                registerReceiver(viewModel.chargeReceiver, IntentFilter(Intent.ACTION_POWER_DISCONNECTED))
                chargeRegistered = true
            }
            ToastUtils.showShort("设定成功")
        }


    }

    /**
     * Each branch inflates one style layout, looks up that style's views, and starts collecting
     * batteryValue into them; the views are found once here and captured by the collector.
     */
    private fun initData(type: String) {
        when (type) {
            "type1" -> {
                inflater = LayoutInflater.from(mContext)
                // Inflating with a null root means the layout's own root layout attributes are not
                // applied; addView at the end gives it default parameters.
                newView = inflater?.inflate(R.layout.style_tab1, null)
                val circleProgressView =
                    newView?.findViewById<CircleProgress>(R.id.circle_progress_bar)
                val tvCharge = newView?.findViewById<TextView>(R.id.tv_charge)
                launch {
                    viewModel.batteryValue
                        .onEach {
                            // A level of 57 becomes 57.0f for the progress view and "57%" for the
                            // text.
                            circleProgressView?.setValue(it.toFloat())
                            tvCharge?.text = "$it%"
                        }
                        .launchIn(lifecycleScope)
                }
            }
            "type2" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab2, null)
                val tvAnimation = newView?.findViewById<TextView>(R.id.tv_animation_green)

                val ivAnimation = newView?.findViewById<ImageView>(R.id.iv_animation)
                // One turn every 5000 ms with a linear interpolator gives a steady 72 degrees per
                // second.
                val animator = ObjectAnimator.ofFloat(ivAnimation, "rotation", 0f, 360f).apply {
                    duration = 5000
                    repeatCount = ObjectAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    start()
                }
                styleAnimator = animator
              launch { viewModel.batteryValue
                    .onEach {
                        tvAnimation?.text = "$it%"
                    }
                    .launchIn(lifecycleScope) }
            }
            "type3" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab3, null)
                val tvWater = newView?.findViewById<TextView>(R.id.tv_water)
                val progressBar = newView?.findViewById<WaveProgress>(R.id.wave_progress_bar)


                launch{viewModel.batteryValue
                    .onEach {
                        tvWater?.text = "$it%"
                        progressBar?.setValue(it.toFloat())
                    }
                    .launchIn(lifecycleScope)}
            }
            "type4" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab4, null)
                val pb = newView?.findViewById<MyCircularProgressBar>(R.id.cpb)
                val tvPreDian = newView?.findViewById<TextView>(R.id.tv_pre_dian)
                launch { viewModel.batteryValue
                    .onEach {
                        pb?.setProgress(it.toFloat())
                        tvPreDian?.text = "$it%"
                    }
                    .launchIn(lifecycleScope) }
            }
            "type5" -> {
                inflater = LayoutInflater.from(mContext)
                newView = inflater?.inflate(R.layout.style_tab5, null)
                val tvPreDian2 = newView?.findViewById<TextView>(R.id.tv_pre_dian_2)
                launch{viewModel.batteryValue
                    .onEach {
                        tvPreDian2?.text = "$it%"
                    }
                    .launchIn(lifecycleScope)}
            }
        }

        // Runs after whichever branch matched, so the inflated style is added under rlLayout once
        // per initData call.
        binding.rlLayout.addView(newView)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The battery receiver is always registered in initView, so it is unregistered
        // unconditionally here.
        unregisterReceiver(viewModel.batteryLevelReceiver)
        if (chargeRegistered) unregisterReceiver(viewModel.chargeReceiver)
        styleAnimator?.cancel()
    }


}
