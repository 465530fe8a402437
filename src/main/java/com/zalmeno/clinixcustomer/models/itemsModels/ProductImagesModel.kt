/*
 * Holds image strings read from the "path" array, plus code and status, all empty by default.
 */
package com.zalmeno.clinixcustomer.models.itemsModels

import com.google.gson.annotations.SerializedName

class ProductImagesModel {
    @SerializedName("code")
    var code: String = ""

    @SerializedName("status")
    var status: String = ""

    @SerializedName("path")
    var images: List<String> = ArrayList()
}
