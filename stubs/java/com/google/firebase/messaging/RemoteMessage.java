// Stand-in for Firebase messaging (not served): a push message; only data messages are delivered here.
package com.google.firebase.messaging;

import java.util.Map;

public final class RemoteMessage {

    public static final class Notification {
    }

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return null;
    }
}
