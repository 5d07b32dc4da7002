/*
 * Room DAO for drafts that inherits insert and delete and supplies its own queries, each sorted
 * newest first by createTime.
 */
package com.dorvevo.module_picture_tools.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.dorvevo.module_picture_tools.draft.DraftEntity

@Dao
interface DaoDraftEntity: BaseDao<DraftEntity> {

    /**
     * 查询所有的草稿
     */
    @Query("select * from DraftEntity order by createTime DESC ")
    override fun queryAll(): MutableList<DraftEntity>

    /**
     * 查询指定类型的草稿
     */
    @Query("select * from DraftEntity where categoryId = :categoryType order by createTime DESC ")
    fun queryAllByCategoryType(categoryType: Int): MutableList<DraftEntity>

    /**
     * 清除所有草稿
     */
    @Query("delete from DraftEntity")
    override fun deleteAll()
}
