/*
 * Shows the total and free space of the primary external storage volume. initView reads both once
 * through File.totalSpace and freeSpace and shows them in whole gigabytes.
 */
package com.example.moudle_hzd_charge.activity.chargesub

import android.os.Environment

import com.example.moudle_hzd_charge.R
import com.example.moudle_hzd_charge.databinding.ActivityStorageBinding
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.BaseUtils
import com.dorvevo.common.BaseViewModel

import java.io.File

class MyStorageActivity : BaseMvvmActivity<ActivityStorageBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.activity_storage
    }

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        binding.ivBack.setOnClickListener {
            finish()
        }

        // getExternalStorageDirectory is deprecated, and these annotations only silence the
        // deprecation warnings.
        @Suppress("DEPRECATION")
        val totalSpace =
            File(Environment.getExternalStorageDirectory().path).totalSpace //获取总磁盘容量（字节）
        @Suppress("DEPRECATION")
        val freeSpace =
            File(Environment.getExternalStorageDirectory().path).freeSpace //获取存储卡剩余空间（字节）

        // Dividing by 1024 three times with integer division truncates, so 68,719,476,735 bytes
        // (just under 64 GiB) shows as "63GB".
        binding.tvCuncuInfo.setText((totalSpace / 1024 / 1024 / 1024).toString() + "GB")
        binding.tvNeicun.setText((freeSpace / 1024 / 1024 / 1024).toString() + "GB")
    }

    override fun initBR(): Int {
        return 0
    }
}
