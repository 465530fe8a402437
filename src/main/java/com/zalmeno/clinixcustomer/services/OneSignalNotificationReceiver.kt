/*
 * Implements OneSignal's received-notification callback, which accepts a possibly null
 * notification and takes no action.
 */
package com.zalmeno.clinixcustomer.services

import com.onesignal.OSNotification
import com.onesignal.OneSignal

class OneSignalNotificationReceiver : OneSignal.NotificationReceivedHandler {
    override fun notificationReceived(notification: OSNotification?) {
    }
}
