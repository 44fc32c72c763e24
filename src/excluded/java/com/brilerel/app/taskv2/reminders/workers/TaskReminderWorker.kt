/*
 * Runs a background job that reads a sync operation name from the work input, turns it into a
 * SilentTokenCommandParameters1 value and passes it to a RopcTokenCommandParameters1 built from
 * the application context. An error on the returned result is only logged, and the job still
 * reports success. Only an exception thrown anywhere in doWork makes it report failure. For
 * foreground runs, getForegroundInfo pairs an id from AnyOrganizationalAccount with a notification
 * that setBackdropStrokeColor builds from a title and content resolved from two string resources.
 */
package com.brilerel.app.taskv2.reminders.workers

import android.app.Notification
import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.brilerel.app.R

import o.AnyOrganizationalAccount
import o.BasicDecryptor1
import o.RopcTokenCommandParameters1
import o.SilentTokenCommandParameters1
import o.TabIndicatorStyle
import o.checkDefaultAuthoritySpecified
import o.getJpRouteConfig
import o.perform
import o.setBackdropStrokeColor

class TaskReminderWorker(
  context: Context, workerParams: WorkerParameters
) :
  CoroutineWorker(context, workerParams) {
  companion object {
  }

  override suspend fun doWork(): Result {
    try {
      // Both setup calls run before the input is read, so if either one throws, the catch below
      // returns failure.
      BasicDecryptor1.extraCallback(applicationContext)
      TabIndicatorStyle().ICustomTabsCallback(applicationContext)
      val syncOperation = inputData.getString("calendar_sync_operation")
      // A missing key falls back to ADD_ALL, and a name that valueOf rejects with an exception
      // ends in failure.
      val calendarSyncState=
        SilentTokenCommandParameters1.valueOf(syncOperation ?: "ADD_ALL")
      val operationManager = RopcTokenCommandParameters1(applicationContext)
      val result = operationManager.ICustomTabsCallback(calendarSyncState)
      val error = result.ICustomTabsCallback()
      // A non-null error only adds a log entry and does not change the success result returned
      // below.
      error?.let {
        checkDefaultAuthoritySpecified.ICustomTabsCallback("Error task reminder: ${it.extraCallbackWithResult()}", "TaskReminderWorker")
      }
      return Result.success()
    } catch (e: Exception) {
      checkDefaultAuthoritySpecified.extraCallbackWithResult(
        "Exception in in TaskReminderWorker doWork: ${e.message}",
        "TaskReminderWorker"
      )
      // Failure tells WorkManager to stop this work without retrying it.
      return Result.failure()
    }
  }

  override suspend fun getForegroundInfo(): ForegroundInfo {

    val info =
      ForegroundInfo(AnyOrganizationalAccount.ICustomTabsCallback(applicationContext), createNotification())
    return info
  }


  private fun createNotification(): Notification {
    val context = getJpRouteConfig.ICustomTabsCallback()
    val title = perform.onActivityResized(getJpRouteConfig.ICustomTabsCallback(), R.string.task_calendar_sync_text)
    val content = perform.onActivityResized(getJpRouteConfig.ICustomTabsCallback(), R.string.bugsnag_sending_crash_reports)
    return setBackdropStrokeColor(
      context, title, content
    ).bDE_()
  }


}
