package com.zalmeno.clinixcustomer.models

import com.google.gson.annotations.SerializedName

/**
 * addresses is null when "addresses" is absent or null in the JSON.
 */
data class AddressListReponseModel(
    @SerializedName("addresses")
    val addresses: ArrayList<AddressModelClass>?):BaseModel() {

    data class AddressModelClass(
        @SerializedName("id")
        val id: String,
        @SerializedName("address")
        val address: String,
        @SerializedName("customer_id")
        val customerId: String
    )
}
