/*
 * Shows a network-info screen with the carrier, the connection type and the IP addresses. initView
 * gets the operator code and the current network type from JavaInformationFoolsUtils, then calls
 * getNetworkInfo. getNetworkInfo walks every network interface on the main thread and writes the
 * addresses straight into the binding, so it must run after the binding exists.
 */
package com.example.moudle_hzd_charge.activity.chargesub

import com.example.moudle_hzd_charge.R
import com.example.moudle_hzd_charge.databinding.ActivityInterBinding
import com.example.moudle_hzd_charge.utils.JavaInformationFoolsUtils
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.BaseUtils
import com.dorvevo.common.BaseViewModel

import java.net.NetworkInterface

class MyInterActivity : BaseMvvmActivity<ActivityInterBinding, BaseViewModel>(){
    override fun initLayout(): Int {
        return R.layout.activity_inter
    }

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        binding.ivBack.setOnClickListener {
            finish()
        }
        try {
            // Operator codes 1, 2 and 4 map to the three carrier names; any other returned value
            // shows "未知" (unknown).
            when (JavaInformationFoolsUtils.getOperators(this)) {
                1 -> { //中国移动
                    binding.tvPhotoDevice.text = "中国移动"
                }

                2 -> { //中国联通
                    binding.tvPhotoDevice.text = "中国联通"
                }

                4 -> { //中国电信
                    binding.tvPhotoDevice.text = "中国电信"
                }

                else -> {
                    //未知
                    binding.tvPhotoDevice.text = "未知"
                }
            }
        } catch (e: Exception) {
        }
        binding.tvInterTypeContent.text = JavaInformationFoolsUtils.getCurrentNetType(this)

        getNetworkInfo()
    }


    /**
     * Each qualifying address overwrites its view, so when several interfaces qualify, the last
     * one enumerated wins; a field keeps its layout default if none qualifies.
     */
    fun getNetworkInfo() {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces().toList()
            for (networkInterface in interfaces) {
                val addresses = networkInterface.inetAddresses.toList()
                for (address in addresses) {
                    if (!address.isLoopbackAddress) {
                        val ip = address.hostAddress
                        // Site-local (10.x, 172.16–31.x, 192.168.x) and link-local (169.254.x,
                        // fe80::) addresses go to the internal field; all others, including a
                        // global IPv6 address, go to the external one.
                        if (address.isSiteLocalAddress || address.isLinkLocalAddress) {
                            // 内网IP
                            binding.tvNIpContent.text = ip
                            println("内网IP: $ip")
                        } else {
                            // 外网IP
                            binding.tvWIpContent.text = ip
                            println("外网IP: $ip")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An exception stops the whole scan, and views already set keep their values.
            e.printStackTrace()
        }

    }

    override fun initBR(): Int {
        return 0
    }
}
