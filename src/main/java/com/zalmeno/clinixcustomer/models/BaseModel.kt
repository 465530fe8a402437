/*
 * Shared status fields for response models; code and status throw if read before being set.
 */
package com.zalmeno.clinixcustomer.models

import com.google.gson.annotations.SerializedName

open class BaseModel {

    @SerializedName("code")
    lateinit var code:String

    @SerializedName("status")
    lateinit var status:String

    @SerializedName("message")
    var message:String = ""
}
