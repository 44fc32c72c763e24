/*
 * Brings the stored push connector type, kept under "notification_connector_type" in the
 * "LOGIN_DETAILS" preferences (-1 when unset), in line with the configured connector version. For
 * version 2 it unsubscribes the legacy connector if type 1 is stored, then subscribes FCM, and
 * records type 2 only when that subscription succeeds. For version 1 it unsubscribes FCM if type 2
 * is stored, subscribes the legacy connector, and records type 1 at once. Any other version
 * changes nothing.
 */
package common;

import android.content.Context;

public class NotificationConnectorMigration {
    static void setConnectorType(int type) {
        saveConnectorType(type);
    }

    public static void migrate(Context context) {
        // The version is read up to twice. Only versions exactly 2 or 1 trigger work.
        if (NotificationConfig.getConnectorVersion(context) == 2) {
            migrateV2(context);
        } else if (NotificationConfig.getConnectorVersion(context) == 1) {
            migrateV1(context);
        }
    }

    private static void migrateV2(final Context context) {
        AppLogger.log(context, "Inside V2 connector", "NotificationInitializer");
        if (getConnectorType() == 1) {
            AppLogger.log(context, "Inside V2 connector,  Found Connector type old", "NotificationInitializer");
            // Unsubscribing does not change the stored type, so the next check still sees 1 and
            // goes on to subscribe FCM. Example: stored 1 → unsubscribe legacy → 1 != 2 →
            // subscribe.
            LegacyPushConnector.unsubscribe(context, null);
        }
        if (getConnectorType() != 2) {
            AppLogger.log(context, "Inside V2 connector,  Found current connector type is not FCM", "NotificationInitializer");
            FcmPushConnector.subscribe(context, new ConnectorCallback() {
                @Override
                public void onSuccess(String result) {
                    AppLogger.log(context, "Inside V2 connector,  Subscribed FCM connector and saved same to SP", "NotificationInitializer");
                    // Type 2 is saved only here. After a failure the stored type is unchanged, so
                    // a later migrate call tries subscribing again.
                    NotificationConnectorMigration.setConnectorType(2);
                }

                @Override
                public void onFailure(String error) {
                }
            });
        }
    }

    private static void migrateV1(Context context) {
        AppLogger.log(context, "Inside V1 connector", "NotificationInitializer");
        if (getConnectorType() == 2) {
            AppLogger.log(context, "Inside V1 connector, Found connector type new", "NotificationInitializer");
            FcmPushConnector.unsubscribe(context, null);
        }
        if (getConnectorType() != 1) {
            AppLogger.log(context, "Inside V1 connector, Found connector type is not GCM", "NotificationInitializer");
            LegacyPushConnector.subscribe(context);
            // Unlike the FCM path, the type is saved right after subscribe returns, with no
            // success callback to wait on.
            saveConnectorType(1);
            AppLogger.log(context, "Inside V1 connector, Subscribed old connector and save same to SP", "NotificationInitializer");
        }
    }

    private static int getConnectorType() {
        // Preferences are opened with the context from AppContextHolder, not the context passed to
        // migrate.
        return new PreferenceStore(AppContextHolder.getContext(), "LOGIN_DETAILS").getInt("notification_connector_type", -1);
    }

    private static void saveConnectorType(int type) {
        new PreferenceStore(AppContextHolder.getContext(), "LOGIN_DETAILS").putInt("notification_connector_type", type);
    }
}
