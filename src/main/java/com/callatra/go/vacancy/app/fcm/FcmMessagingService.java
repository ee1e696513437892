/*
 * Turns incoming FCM data messages into system notifications. onMessageReceived acts only when the
 * payload has data entries. A blank "id" produces a notification that opens
 * VacancyLamaranListActivity; any other id produces one that opens VacancySearchCompanyActivity
 * with the id as an int extra. Each notification takes a fresh id from a counter in the
 * AccountPreferences file, and that id is also the PendingIntent request code. Messages that carry
 * only a notification part and no data entries are not shown.
 */
package com.callatra.go.vacancy.app.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.ui.lamaran.VacancyLamaranListActivity;
import com.callatra.go.vacancy.app.ui.search.VacancySearchCompanyActivity;
import com.callatra.go.vacancy.app.utils.StringUtils;

import javax.inject.Inject;

/**
 * Post handler for messages from {@link FirebaseMessagingService}.
 */
public class FcmMessagingService extends FirebaseMessagingService {

    /**
     * NotificationManager variable
     */
    private NotificationManager notificationManager;

    /**
     * Filled in onCreate; getNotifId depends on it for the counter.
     */
    @Inject
    AccountPreferences accountPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        Injector.obtain(this).inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Fetched on each message before either handler calls notify on it.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (remoteMessage.getData().size() > 0) {
            handlePushNotifResult(remoteMessage);
        }

        if (remoteMessage.getNotification() != null) {
        }
    }

    private void handlePushNotifResult(RemoteMessage remoteMessage) {
        // A missing "message" key gives null, which is passed unchanged as the content text.
        String message = remoteMessage.getData().get("message");
        String id = remoteMessage.getData().get("id");
        // When StringUtils.isBlank reports the id blank, the history screen is used; otherwise the
        // company list.
        if (StringUtils.isBlank(id)) {
            pushToHistoryJobActivity(message);
        } else {
            pushToCompanyList(message, id);
        }
    }

    private void pushToCompanyList(String message, String idCompany) {

        Intent progressIntent = new Intent(this, VacancySearchCompanyActivity.class);
        // A non-numeric id such as "abc" throws NumberFormatException here, and no notification is
        // posted for that message.
        progressIntent.putExtra("id_extra", Integer.parseInt(idCompany));
        // NEW_TASK is required to start an activity from a service context; CLEAR_TOP removes
        // activities above an existing instance of the target.
        progressIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        int notifId = getNotifId();
        // The unique notifId as request code keeps PendingIntents distinct. With a fixed code,
        // FLAG_CANCEL_CURRENT would cancel the intent behind an earlier, still-visible
        // notification.
        PendingIntent contentIntent = PendingIntent.getActivity(this, notifId, progressIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder notifBuilder =
                getBuilder().setContentText(message).setContentIntent(contentIntent);

        // Tag plus id identify the notification, so each message adds a new entry instead of
        // replacing the last one.
        notificationManager.notify("LIST Company", notifId, notifBuilder.build());
    }

    private void pushToHistoryJobActivity(String message) {
        // The bundle stays empty, so the history screen opens with no extras.
        Bundle extra = new Bundle();

        Intent progressIntent = new Intent(this, VacancyLamaranListActivity.class);
        progressIntent.putExtras(extra);
        progressIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        int notifId = getNotifId();
        PendingIntent contentIntent = PendingIntent.getActivity(this, notifId, progressIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder notifBuilder =
                getBuilder().setContentText(message).setContentIntent(contentIntent);

        notificationManager.notify("LIST", notifId, notifBuilder.build());
    }

    private NotificationCompat.Builder getBuilder() {
        // Uses the device's default notification sound.
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Auto-cancel removes the notification once the user taps it.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setContentTitle(getString(R.string.app_name));
        return notificationBuilder;
    }

    // ------------------------------- INNER MECHANISM -------------------------------

    /**
     * Get next notification ID as latest_id +1
     */
    private int getNotifId() {
        // The counter lives in the shared "settings" file, so AccountPreferences.clear() resets
        // it.
        SharedPreferences sharedPref = accountPreferences.getSharedPreferences();
        final int latestNotificationId = sharedPref.getInt(AccountPreferences.KEY_LAST_NOTIFICATION_ID, 0);
        // For example, a stored 4 yields 5, and 5 is written back. At Integer.MAX_VALUE the
        // addition wraps to a negative id.
        final int nextId = latestNotificationId + 1;
        sharedPref.edit().putInt(AccountPreferences.KEY_LAST_NOTIFICATION_ID, nextId).apply();
        return nextId;
    }
}
