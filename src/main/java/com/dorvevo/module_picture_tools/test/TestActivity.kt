/*
 * Opens the material route through ARouter once created, showing no layout of its own and never
 * calling finish.
 */
package com.dorvevo.module_picture_tools.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter

class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().build("/modulePictureTools/route/ACTIVITY_MATERIAL").navigation()
    }
}
