/*
 * Parses a cart response: an item list, code and status, plus two address string lists. Each item
 * is also a Room entity keyed by item_id, so rows that share an item id share one primary key.
 */
package com.zalmeno.clinixcustomer.models.itemsModels

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

class CartApiModel {
    @SerializedName("data")
    var cartItems: List<CartItemsModel>? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("address")
    var addressList = arrayListOf<String>()

    @SerializedName("permanentaddress")
    var permanentAddress = arrayListOf<String>()







    @Entity
    class CartItemsModel {
        @SerializedName("name")
        var name: String = ""

        @SerializedName("card_id")
        var cartId: String = ""

        // Read from "discount_amount" as an Int, unlike the price and total fields, which stay
        // strings.
        @SerializedName("discount_amount")
        var priceAfterDiscount: Int = 0

        @PrimaryKey
        @SerializedName("item_id")
        var itemId: String = ""

        @SerializedName("img_url")
        var image: String = ""

        @SerializedName("price")
        var price: String = ""

        @SerializedName("quantity")
        var quantity: String = ""

        @SerializedName("total")
        var total: String = ""

        @SerializedName("total_discount")
        var totalDiscount: String = ""

        // isBuying and decision carry no key annotation, so Gson matches them by their field
        // names. Without such keys they keep their defaults, false and empty.
        var isBuying : Boolean? = false

        var decision : String = ""


    }


}
