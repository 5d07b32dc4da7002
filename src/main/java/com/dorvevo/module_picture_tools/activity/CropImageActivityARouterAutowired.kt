/*
 * Fills the CropImageActivity fields from the launching intent's extras, so they must be set
 * before its initView checks them.
 */
package com.dorvevo.module_picture_tools.activity

import android.graphics.PointF
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the name "<activity class>$$ARouter$$Autowired"
class `CropImageActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as CropImageActivity
        // getString is only reached when the extras bundle exists; otherwise, or when "uri" is
        // absent, photoUri keeps its current value.
        substitute.photoUri = if (null == substitute.intent.extras) substitute.photoUri else substitute.intent.extras!!.getString("uri", substitute.photoUri)
        substitute.imageWidth = substitute.intent.getIntExtra("width", substitute.imageWidth)
        substitute.imageHeight = substitute.intent.getIntExtra("height", substitute.imageHeight)
        // Unlike the other fields, mirrorPointF has no fallback and becomes null when the extra is
        // missing.
        substitute.mirrorPointF = substitute.intent.getParcelableExtra<PointF>("mirrorPointF")
    }
}
