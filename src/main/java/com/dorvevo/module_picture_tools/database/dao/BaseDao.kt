/*
 * Generic Room DAO contract with replace-on-conflict inserts and with deletes; subinterfaces must
 * give queryAll its own query.
 */
package com.dorvevo.module_picture_tools.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

interface BaseDao<T> {

    /**
     * A row whose primary key already exists is overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<T>)


    @Delete
    fun delete(user: T): Int

    /**
     * 一个集合删除数据，直接可以删除多条数据
     */
    @Delete
    fun delete(user: List<T>): Int

    //删除整个表
    @Query("delete from DraftEntity")
    fun deleteAll()

    fun queryAll(): List<T>

}
