package com.fwlst.module_hp_img_add_word

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.fwlst.app.R
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig

/**
 * Adds words to a picture: picks one photo and opens it in the picture tools' image editor on its
 * text tool ("文本"). This one is the avatar box's meme maker.
 */
open class HpImgAddWordMainActivityHead : AppCompatActivity() {
    protected open val screenTitle = "表情包制作"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hp_img_add_word_main)
        findViewById<TextView>(R.id.tv_hp_img_add_word_title)!!.text = screenTitle
        findViewById<TextView>(R.id.iv_hp_img_add_word_back)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_hp_img_add_word_pick)!!.setOnClickListener {
            PhotoSelectorBuilder.builder(this).mode(PhotoConfig.Mode.PHOTO).maxCount(1).minCount(1).listener { items ->
                ARouter.getInstance().build("/modulePictureTools/route/ACTIVITY_IMAGE_EDITOR")
                    .withString("uri", items[0].uri)
                    .withString("type", "文本")
                    .navigation(this)
            }
        }
    }
}
