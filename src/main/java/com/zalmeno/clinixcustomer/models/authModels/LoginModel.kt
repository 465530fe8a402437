/*
 * Holds a login response: a code, a message and a user record that Gson reads from either "data"
 * or "profile".
 */
package com.zalmeno.clinixcustomer.models.authModels

import com.google.gson.annotations.SerializedName

class LoginModel {
    @SerializedName(value = "data",alternate = ["profile"])
    var data = LoginDataModel()

    @SerializedName("code")
    var code: String = ""

    @SerializedName("message")
    var message: String = ""
}
