/*
 * Holds the battery percentage as a StateFlow starting at 0, plus two receivers: one turns
 * battery-changed intents into that percentage, the other opens MySettingActivity when power is
 * connected.
 */
package com.example.moudle_hzd_charge.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.dorvevo.common.BaseViewModel
import com.example.moudle_hzd_charge.activity.MySettingActivity
import kotlinx.coroutines.flow.MutableStateFlow

class MyChargeModel : BaseViewModel() {

    val batteryValue: MutableStateFlow<Int> = MutableStateFlow(0)

    val batteryLevelReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Level over scale is scaled to percent and then truncated by toInt; level 33 of scale
            // 70 gives 47.14, stored as 47.
            val batteryPct = level / scale.toFloat() * 100
            batteryValue.value = batteryPct.toInt()

        }
    }


    val chargeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Power plugged in: show the charging screen with the saved style.
            if (intent.action == Intent.ACTION_POWER_CONNECTED) {
                // A receiver's context may not be an activity, so FLAG_ACTIVITY_NEW_TASK is added
                // to allow starting one from it.
                context.startActivity(Intent(context, MySettingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }


}
