/*
 * Gson fills the banner image strings and, from the "discont" key, a list of product models. Both
 * lists stay empty if their keys are absent.
 */
package com.zalmeno.clinixcustomer.models.itemsModels

import com.google.gson.annotations.SerializedName

class DiscountedItemsApiModel {
    @SerializedName("code")
    var code: String = ""

    @SerializedName("banners")
    var bannerImages: List<String> = ArrayList()

    @SerializedName("discont")
    var discountedItemsList: List<ProductsApiModel.ProductModel> = ArrayList()
}
