// Stand-in for OneSignal's received notification: its payload.
package com.onesignal;

public class OSNotification {

    public final OSNotificationPayload payload;

    public OSNotification(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
