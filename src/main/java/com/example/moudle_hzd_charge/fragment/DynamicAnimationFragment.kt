/*
 * Shows the battery level from a MyChargeModel scoped to the activity in several progress views
 * and labels, spins an image without end, and opens ShowChargePageActivity with a type extra from
 * each of five tabs. initView gets the shared view model, registers its battery receiver, starts
 * the animation and collects batteryValue into the views. onDestroyView cancels that collection,
 * and onDestroy unregisters the receiver. The registration therefore spans the fragment's whole
 * lifecycle, while the collection spans only its view.
 */
package com.example.moudle_hzd_charge.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.lifecycle.ViewModelProvider

import com.example.moudle_hzd_charge.R
import com.example.moudle_hzd_charge.activity.ShowChargePageActivity
import com.example.moudle_hzd_charge.databinding.FragmentDynamicAnimationhomeBinding
import com.example.moudle_hzd_charge.viewmodel.MyChargeModel
import com.fwlst.lib_base.fragment.BaseMvvmFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Acts as its own CoroutineScope with an empty context, so a plain launch here has no parent job
 * and runs on Dispatchers.Default. Only viewJob keeps a handle for cancelling it.
 */
class DynamicAnimationFragment :
    BaseMvvmFragment<FragmentDynamicAnimationhomeBinding, MyChargeModel>(), CoroutineScope {
    var batteryLevelFilter: IntentFilter? = null
    private var viewJob: Job? = null
    override fun initLayout(): Int {
        return R.layout.fragment_dynamic_animationhome
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {


        // Using the activity as the provider owner shares one MyChargeModel with any other
        // fragment of that activity, and the receiver registered below belongs to that shared
        // model.
        viewModel = ViewModelProvider(requireActivity()).get(MyChargeModel::class.java)

        // 注册电池电量变化的广播接收器
        batteryLevelFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right after registering, not only on the next change.
        requireContext().registerReceiver(viewModel.batteryLevelReceiver, batteryLevelFilter)
        val rotateAnimation = ObjectAnimator.ofFloat(
            binding.ivAnimation,
            "rotation",
            0f,
            360f
        ) // 0到360度，旋转360度
        rotateAnimation.duration = 5000 // 动画持续时间（以毫秒为单位）
        rotateAnimation.repeatCount = ObjectAnimator.INFINITE // 无限循环次数
        rotateAnimation.interpolator = LinearInterpolator() // 线性插值器，匀速旋转
        rotateAnimation.start()

        // Inside launch, this.coroutineContext carries the launched job, so the collection started
        // by launchIn is its child on Dispatchers.Main and ends when viewJob is cancelled.
        viewJob = launch {
            viewModel.batteryValue.onEach {
                //进度显示
                binding.circleProgressBar.setValue(it.toFloat())
                binding.tvAnimationGreen.text = it.toString() + "%"

                // For example, a level of 85 sets 85f on each bar and writes "85%" to the labels.
                // The string round trip gives the wave bar that same float.
                binding.waveProgressBar.setValue(it.toString().toFloat())
                binding.tvWaveProgressBar.text = it.toString() + "%"

                binding.cpb.setProgress(it.toFloat())

                binding.tvPreDian.text = "目前电量" + it.toString() + "%"

                binding.tvPreDian2.text = "当前电量" + it.toString() + "%"
            }.launchIn(CoroutineScope(this.coroutineContext + Dispatchers.Main))
        }

        // 设置布局点击事件
        binding.tab1.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    ShowChargePageActivity::class.java
                ).putExtra("type", "type1")
            )
        }

        binding.tab2.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    ShowChargePageActivity::class.java
                ).putExtra("type", "type2")
            )
        }

        binding.tab3.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    ShowChargePageActivity::class.java
                ).putExtra("type", "type3")
            )
        }
        binding.tab4.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    ShowChargePageActivity::class.java
                ).putExtra("type", "type4")
            )
        }
        binding.tab5.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    ShowChargePageActivity::class.java
                ).putExtra("type", "type5")
            )
        }

    }

    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext

    override fun initBR(): Int {
        return 0
    }

    override fun onDestroyView() {
        // Cancelling before the view is torn down stops further binding writes, and the next
        // initView starts a new job.
        viewJob?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消注册电池电量变化的广播接收器
        requireContext().unregisterReceiver(viewModel.batteryLevelReceiver)
    }
}
