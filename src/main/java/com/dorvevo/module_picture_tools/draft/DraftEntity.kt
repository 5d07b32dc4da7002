/*
 * Room row for a saved draft, Serializable so it can be put into a Bundle or Intent.
 */
package com.dorvevo.module_picture_tools.draft

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity
data class DraftEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    // 图片特效名称
    var draftName: String = "",
    var createTime: Long = 0,
    var cover: String = "",
    // 草稿箱类型
    var categoryId: Int = 0,
    var jsonData : String = "",
    var remark : String = ""
): Serializable {
    /**
     * 复制草稿信息
     */
    fun copyData(): DraftEntity{
        // The copy keeps the default id 0, so Room assigns it a new id on insert; its fresh
        // createTime puts it first in the newest-first queries.
        return DraftEntity(
            draftName = this.draftName,
            createTime = System.currentTimeMillis(),
            cover = this.cover,
            categoryId = this.categoryId,
            jsonData = this.jsonData,
            remark = this.remark)
    }
}
