// Stand-in for OneSignal's push subscription state: the device's OneSignal user id and push token.
package com.onesignal;

public class OSSubscriptionState {

    public final String userId;
    public final String pushToken;

    public OSSubscriptionState(String userId, String pushToken) {
        this.userId = userId;
        this.pushToken = pushToken;
    }
}
