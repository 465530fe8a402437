package com.zalmeno.clinixcustomer.database

import androidx.test.core.app.ApplicationProvider
import com.zalmeno.clinixcustomer.forgetLocalCart
import com.zalmeno.clinixcustomer.models.itemsModels.CartApiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A guest's cart lives in the local Room table until sign-in uploads it. */
@RunWith(RobolectricTestRunner::class)
class GuestCartDaoTest {

    @Test
    fun guestCartKeepsOneRowPerItemThroughQuantityChangesAndRemoval() {
        forgetLocalCart() // a fresh table, whatever earlier tests left in theirs
        val dao = Database(ApplicationProvider.getApplicationContext()).cartEntityDao()
        val item = CartApiModel.CartItemsModel().apply {
            itemId = "7"; name = "Panadol"; price = "120"; quantity = "1"
        }
        dao.addItemToCart(item)

        dao.updateQuantity("3", "7")
        val saved = dao.getCartItems().single()
        assertEquals("7", saved.itemId)
        assertEquals("Panadol", saved.name)
        assertEquals("120", saved.price)
        assertEquals("3", saved.quantity)

        // the cart screen re-adds an item to change its quantity: the row is replaced, not doubled
        dao.addItemToCart(item.apply { quantity = "5" })
        assertEquals(listOf("5"), dao.getCartItems().map { it.quantity })

        dao.deleteItemFromCart("7")
        assertTrue(dao.getCartItems().isEmpty())
    }
}
