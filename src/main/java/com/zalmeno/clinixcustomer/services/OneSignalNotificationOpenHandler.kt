package com.zalmeno.clinixcustomer.services

import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal
import org.json.JSONObject

class OneSignalNotificationOpenHandler: OneSignal.NotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenResult?) {
        // additionalData is read from the payload that was opened; a notification without it, or
        // a null result, has nothing to handle.
        val data: JSONObject = result?.notification?.payload?.additionalData ?: return
        // This is true only when "type" holds the string "0". A numeric 0 does not equal it, and a
        // missing key gives null.
        if(data.opt("type") == "0")
        {
        }
    }
}
