// Stand-in for the OneSignal push SDK (push can't run here). It keeps what the app gives it in
// public statics: the received and opened handlers of the last startInit(...).init(), the
// subscription observers, whether the subscription is on. A run or test delivers a notification or a
// subscription change as the push service would, by calling those handlers and observers.
package com.onesignal;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OneSignal {

    public enum OSInFocusDisplayOption { Notification }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static NotificationReceivedHandler notificationReceivedHandler;
    public static NotificationOpenedHandler notificationOpenedHandler;
    public static OSInFocusDisplayOption inFocusDisplaying;
    public static final List<OSSubscriptionObserver> subscriptionObservers = new CopyOnWriteArrayList<>();
    public static boolean subscribed;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void init(Context context, String googleProjectNumber, String oneSignalAppId) {
    }

    public static void setSubscription(boolean enable) {
        subscribed = enable;
    }

    public static void addSubscriptionObserver(OSSubscriptionObserver observer) {
        subscriptionObservers.add(observer);
    }

    public static final class Builder {
        private NotificationReceivedHandler receivedHandler;
        private NotificationOpenedHandler openedHandler;
        private OSInFocusDisplayOption displayOption;

        private Builder() {
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            receivedHandler = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            openedHandler = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            displayOption = option;
            return this;
        }

        public void init() {
            notificationReceivedHandler = receivedHandler;
            notificationOpenedHandler = openedHandler;
            inFocusDisplaying = displayOption;
        }
    }
}
