/*
 * Room database holding the draft table, reached through a lazily built, process-wide singleton.
 * init must be given the Application before the first getInstance call, because the builder reads
 * that lateinit field and would throw if it were unset.
 */
package com.dorvevo.module_picture_tools.database

import android.app.Application

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.dorvevo.module_picture_tools.database.dao.DaoDraftEntity
import com.dorvevo.module_picture_tools.draft.DraftEntity

@Database(version = 1, entities = [DraftEntity::class], exportSchema = false)
abstract class RoomDataBaseUtil: RoomDatabase() {
    /**
     * 草稿
     */
    abstract fun draftDao(): DaoDraftEntity


    companion object {
        private lateinit var application: Application
        @Volatile
        private  var instance: RoomDataBaseUtil? = null

        fun init(context: Application){
            application = context
        }

        /**
         * Double-checked locking: the volatile field lets later calls skip the lock, and the
         * second null check stops two racing threads from building two instances.
         */
        fun getInstance(): RoomDataBaseUtil {
            if (instance == null) {
                synchronized(RoomDataBaseUtil::class) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            application,
                            RoomDataBaseUtil::class.java,
                            "aixiutudatabase"
                        )
                            .allowMainThreadQueries()//允许主线程操作数据库
                            .build()
                    }
                }
            }
            return instance!!
        }
    }

}
