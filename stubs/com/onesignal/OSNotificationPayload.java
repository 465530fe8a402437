// Stand-in for OneSignal's notification payload: the additional data the sender attached.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {

    public final JSONObject additionalData;

    public OSNotificationPayload(JSONObject additionalData) {
        this.additionalData = additionalData;
    }
}
