/*
 * Cart line holding item id, quantity and instruction as strings, each defaulting to empty.
 */
package com.zalmeno.clinixcustomer.models

import com.google.gson.annotations.SerializedName

class CartEntity {
        @SerializedName("item_id")
        var itemId: String = ""

        @SerializedName("qty")
        var itemQuantity: String= ""

        @SerializedName("instruction")
        var instruction: String = ""
}
