/*
 * Holds a sign-up reply. Reading a lateinit field that Gson never set, because its key was absent,
 * throws.
 */
package com.zalmeno.clinixcustomer.models.authModels

import com.google.gson.annotations.SerializedName

class SignUpResultModel {
    @SerializedName("code")
    lateinit var code: String

    @SerializedName("status")
    lateinit var status: String

    @SerializedName("message")
    lateinit var message: String
}
