/*
 * Holds a verification reply's code and message. Reading either one before Gson sets it throws.
 */
package com.zalmeno.clinixcustomer.models.authModels

import com.google.gson.annotations.SerializedName

class UserVerificationModel {

    @SerializedName("code")
    lateinit var code: String

    @SerializedName("message")
    lateinit var message: String
}
