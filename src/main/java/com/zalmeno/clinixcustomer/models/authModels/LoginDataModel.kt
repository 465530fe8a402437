/*
 * Gson fills this user record from JSON by the annotated keys. Every field starts as an empty
 * string, so a key missing from the response leaves "" rather than null.
 */
package com.zalmeno.clinixcustomer.models.authModels

import com.google.gson.annotations.SerializedName

class LoginDataModel {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("mobile_no")
    var mobileNo: String = ""

    @SerializedName("address")
    var address: String = ""

    @SerializedName("city")
    var city: String = ""

    @SerializedName("token")
    var token: String = ""

    @SerializedName("img_url")
    var image: String = ""

    /**
     * Gson accepts either "card_item" or "card_items" for this field and keeps the value as a
     * string.
     */
    @SerializedName(value = "card_item",alternate = ["card_items"])
    var cartItems = ""

    @SerializedName("balance")
    var balance = ""
}
