package com.zalmeno.clinixcustomer.models

import com.google.gson.annotations.SerializedName

/**
 * address is null when "addresses" is absent or null in the JSON.
 */
data class AddressListReponseModel(
    @SerializedName("addresses")
    val address: ArrayList<AddressModelClass>?):BaseModel() {

    data class AddressModelClass(
        @SerializedName("id")
        val id: String,
        @SerializedName("address")
        val address: String,
        @SerializedName("customer_id")
        val customerId: String
    )
}
