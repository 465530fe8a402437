package com.zalmeno.clinixcustomer.interfaces.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.clinixcustomer.models.itemsModels.CartApiModel

@Dao
interface CartEntityDao {

    /**
     * A row whose primary key already exists is overwritten instead of raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItemToCart(cartEntity: CartApiModel.CartItemsModel)

    /**
     * Blocking query; Room rejects it on the main thread unless that check is disabled.
     */
    @Query("select * from CartItemsModel")
    fun getCartItems(): List<CartApiModel.CartItemsModel>

    /**
     * Emits again whenever CartItemsModel changes.
     */
    @Query("select * from CartItemsModel")
    fun getCartItemsLiveData() : LiveData<List<CartApiModel.CartItemsModel>>

    /**
     * Quantity is stored as text; an unmatched itemId updates nothing.
     */
    @Query("update CartItemsModel set quantity = :quantity where itemId = :itemId")
    fun updateQuantity(quantity: String, itemId: String)

    @Query("delete from CartItemsModel where itemId = :itemId")
    fun deleteItemFromCart(itemId: String)

    @Query("delete from CartItemsModel")
    fun clearCartItems()
}
