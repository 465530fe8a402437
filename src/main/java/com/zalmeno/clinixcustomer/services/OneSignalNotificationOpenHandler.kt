package com.zalmeno.clinixcustomer.services

import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal
import org.json.JSONObject

class OneSignalNotificationOpenHandler: OneSignal.NotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenResult?) {
        // Throws if the SDK passes a null result; additionalData is read from the payload that was
        // opened.
        val data: JSONObject = result!!.notification.payload.additionalData
        // This is true only when "type" holds the string "0". A numeric 0 does not equal it, and a
        // missing key makes get throw.
        if(data.get("type") == "0")
        {
        }
    }
}
