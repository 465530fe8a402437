/*
 * Checks that a product parsed from backend JSON by Gson keeps every field after a round trip. It
 * is put in a Bundle, written to a Parcel and read back, as fragment arguments are.
 */
package com.zalmeno.clinixcustomer.models

import android.os.Bundle
import android.os.Parcel
import com.google.gson.Gson
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product reaches its details screen as a Parcelable in the fragment's arguments. */
@RunWith(RobolectricTestRunner::class)
class ProductModelParcelTest {

    @Test
    fun productFromTheBackendSurvivesTheTripToTheDetailsScreen() {
        val json = """{"id":"7","name":"Panadol","price":"120","discount_amount":"12",
            "favourite":1,"featured":1,"pack_size":"10 tablets","company_name":"GSK"}"""
        val product = Gson().fromJson(json, ProductsApiModel.ProductModel::class.java)

        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("data", product) }.writeToParcel(parcel, 0)
        // The read starts from the first byte written; without rewinding, createFromParcel would
        // read past the data.
        parcel.setDataPosition(0)
        val bundle = Bundle.CREATOR.createFromParcel(parcel)
        // Setting the model's class loader lets getParcelable recreate the product.
        bundle.classLoader = ProductsApiModel.ProductModel::class.java.classLoader
        val back = bundle.getParcelable<ProductsApiModel.ProductModel>("data")!!

        // JSON keys map to differently named properties, such as id to productId and favourite to
        // isFavorite, so each one is checked.
        assertEquals("7", back.productId)
        assertEquals("Panadol", back.name)
        assertEquals("120", back.price)
        assertEquals("12", back.discountAmount)
        assertEquals(1, back.isFavorite)
        assertEquals(1, back.isFeatured)
        assertEquals("10 tablets", back.packSize)
        assertEquals("GSK", back.companyName)
    }
}
