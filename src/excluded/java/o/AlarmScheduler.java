/*
 * Schedules and cancels exact AlarmManager alarms for a piece of work, keyed by a system id stored
 * in the work database. Both public methods first look up the stored id; schedule reuses it or
 * allocates and stores a new one, and cancel removes it after cancelling the alarm. The same
 * intent and request code build the PendingIntent on both paths, so a later cancel matches the
 * alarm an earlier schedule set.
 */
package o;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

class AlarmScheduler {
  private static final String TAG;

  public static void schedule(Context context, WorkDatabase workDatabase, WorkGenerationalId workGenerationalId, long j) {
    SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
    SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workGenerationalId);
    if (systemIdInfo != null) {
      // Clears any alarm already registered under the stored id before the new trigger time is
      // set.
      cancelAlarm(context, workGenerationalId, systemIdInfo.systemId);
      setAlarm(context, workGenerationalId, systemIdInfo.systemId, j);
    } else {
      // No id is stored yet, so one is allocated and persisted before the alarm is set, letting a
      // later cancel find it.
      int nextAlarmManagerId = new IdGenerator(workDatabase).nextAlarmManagerId();
      systemIdInfoDao.insertSystemIdInfo(SystemIdInfoFactory.create(workGenerationalId, nextAlarmManagerId));
      setAlarm(context, workGenerationalId, nextAlarmManagerId, j);
    }
  }

  public static void cancel(Context context, WorkDatabase workDatabase, WorkGenerationalId workGenerationalId) {
    SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
    SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workGenerationalId);
    if (systemIdInfo != null) {
      cancelAlarm(context, workGenerationalId, systemIdInfo.systemId);
      Logger.get().debug(TAG, "Removing SystemIdInfo for workSpecId (" + workGenerationalId + ")");
      // With the row gone, the next schedule for this work allocates a fresh id.
      systemIdInfoDao.removeSystemIdInfo(workGenerationalId);
    }
  }

  private static void cancelAlarm(Context context, WorkGenerationalId workGenerationalId, int i) {
    AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
    // FLAG_NO_CREATE, plus FLAG_IMMUTABLE from API 23
    PendingIntent service = PendingIntent.getService(context, i, AlarmIntents.createIntent(context, workGenerationalId), Build.VERSION.SDK_INT >= 23 ? 603979776 : 536870912);
    // With the no-create flag, getService returns null when no matching PendingIntent exists, and
    // then there is nothing to cancel.
    if (service != null && alarmManager != null) {
      Logger.get().debug(TAG, "Cancelling existing alarm with (workSpecId, systemId) (" + workGenerationalId + ", " + i + ")");
      alarmManager.cancel(service);
    }
  }

  private static void setAlarm(Context context, WorkGenerationalId workGenerationalId, int i, long j) {
    AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
    // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE from API 23
    int i2 = 201326592;
    if (Build.VERSION.SDK_INT < 23) {
      i2 = 134217728;
    }
    PendingIntent service = PendingIntent.getService(context, i, AlarmIntents.createIntent(context, workGenerationalId), i2);
    if (alarmManager != null) {
      if (Build.VERSION.SDK_INT >= 19) {
        // Type 0 is RTC_WAKEUP, so j is a wall-clock time in epoch milliseconds, and the alarm
        // wakes the device.
        Api19.setExact(alarmManager, 0, j, service);
      } else {
        alarmManager.set(0, j, service);
      }
    }
  }

  /**
   * Keeps the setExact call, which exists only from API 19, behind the version check in setAlarm.
   */
  static class Api19 {
    static void setExact(AlarmManager am, int type, long triggerAtMillis, PendingIntent operation) {
      am.setExact(type, triggerAtMillis, operation);
    }
  }

  static {
    TAG = Logger.tagWithPrefix("Alarms");
  }
}
