/*
 * Shows an endlessly spinning image and several bars and labels that mirror the battery
 * percentage, plus five tabs that open ShowChargePageActivity. The percentage comes from the
 * activity-scoped MyChargeModel: initView registers the model's battery receiver, which writes
 * batteryValue, and a coroutine collects that flow on the main thread to update the views. The
 * collector stops in onDestroyView, while the receiver stays registered until onDestroy.
 */
package com.example.moudle_hzd_charge.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import com.example.moudle_hzd_charge.R
import com.example.moudle_hzd_charge.activity.ShowChargePageActivity
import com.example.moudle_hzd_charge.databinding.FragmentDynamicAnimationBinding
import com.example.moudle_hzd_charge.viewmodel.MyChargeModel
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DynamicAnimationFragment_more : BaseMvvmFragment<FragmentDynamicAnimationBinding, MyChargeModel>(),
    CoroutineScope {

    var batteryLevelFilter: IntentFilter? = null
    private var batteryJob: Job? = null
    override fun initLayout(): Int {
        return R.layout.fragment_dynamic_animation
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Scoped to the hosting activity, so this fragment shares one MyChargeModel and one
        // receiver instance with anything else that asks the activity's provider.
        viewModel = ViewModelProvider(requireActivity()).get(MyChargeModel::class.java)

        // Register the receiver
        batteryLevelFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current level arrives soon after
        // registering; until then batteryValue still holds its initial 0.
        requireContext().registerReceiver(viewModel.batteryLevelReceiver, batteryLevelFilter)


        // A full turn every 5000 ms with a linear interpolator gives a steady 72 degrees per
        // second, with no easing at the seam between repeats.
        val animator = ObjectAnimator.ofFloat(binding.ivAnimation, "rotation", 0f, 360f)
        animator.duration = 5000 // 动画持续时间，这里设置为5秒
        animator.repeatCount = ValueAnimator.INFINITE // 动画无限重复

        // 设置插值器
        val interpolator = LinearInterpolator()
        animator.interpolator = interpolator

        // 启动动画
        animator.start()

        // The fragment's context is empty, so this outer launch brings no dispatcher of its own;
        // inside it, this.coroutineContext is the launched coroutine's, so the Main-dispatched
        // collector becomes its child and is cancelled with batteryJob.
        batteryJob = launch{
            viewModel.batteryValue.onEach {
                // Each emission updates every widget at once; a value of 47 sets both bars and cpb
                // to 47.0 and each label to text ending in 47%.
                binding.circleProgressBar.setValue(it.toFloat())
                binding.tvAnimationGreen.setText(it.toString()+"%")
                binding.waveProgressBar.setValue(it.toString().toFloat())
                binding.tvWaveProgressBar.setText("${it}%")
                binding.cpb.setProgress(it.toFloat())
                binding.tvPreDian.setText("目前电量$it%")
                binding.tvPreDian2.setText("当前电量$it%")
            }.launchIn(CoroutineScope(this.coroutineContext + Dispatchers.Main))
        }

        // The five tabs differ only in the type extra, type1 to type5, that ShowChargePageActivity
        // receives.
        binding.tab1.setOnClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, ShowChargePageActivity::class.java)
                .putExtra("type","type1"))
        }
        binding.tab2.setOnClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, ShowChargePageActivity::class.java)
                .putExtra("type","type2"))
        }
        binding.tab3.setOnClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, ShowChargePageActivity::class.java)
                .putExtra("type","type3"))
        }
        binding.tab4.setOnClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, ShowChargePageActivity::class.java)
                .putExtra("type","type4"))
        }
        binding.tab5.setOnClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, ShowChargePageActivity::class.java)
                .putExtra("type","type5"))
        }

    }

    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext

    override fun onDestroyView() {
        batteryJob?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregister the receiver
        requireContext().unregisterReceiver(viewModel.batteryLevelReceiver)

    }



}
