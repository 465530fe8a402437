/*
 * Holds a favourites response: product models read from "data", plus code and status strings, all
 * empty by default.
 */
package com.zalmeno.clinixcustomer.models.itemsModels

import com.google.gson.annotations.SerializedName

class FavItemsApiModel {
    @SerializedName("data")
    var products: List<ProductsApiModel.ProductModel> = ArrayList()

    @SerializedName("code")
    var code: String = ""

    @SerializedName("status")
    var status: String = ""
}
