package com.fwlst.module_hp_img_add_word

/** The wallpaper home's "制作": the same picture-and-words tool under its own title. */
class HpImgAddWordMainActivitytwo : HpImgAddWordMainActivityHead() {
    override val screenTitle = "图片加字"
}
