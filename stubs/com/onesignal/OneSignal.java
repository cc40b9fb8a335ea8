package com.onesignal;

import android.content.Context;

/**
 * Stand-in for OneSignal, a push service that is not rebuilt here: no notification arrives.
 * init() registers the handler that was set, which an opened notification would reach.
 */
public class OneSignal {
    static NotificationOpenedHandler notificationOpenedHandler;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private NotificationOpenedHandler handler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public void init() {
            notificationOpenedHandler = handler;
        }
    }
}
