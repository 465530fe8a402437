// Stand-in for OneSignal's subscription observer: told each change of the push subscription.
package com.onesignal;

public interface OSSubscriptionObserver {

    void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges);
}
