/*
 * Keeps notification payloads, keyed by payload id, in a preference-backed store named
 * "firebaseNotifications". Each method builds its own Gson and store, so nothing is held between
 * calls. add stores an item as unread with a creation time, and update marks an existing item read
 * with a read time. Both tell NotificationCenter afterwards. add, clear, remove and update swallow
 * exceptions; getAll does not catch.
 */
package o;

import android.content.Context;

import com.google.gson.Gson;
import com.brilerel.app.models.notifications.NotificationPayload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NotificationCache {
   public static void add(Context context, NotificationPayload payload) {
      if (payload != null) {
         try {
            // A payload without an id is dropped silently and no notice is sent.
            if (payload.getId() != null) {
               Gson gson = new Gson();
               PreferenceStore store = new PreferenceStore<>(context, "firebaseNotifications", NotificationPayload.class, gson);
               StoredItem item = new StoredItem<>(NotificationPayload.class, gson);
               item.setKey(payload.getId());
               item.setData(payload);
               item.setRead(false);
               item.setCreatedAt(System.currentTimeMillis());
               store.add(item);
               NotificationCenter.Companion.onNotificationAdded(context);
            }
         } catch (Exception e) {
            ;
         }

      }
   }

   public static void clear(Context context) {
      try {
         Gson gson = new Gson();
         (new PreferenceStore<>(context, "firebaseNotifications", NotificationPayload.class, gson)).clear();
      } catch (Exception e) {
         ;
      }

   }

   public static List<NotificationItem> getAll(Context context) {
      Gson gson = new Gson();
      PreferenceStore store = new PreferenceStore<>(context, "firebaseNotifications", NotificationPayload.class, gson);
      List<NotificationItem> notifications = new ArrayList<>();
      // A null result from the store gives an empty list; stored items without data are skipped.
      List items = store.getAll();
      if (items != null) {
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            StoredItem item = (StoredItem)iterator.next();
            if (item.getData() != null) {
               NotificationItem notification = new NotificationItem();
               notification.setCreatedAt(item.getCreatedAt());
               notification.setRead(item.isRead());
               notification.setPayload((NotificationPayload)item.getData());
               notification.setReadAt(item.getReadAt());
               notifications.add(notification);
            }
         }
      }

      return notifications;
   }

   public static void remove(Context context, NotificationPayload payload) {
      try {
         Gson gson = new Gson();
         (new PreferenceStore<>(context, "firebaseNotifications", NotificationPayload.class, gson)).remove(payload.getId());
      } catch (Exception e) {
         ;
      }

   }

   public static void update(Context context, NotificationPayload payload) {
      if (payload != null) {
         try {
            Gson gson = new Gson();
            PreferenceStore store = new PreferenceStore<>(context, "firebaseNotifications", NotificationPayload.class, gson);
            StoredItem item = store.find(payload.getId());
            // An unknown id changes nothing and sends no notice.
            if (item != null) {
               item.setRead(true);
               item.setReadAt(System.currentTimeMillis());
               store.update(item);
               NotificationCenter.Companion.onNotificationUpdated(context);
            }
         } catch (Exception e) {
            ;
         }

      }
   }
}
