/*
 * Receives Firebase push messages, turns each value of the data map into a NotificationPayload
 * with Gson, and then handles it silently, as a converse entity or as a stored notification.
 * onMessageReceived drops messages when no user is logged in or when AppStatus reports 1, and
 * otherwise passes them to handleMessage. The static notificationId is shared by all calls and
 * moves forward only after a notification is actually posted. onNewToken saves each new token and
 * re-subscribes only for a logged-in user.
 */
package com.brilerel.app.notification.fcm;

import android.app.Notification;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brilerel.app.models.notifications.NotificationPayload;

import java.util.Map;

import o.AppLogger;
import o.AppStatus;
import o.DeliveryRegistry;
import o.ImageLoader;
import o.NotificationHelper;
import o.NotificationStore;
import o.SessionManager;
import o.SilentActionHandler;
import o.FcmSubscriptionHelper;

public class LSQFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Next id for a posted notification; it lives for the process and is not persisted.
     */
    private static int notificationId;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (!SessionManager.getInstance(this).isLoggedIn(this))
            return;
        if (AppStatus.getStatus(this) == 1)
            return;
        handleMessage(remoteMessage);
    }

    private void handleMessage(RemoteMessage remoteMessage) {
        if (remoteMessage == null)
            return;

        // Check if message contains a data payload.
        if (remoteMessage.getData() != null) {
            Map<String, String> data = remoteMessage.getData();
            // Every value in the data map is treated as a possible JSON payload; keys are only
            // logged.
            for (Map.Entry<String, String> entry : data.entrySet()) {
                String key = entry.getKey();
                if (!TextUtils.isEmpty(key))
                    AppLogger.d(key, "NotificationKey");
                if (!TextUtils.isEmpty(entry.getValue())) {
                    String value = entry.getValue();
                    AppLogger.d(value, "NotificationValue");
                    NotificationPayload payload = parsePayload(value);
                    // Values that fail to parse (null from parsePayload) or that have no body are
                    // skipped, and the loop moves on to the next entry.
                    if (payload == null || TextUtils.isEmpty(payload.getBody()))
                        continue;

                    if(!TextUtils.isEmpty(payload.getAttachment()))
                        payload.setAttachmentPath(ImageLoader.loadImage(this,payload));

                    // A silent payload ends handling of the whole message, so any later entries in
                    // the map are not processed.
                    if (NotificationHelper.isSilentNotification(payload)) {
                        AppLogger.info("Silent Notification", "LSQFirebaseMessagingService");
                        NotificationHelper.handleSilentNotification(this, payload);
                        return;
                    }

                    if (NotificationHelper.isConverse(payload.getEntity())) {
                        // Converse payloads must pass the delivery mechanism's eligibility check;
                        // an ineligible one also ends the whole message.
                        boolean isEligible = DeliveryRegistry.deliveryMechanism.isEligible(payload);
                        if (!isEligible)
                            return;
                        NotificationHelper.stripHtml(payload);
                        showNotification(payload);
                        // notificationId is read here after showNotification, so it is one past
                        // the displayed id whenever that display succeeded.
                        DeliveryRegistry.deliveryMechanism.deliver(this, notificationId,
                                DeliveryRegistry.deliveryMechanism.buildIntent(payload));
                        new SilentActionHandler().handle(getApplicationContext());
                        return;
                    } else {
                        // Other payloads are saved before display, and the loop then continues
                        // with the remaining entries.
                        NotificationStore.save(this, payload);
                        showNotification(payload);
                        broadcastNotificationReceived();
                    }
                }
            }
        }
    }

    private void broadcastNotificationReceived() {
        Intent intent = new Intent("NotificationReceived");
        sendBroadcast(intent);
    }

    /**
     * Any exception from Gson, such as malformed JSON, yields null, which the caller treats as an
     * entry to skip.
     */
    private NotificationPayload parsePayload(String data) {
        NotificationPayload payload;
        try {
            payload = new Gson().fromJson(data, NotificationPayload.class);
        } catch (Exception e) {
            payload = null;
        }
        return payload;
    }

    @Override
    public void onNewToken(String s) {
        AppLogger.log(this, "New Token generated", "LSQFirebaseMessagingService");
        NotificationHelper.saveFirebaseToken(s);
        // The token is saved whether or not a user is logged in, but the subscription only runs
        // for a logged-in session.
        if (SessionManager.getInstance(this).isLoggedIn(this)) {
            AppLogger.log(this, "Inside onNewToken, User logged in", "LSQFirebaseMessagingService");
            FcmSubscriptionHelper.subscribe(this, null);
        }
    }

    private void showNotification(NotificationPayload payload) {
        AppLogger.log(this, "Inside showNotification method Notification Entity Type is:" + payload.getEntity(), "LSQFirebaseMessagingService");
        Notification notificationBuild = NotificationHelper.buildNotification(this, payload, notificationId).build();
        boolean isShown = NotificationHelper.notifyNotification(this, notificationBuild, notificationId);
        // A failed post leaves the counter unchanged, so the same id is reused for the next
        // attempt.
        if (isShown)
            notificationId++;
    }

}
