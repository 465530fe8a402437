// Stand-in for OneSignal's subscription change: the state the subscription changed to.
package com.onesignal;

public class OSSubscriptionStateChanges {

    public final OSSubscriptionState to;

    public OSSubscriptionStateChanges(OSSubscriptionState to) {
        this.to = to;
    }
}
