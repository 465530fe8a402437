/*
 * Exposes one shared Room database for the cart item entity, built on the first call to
 * Database(context) and reused afterwards, with the cart DAO as its only accessor.
 */
package com.zalmeno.clinixcustomer.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zalmeno.clinixcustomer.interfaces.dao.CartEntityDao
import com.zalmeno.clinixcustomer.models.itemsModels.CartApiModel

@androidx.room.Database(entities = [CartApiModel.CartItemsModel::class], version = 1, exportSchema = false)
abstract class Database : RoomDatabase() {

    abstract fun cartEntityDao(): CartEntityDao

    companion object {
        @Volatile private var instance: Database? = null
        private val LOCK = Any()
        /**
         * The null check repeated inside the lock stops two threads that both saw null from
         * building two instances.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also {
                instance = it
            }
        }

        private fun buildDatabase(context: Context): Database {
            return Room.databaseBuilder(
                    context, Database::class.java, "e_clinix.db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

}
