/*
 * Implements OneSignal's handler for a user opening a push notification; the result is received
 * but no action is taken.
 */
package com.elvelor.truckride.Utils;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

public class ExampleNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {

    }


}
