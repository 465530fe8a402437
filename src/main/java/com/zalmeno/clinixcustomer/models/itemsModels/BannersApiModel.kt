/*
 * Gson reads the "banners" string array into images, which stays empty if the key is absent.
 */
package com.zalmeno.clinixcustomer.models.itemsModels

import com.google.gson.annotations.SerializedName

class BannersApiModel {
    @SerializedName("code")
    var code: String = ""

    @SerializedName("banners")
    var images: List<String> = ArrayList()
}
