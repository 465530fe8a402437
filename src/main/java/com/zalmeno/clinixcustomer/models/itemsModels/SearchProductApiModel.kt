/*
 * Gson envelope for a product search: code and status plus a flat product list without pagination.
 */
package com.zalmeno.clinixcustomer.models.itemsModels

import com.google.gson.annotations.SerializedName

class SearchProductApiModel {
    @SerializedName("code")
    var code:String=""

    @SerializedName("status")
    var status:String=""

    @SerializedName("data")
    var products:List<ProductsApiModel.ProductModel> = ArrayList()

}
