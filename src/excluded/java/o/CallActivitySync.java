/*
 * Uploads locally recorded phone calls as call activities on the matching lead, and sums each run
 * into one sync status. sync resets two counters under a static lock and may first link
 * recordings. doUpSync then opens the database, and syncCallActivities feeds each unsynced-call
 * row to createPhoneCallActivity, counting it as synced or failed. resultStatus turns the counters
 * into the result. The lock is static, so syncs on different instances also run one at a time.
 * getPendingCount uses its own lock and only counts unsynced rows.
 */
package o;

import android.content.Context;
import android.database.Cursor;

import com.brilerel.app.models.Prospect;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public final class CallActivitySync implements AgentHealthException, UpSyncItem {
   public static final CallActivitySync.Marker marker = new CallActivitySync.Marker((ConstructorMarker)null);
   /**
    * Shared by every instance; it keeps the counter reset, the upload and the status read together
    * as one step.
    */
   private static final Object uploadLock = new Object();
   private static final Object countLock = new Object();
   /**
    * Reset at the start of each sync. A row counts as synced whenever createPhoneCallActivity
    * returns true, which also covers rows deleted because no lead matched.
    */
   private int syncedCount;
   private int failedCount;

   /**
    * Reads columns 0 to 9 by position, so the cursor must have the column order of
    * getUnSyncedCalls. Returns true only when the row is consumed: deleted after a lead miss, or
    * deleted after the server reports success. Every other path returns false, including a call
    * that was only assigned to a lead.
    */
   private final boolean createPhoneCallActivity(Context context, Cursor cursor, DatabaseHelper dbHelper) {
      try {
         long callId = cursor.getLong(0);
         String phoneNumber = cursor.getString(1);
         int direction = cursor.getInt(2);
         int status = cursor.getInt(3);
         int duration = cursor.getInt(4);
         long time = cursor.getLong(5);
         String resourceUrl = cursor.getString(6);
         String callNotes = cursor.getString(7);
         int association = cursor.getInt(8);
         String leadId = cursor.getString(9);
         // With association on, an unassociated call (-1) that already carries a lead id is
         // skipped and counts as failed.
         if (CallAssociation.isEnabled(context) && association == -1) {
            if (leadId != null && leadId.length() != 0) {
               AppLogger.info("Returning as call is not associated && lead id is set", "CallActivityUpSyncItem");
               return false;
            }
         }

         AppLogger.info("Details of fetched call activity from db :PhoneNumber = " + phoneNumber + ", Id = " + callId + ", duration = " + duration + ", time = " + time + ", status = " + status + ", direction : " + direction + ", resourceUrl : " + resourceUrl, "CallActivityUpSyncItem");
         AppLogger.info("Fetching Lead by number : " + phoneNumber, "CallActivityUpSyncItem");
         // The boolean argument is whether direction equals 1.
         LeadLookup.PhoneLeadSearchResult searchResult = LeadLookup.findByPhone(context, phoneNumber, direction == 1);
         if (searchResult.getOutcome().getStatus() == LeadLookup.LookupStatus.ERROR) {
            AppLogger.info("Some error occurred while fetching prospect list", "CallActivityUpSyncItem");
            return false;
         }

         List<Prospect> prospects = searchResult.getProspects();
         AppLogger.info("Fetched prospect(Lead)", "CallActivityUpSyncItem");
         // Any status other than ERROR and LEAD_FOUND counts as a miss. The row and its recording
         // resource are removed and the result is true.
         if (searchResult.getOutcome().getStatus() != LeadLookup.LookupStatus.LEAD_FOUND) {
            AppLogger.info("Lead not found with number : " + phoneNumber, "CallActivityUpSyncItem");
            AppLogger.info("Delete Status after lead not found for ID: " + callId + " is: " + dbHelper.deleteCall(callId), "CallActivityUpSyncItem");
            CallTrackingUtils.removeResource(context, resourceUrl);
            return true;
         }

         AppLogger.info("Lead found with number : " + phoneNumber, "CallActivityUpSyncItem");
         // In association mode an unassociated call is only assigned to the first prospect and
         // stays in the database. It returns false, so it counts as failed in this run. The linked
         // notice fires only when no lead id was set before.
         if (CallAssociation.isEnabled(context) && association == -1) {
            dbHelper.assignLead(callId, prospects.get(0));
            if (leadId == null || leadId.length() == 0) {
               NotificationCenter.Companion.onCallLinked(context);
            }

            return false;
         }

         String attachmentUrl;
         // An attachment is uploaded only for a non-empty resourceUrl; otherwise the activity is
         // created with an empty attachment URL.
         if (resourceUrl != null && resourceUrl.length() != 0) {
            attachmentUrl = ActivityApi.uploadAttachment(context, prospects.get(0).getProspectId(), resourceUrl, false);
            NullChecks.checkValue(attachmentUrl, "uploadAttachment(\n      \u2026lse\n                    )");
            AppLogger.info("Call Activity Attachment uploaded:  " + attachmentUrl, "CallActivityUpSyncItem");
         } else {
            attachmentUrl = "";
         }

         // The activity always goes to the first matched prospect, with the stored epoch time
         // wrapped in a Date.
         String response = ActivityApi.createCallActivity(context, prospects.get(0).getProspectId(), duration, attachmentUrl, direction, status, "", new Date(time), callNotes);
         AppLogger.info("Create phone call activity Response-" + phoneNumber + " -> " + response, "CallActivityUpSyncItem");
         // A null or empty response leaves the row in place for a later sync.
         if (response == null || response.length() == 0) {
            return false;
         }

         JSONObject json = new JSONObject(response);
         if (StringCompare.matches(json.optString("Status"), "success", true)) {
            AppLogger.info("Call Activity created:  " + response, "CallActivityUpSyncItem");
            AppLogger.info("Delete Status after success for ID: " + callId + " is: " + dbHelper.deleteCall(callId), "CallActivityUpSyncItem");
            EventTracker.track(new TrackedEvent("Mobile Activities Posted (Automated [Call Tracking])"));
            return true;
         }

         // On this exception type the row is deleted and recovery runs with the phone number and
         // lead id. The method still returns false, so the row counts as failed.
         if (json.optString("ExceptionType").equals("MXForeignKeyViolation")) {
            AppLogger.info("Delete Status after MXForeignKeyViolation exception for ID: " + callId + " is: " + dbHelper.deleteCall(callId), "CallActivityUpSyncItem");
            new ForeignKeyRecovery().recover(context, phoneNumber, leadId);
         }
      } catch (Exception e) {
         // Any exception, for example unparseable JSON, is logged and the row counts as failed.
         AppLogger.error("Exception in createPhoneCallActivity- " + e.getMessage(), "CallActivityUpSyncItem");
      }

      return false;
   }

   /**
    * Exceptions are caught here so a linking failure does not stop the upload that follows.
    */
   private final void linkRecording(Context context) {
      try {
         AppLogger.info("Calling linkRecording", "CallActivityUpSyncItem");
         (new RecordingLinker(context)).link();
      } catch (Exception e) {
         AppLogger.error("Exception in linkRecording - " + e.getMessage(), "CallActivityUpSyncItem");
      }

   }

   private final com.brilerel.app.models.offline.SyncResult doUpSync(Context context) {
      try {
         // A blocked sync returns FAILURE without reading any rows, so the counters stay at 0.
         if (CallTrackingUtils.isSyncBlocked(context)) {
            return new com.brilerel.app.models.offline.SyncResult(this.getSyncName(), SyncStatus.FAILURE);
         }

         DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
         dbHelper.open();
         NullChecks.checkValue(dbHelper, "dbHelper");
         this.syncCallActivities(context, dbHelper);
         dbHelper.close();
         // The status comes from the counters that syncCallActivities just filled.
         return new com.brilerel.app.models.offline.SyncResult(this.getSyncName(), this.resultStatus());
      } catch (Exception e) {
         AppLogger.error("Exception in doUpSync - " + e.getMessage(), "CallActivityUpSyncItem");
         return new com.brilerel.app.models.offline.SyncResult(this.getSyncName(), SyncStatus.FAILURE);
      }
   }

   private final void syncCallActivities(Context context, DatabaseHelper dbHelper) {
      AppLogger.info("Inside syncCallActivitiesTask", "CallActivityUpSyncItem");
      Cursor cursor = null;
      try {
         cursor = dbHelper.getUnSyncedCalls();
         if (cursor == null) {
            AppLogger.info("Cursor is null in syncCallActivitiesTask", "CallActivityUpSyncItem");
            return;
         }

         AppLogger.info("Up Sync count- " + cursor.getCount(), "CallActivityUpSyncItem");
         // Each row adds exactly one to either syncedCount or failedCount.
         while (cursor.moveToNext()) {
            if (this.createPhoneCallActivity(context, cursor, dbHelper)) {
               this.syncedCount++;
            } else {
               this.failedCount++;
            }
         }

         // The synced notice is sent only when at least one row was consumed in this run.
         if (CallAssociation.isEnabled(context) && this.syncedCount > 0) {
            NotificationCenter.Companion.onCallsSynced(context);
         }
      } catch (Exception e) {
         AppLogger.info("Exception in syncCallActivitiesTask- " + e.getMessage(), "CallActivityUpSyncItem");
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }
   }

   /**
    * For example, 3 synced and 0 failed gives SUCCESS, 2 and 1 gives PARTIAL_SUCCESS, and 0 and 4
    * gives FAILURE. With no rows, 0 and 0 gives DEFAULT.
    */
   private final SyncStatus resultStatus() {
      SyncStatus status;
      if (this.syncedCount > 0 && this.failedCount == 0) {
         status = SyncStatus.SUCCESS;
      } else if (this.syncedCount > 0 && this.failedCount > 0) {
         status = SyncStatus.PARTIAL_SUCCESS;
      } else if (this.syncedCount == 0 && this.failedCount > 0) {
         status = SyncStatus.FAILURE;
      } else {
         status = SyncStatus.DEFAULT;
      }

      return status;
   }

   @Override
   public com.brilerel.app.models.offline.SyncResult sync(Context context) {
      NullChecks.checkParameter(context, "context");
      com.brilerel.app.models.offline.SyncResult result;
      synchronized (uploadLock) {
         // The reset happens inside the lock, so overlapping calls cannot mix their counts.
         this.failedCount = 0;
         this.syncedCount = 0;
         if (NativeReporting.shouldLinkRecordings(context)) {
            this.linkRecording(context);
         }

         result = this.doUpSync(context);
      }

      return result;
   }

   @Override
   public long getLastSyncTime(Context context) {
      NullChecks.checkParameter(context, "context");
      // Always 0 for this item.
      return 0L;
   }

   @Override
   public String getSyncName() {
      return SyncKeys.Companion.build(SyncType.CALL, ActivityHistory.UP);
   }

   @Override
   public int getPendingCount(Context context) {
      NullChecks.checkParameter(context, "context");
      int count;
      // A different lock from uploadLock, so a count can run while an upload is in progress.
      synchronized (countLock) {
         count = 0;
         DatabaseHelper dbHelper = null;
         net.sqlcipher.Cursor cursor = null;
         try {
            dbHelper = DatabaseHelper.getInstance(context);
            dbHelper.open();
            cursor = dbHelper.getUnSyncedCalls();
            NullChecks.checkValue(cursor, "databaseHelper.unSyncedCalls");
            // The number of unsynced rows; it stays 0 if opening or querying throws.
            count = cursor.getCount();
         } catch (Exception e) {
            // the count is best effort; failures leave what was read so far
         } finally {
            if (cursor != null) {
               cursor.close();
            }

            if (dbHelper != null) {
               dbHelper.close();
            }
         }

         UnitValue unit = UnitValue.INSTANCE;
      }

      return count;
   }

   public CallActivitySync() {
      this.syncedCount = 0;
      this.failedCount = 0;
   }

   public static final class Marker {
      private Marker() {
      }

      public Marker(ConstructorMarker constructorMarker) {
         this();
      }
   }
}
