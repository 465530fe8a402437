// Stand-in for OneSignal's result of the user opening a notification: the notification opened.
package com.onesignal;

public class OSNotificationOpenResult {

    public final OSNotification notification;

    public OSNotificationOpenResult(OSNotification notification) {
        this.notification = notification;
    }
}
