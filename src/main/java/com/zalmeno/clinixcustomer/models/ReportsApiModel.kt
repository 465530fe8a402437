/*
 * Response wrapper whose JSON "path" array fills reports; reading a field never set throws.
 */
package com.zalmeno.clinixcustomer.models

import com.google.gson.annotations.SerializedName

class ReportsApiModel {
    @SerializedName("code")
    lateinit var code: String

    @SerializedName("status")
    lateinit var status: String

    @SerializedName("path")
    lateinit var reports: List<Reports>
}
