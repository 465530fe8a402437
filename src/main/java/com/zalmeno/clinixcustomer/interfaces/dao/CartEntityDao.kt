/*
 * Room data access for cart_items_table, storing CartApiModel.CartItemsModel rows; reads return
 * every row either once as a list or as LiveData that re-emits when the table changes, while
 * updates and single deletes match rows by itemId.
 */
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
     * An item whose key clashes with a stored row replaces that row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItemToCart(cartEntity: CartApiModel.CartItemsModel)

    @Query("SELECT * FROM cart_items_table")
    fun getCartItems(): List<CartApiModel.CartItemsModel>

    @Query("SELECT * FROM cart_items_table")
    fun getCartItemsLiveData() : LiveData<List<CartApiModel.CartItemsModel>>

    @Query("UPDATE cart_items_table SET itemQuantity = :quantity WHERE itemId= :itemId")
    fun updateQuantity(quantity: String, itemId: String)

    @Query("DELETE FROM cart_items_table WHERE itemId=:itemId")
    fun deleteItemFromCart(itemId: String)

    @Query("DELETE FROM cart_items_table")
    fun clearCartItems()
}
