/*
 * Foreground service that uploads the files listed in its start intent and sends broadcasts as
 * they start, progress and complete. Each start command reads a field id and a list of upload
 * params, runs one FileUploadTask per param on the shared thread pool, and records each file id in
 * a static list; the notification shows how many ids that list holds. When an upload completes,
 * its response is saved to preferences, a completion broadcast goes out, the id is removed, the
 * notification is updated, and the service stops itself once the list is empty.
 */
package common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.brilerel.app.R;
import com.brilerel.app.models.FileCFS.FileUploadParams;
import com.brilerel.app.models.FileCFS.ServerResponse;
import com.brilerel.app.models.FileData;
import com.brilerel.app.services.MessageReceivingService;

import core.NotificationHelper;
import o.AppLogger;
import o.BaseService;
import o.ClassResolver;
import o.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public class FileUploadService extends BaseService implements FileUploadListener {
  /**
   * Static, so the ids outlive one service instance within the process. An id is added only once
   * even when uploaded twice, and it is removed only in onUploadCompleted.
   */
  private static final List<String> UPLOADING_FILE_IDS = new ArrayList();

  private Context context;

  private int notificationId;

  public IBinder onBind(Intent intent) {
    super.onBind(intent);
    return null;
  }

  public void onCreate() {
    super.onCreate();
    this.notificationId = MessageReceivingService.getNotificationId(this);
    this.context = this;
  }

  public int onStartCommand(Intent intent, int flags, int startId) {
    super.onStartCommand(intent, flags, startId);
    handleIntent(intent);
    // The notification is built after handleIntent so that its count includes the uploads just
    // started.
    Notification notification = buildNotification();
    // Nothing is uploading, for example after a null intent or no params. The system will not
    // recreate the service.
    if (UPLOADING_FILE_IDS.isEmpty()) {
      stopIfIdle();
      return Service.START_NOT_STICKY;
    }
    // With a null notification the service is not made foreground, but it still returns
    // START_STICKY.
    if (notification != null) {
      startForeground(this.notificationId, notification);
    } else {
      AppLogger.error("Failed to create notification", "FileUploadService");
    }
    return Service.START_STICKY;
  }

  public boolean onUnbind(Intent intent) {
    return super.onUnbind(intent);
  }

  public void onRebind(Intent intent) {
    super.onRebind(intent);
  }

  public void onUploadStarted(String fieldId, String fileId) {
    Intent intent = new Intent("FileUploadStart");
    intent.putExtra("FieldIdentifier", fieldId);
    intent.putExtra("FileId", fileId);
    sendBroadcast(intent);
  }

  public void onUploadProgress(String fieldId, String fileId, int progress) {
    // Locks on the service, the same monitor that handleIntent and onUploadCompleted use, so
    // progress broadcasts do not interleave with changes to the id list.
    synchronized (this) {
      broadcastProgress(fieldId, fileId, progress);
      return;
    } 
  }

  public void onUploadCompleted(String fieldId, String fileId, ServerResponse response, String schemaName, String str, FileData fileData) {
    synchronized (this) {
      // The response is saved before listeners hear of the completion. The id is removed before
      // the notification is rebuilt so the count drops, and only then can stopIfIdle end the
      // service.
      saveUploadResponse(fileId, response);
      broadcastComplete(schemaName, fieldId, fileId, response);
      UPLOADING_FILE_IDS.remove(fileId);
      updateNotification();
      stopIfIdle();
      return;
    } 
  }

  private void stopIfIdle() {
    List<String> list = UPLOADING_FILE_IDS;
    AppLogger.debug(new StringBuilder("Stopping service as number of uploading files is ")
            .append(list.size())
            .toString(), "FileUploadService");
    if (list.isEmpty()) {
      stopForeground(true);
      stopSelf();
    } 
  }

  private void saveUploadResponse(String fileId, ServerResponse response) {
    try {
      // The preferences name is read from a static field of a class resolved at runtime
      new PreferenceStore(this.context,
              (String) ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19,
                      (char) (40031 - TextUtils.indexOf("", '0', 0)), View.MeasureSpec.getSize(0) + 26))
                      .getField("onTransact").get(null)).put(fileId, response);
    } catch (Throwable thrown) {
      // Any failure, checked or not, from resolving the class, reading the field or storing the
      // response is rethrown unchanged through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  private void handleIntent(Intent intent) {
    synchronized (this) {
      if (intent != null) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
          // A missing FileUploadParams extra gives null, which startUploads ignores; a null
          // FieldId is passed on as it is.
          ArrayList<FileUploadParams> arrayList = bundle.getParcelableArrayList("FileUploadParams");
          startUploads(bundle.getString("FieldId"), arrayList);
        } 
      } 
      return;
    } 
  }

  private void startUploads(String fieldId, ArrayList<FileUploadParams> paramsList) {
    if (paramsList != null)
      for (FileUploadParams fileUploadParams : paramsList) {
        // The caller holds the service lock here, so a completion callback on another thread,
        // which also takes the lock, has to wait until this id has been added.
        startUpload(fieldId, fileUploadParams);
        List<String> list = UPLOADING_FILE_IDS;
        if (!list.contains(fileUploadParams.getId()))
          list.add(fileUploadParams.getId()); 
      }  
  }

  private void startUpload(String fieldId, FileUploadParams params) {
    BrokerResultAction brokerResultAction = createResultAction(fieldId, params);
    (new FileUploadTask(this.context, params, fieldId, brokerResultAction, this))
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
  }

  private BrokerResultAction createResultAction(String fieldId, FileUploadParams params) {
    // File size is passed as a string, e.g. 2048 becomes "2048". The params carry no upload
    // address: with none, the request uploads to the app's files address.
    FileData file = params.getFileData();
    return new BrokerResultAction(this.context, null, fieldId, params.getId(), file.getName(), file.getPath(), String.valueOf(file.getLength()), file.getMimeType(), params.getCustomObjectSchemaName(), this);
  }

  private void broadcastProgress(String fieldId, String fileId, int progress) {
    Intent intent = new Intent("FileUploadProgress");
    intent.putExtra("FieldIdentifier", fieldId);
    intent.putExtra("FileId", fileId);
    intent.putExtra("FileProgress", progress);
    sendBroadcast(intent);
  }

  private void broadcastComplete(String schemaName, String fieldId, String fileId, ServerResponse response) {
    Intent intent = new Intent("FileUploadComplete");
    intent.putExtra("FileId", fileId);
    intent.putExtra("CFSSchemaName", schemaName);
    intent.putExtra("FieldIdentifier", fieldId);
    intent.putExtra("FileUploadResponse", response);
    sendBroadcast(intent);
  }

  private Notification buildNotification() {
    String title = ResourceStrings.getString(this.context, R.string.file_upload_notification_title);
    // For example, three ids in the list give "3 " followed by the content string.
    String content = UPLOADING_FILE_IDS.size() + " " + ResourceStrings.getString(this.context, R.string.file_upload_notification_content);
    return (new NotificationHelper(this, title, content)).build();
  }

  private void updateNotification() {
    Notification notification = buildNotification();
    if (notification == null)
      return; 
    // If the manager is unavailable, the visible notification keeps its old count.
    NotificationManager notificationManager = (NotificationManager)getSystemService("notification");
    if (notificationManager != null)
      notificationManager.notify(this.notificationId, notification); 
  }

  /**
   * An unchecked generic cast lets any Throwable, checked or not, be thrown without wrapping. The
   * declared RuntimeException return type only lets callers write throw in front of the call.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
