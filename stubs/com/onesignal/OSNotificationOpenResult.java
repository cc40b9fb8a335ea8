package com.onesignal;

/** Stand-in for OneSignal's opened notification, a push service that is not rebuilt here. */
public class OSNotificationOpenResult {
}
