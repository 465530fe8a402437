/*
 * Immutable OTP response whose five fields are all non-null strings.
 */
package com.zalmeno.clinixcustomer.models

data class OTPResponseModel (
    val code:String,
    val status:String,
    val otp: String,
    val phone_number: String,
    val email: String
    )
