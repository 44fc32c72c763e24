/*
 * Pushes locally stored tasks to the server and reports the outcome as a sync result. sync takes a
 * class-wide lock, resets the success and failure counters and, when a network is available, runs
 * syncAll. syncAll first removes local tasks the server reports as deleted, then reconciles edited
 * tasks against the server's copies, then posts pending tasks, then stores the sync time. Each
 * step reads or deletes entries in the same local "TasksNew" store, and each per-task outcome
 * feeds the two counters that getSyncStatus turns into the final status. getCount reports the size
 * of that store under a separate lock.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.offline.SyncResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One instance serves both interfaces: sync and getName for the sync run, getCount and getLastSync
 * for reporting.
 */
public final class TaskUpSync implements SyncTask, SyncStats {
    
    /**
     * Built through the public constructor with a null argument, which only delegates to the
     * private one.
     */
    public static final Marker MARKER = new Marker(null);
    /**
     * Static, so sync runs are serialized across all instances, not only within one.
     */
    private static final Object lock = new Object();
    /**
     * Kept apart from lock so that getCount does not wait for a running sync.
     */
    private static final Object countLock = new Object();

    /**
     * Per-run tallies: cleared at the start of sync, raised once per task outcome, and read by
     * getSyncStatus at the end of syncAll.
     */
    private int successCount;
    private int failCount;
    
    @Override
    public SyncResult sync(Context context) {
        Checks.checkNotNullParameter(context, "context");
        
        // The counters are reset inside the lock, so a second caller cannot clear them while
        // another run is still counting.
        synchronized (lock) {
            failCount = 0;
            successCount = 0;
            
            // Without a network nothing is read or sent, and the run reports FAILURE at once.
            if (SyncUtils.hasNetwork(context)) {
                return syncAll(context);
            }
            
            return new SyncResult(getName(), SyncStatus.FAILURE);
        }
    }
    
    @Override
    public String getName() {
        // The label is looked up for the task key in the upload direction, and every result from
        // this class carries that name.
        return SyncLabels.INSTANCE.getLabel(Keys.TASK, SyncDirection.UP);
    }
    
    /**
     * One Gson instance is shared by all steps of the run. The order matters: removing
     * server-deleted tasks from the store first keeps the later steps, which read the same store,
     * from pushing tasks the server no longer has.
     */
    private SyncResult syncAll(Context context) {
        try {
            Gson gson = new Gson();
            
            // 1. Remove local tasks that have been deleted on server
            clearTasksDeletedOnServer(context, gson);
            
            // 2. Sync locally modified tasks
            syncEditedTasks(context, gson);
            
            // 3. Create new tasks on server
            uploadNewTasks(context, gson);
            
            // 4. Update last-sync timestamp
            saveLastSyncDate(context);
            
            // The status comes only from the counters; for example, 3 successes and 1 failure give
            // PARTIAL_SUCCESS.
            return new SyncResult(getName(), getSyncStatus());
        } catch (Exception e) {
            // Steps one and two and each per-task call catch their own errors. Exceptions reaching
            // this point come from steps such as loading new tasks or saving the date. In that
            // case the date is not stored, and FAILURE is returned whatever the counters hold.
            Logger.error("Exception in doUpSync- " + e.getMessage(), "TaskUpSyncItem");
            return new SyncResult(getName(), SyncStatus.FAILURE);
        }
    }
    
    // ─── Save Last Sync Timestamp ───
    
    private void saveLastSyncDate(Context context) {
        // The stored text uses the same "yyyy-MM-dd HH:mm:ss" pattern that resolveLastSyncDate
        // passes to the server filter on the next run.
        String dateString = SyncUtils.formatDate(new Date().getTime(), "yyyy-MM-dd HH:mm:ss");
        // Written under the "lastDateOfTaskSync" key of the "lastSyncDate" store, the same pair
        // that resolveLastSyncDate reads back.
        PreferenceStore prefs = new PreferenceStore(context, "lastSyncDate");
        prefs.put("lastDateOfTaskSync", dateString);
    }
    
    // ─── Upload New Tasks (Local → Server) ───
    
    private void uploadNewTasks(Context context, Gson gson) {
        // Null means the store had no entries. A non-null list can still be empty when no entry
        // yielded a task, and then the loop below counts nothing.
        List<MyTask> newTasks = loadNewTasks(context, gson);
        if (newTasks == null) return;
        
        Logger.debug("Up Sync count created- " + newTasks.size(), "TaskUpSyncItem");
        
        // Each task counts exactly once, as a success or a failure, depending on whether the
        // create call reported success.
        for (MyTask task : newTasks) {
            if (createTaskOnServer(context, task, gson)) {
                successCount++;
            } else {
                failCount++;
            }
        }
    }
    
    /**
     * Loads pending tasks from the local "TasksNew" store.
     */
    private List<MyTask> loadNewTasks(Context context, Gson gson) {
        List<MyTask> result = new ArrayList<>();
        SyncRequest<MyTask> request = new SyncRequest<>(context, "TasksNew", MyTask.class, gson);
        // The raw list is cast to the entry type; each entry holds a primary task and a fallback
        // task, read through getFallbackTask.
        List<SyncTaskResult> tasks = (List) request.fetchTasks();
        
        // Returns null rather than an empty list, so the caller skips both logging and counting.
        if (tasks == null || tasks.isEmpty()) return null;
        
        for (SyncTaskResult syncTask : tasks) {
            MyTask task = (MyTask) syncTask.getTask();
            // When the primary task is null the fallback is tried. Entries with neither are
            // dropped silently and are not counted as failures.
            if (task == null) {
                task = (MyTask) syncTask.getFallbackTask();
            }
            if (task != null) {
                result.add(task);
            }
        }
        return result;
    }
    
    /**
     * Creates a task on the server via API.
     */
    private boolean createTaskOnServer(Context context, MyTask task, Gson gson) {
        try {
            // The payload is built from the task first; its mode, type and result code are set
            // afterwards, before it is serialized.
            TaskPayload payload = TaskPayloadFactory.create(context, task);
            payload.setMode(0);
            
            // Set type based on task flags
            if (TaskFlags.isNew(task)) {
                payload.setType("1");
            } else if (TaskFlags.isModified(task)) {
                payload.setType("2");
            } else {
                // These changes land on the task object after the payload was already built from
                // it.
                task.setStatus(null);
                task.setSyncedAt(null);
            }
            
            // Set result code based on deletion/modification flags
            if (!TaskFlags.isDeleted(task) && !TaskFlags.isModified(task) && !TaskFlags.isNew(task)
                    && Checks.areEqual(task.getStatus(), "1100")) {
                payload.setResultCode(1100);
            } else {
                payload.setResultCode(1000);
            }
            
            // The endpoint URL comes from a class resolved at runtime; invocation failures are rethrown unwrapped
            String url;
            // The endpoint is the return value of a static method, looked up by name on the class
            // that ClassResolver returns and invoked with the context. Reflection wraps errors in
            // InvocationTargetException, so the cause is rethrown when present; the outer catch
            // then logs it and returns false.
            try {
                url = (String) ((Class<?>) ClassResolver.resolve(9 - View.getDefaultSize(0, 0),
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17))
                        .getMethod("areNotificationsEnabled", Context.class).invoke(null, context);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // Serialization happens after the URL lookup, so a lookup failure skips the post
            // entirely.
            String postData = gson.toJson(payload);
            
            Logger.debug("create task postData: " + postData, "TaskUpSyncItem");
            Logger.debug("calling create task API", "TaskUpSyncItem");
            
            ApiClient client = MetadataFactory.getClient(context);
            LSHttpResponse response = client.post(url, postData);
            
            // A null response counts as a failure and leaves the local task untouched.
            if (response == null) {
                return false;
            }
            // Only an error with an empty body is rejected here. An error that still carries a
            // body falls through and is parsed, so a body that is not JSON throws and lands in the
            // catch below.
            if (response.getError() != null && TextUtils.isEmpty(response.getBody())) {
                return false;
            }
            
            SyncLog.debug("create task API response: " + response.getBody(), "TaskUpSync");
            
            JSONObject json = new JSONObject(response.getBody());
            String apiStatus = json.optString("Status");
            
            // The match ignores case, so "Success" or "SUCCESS" also count.
            if (StringUtils.equalsIgnoreCase(apiStatus, "success", true)) {
                EventBus.post(new SyncEvent("Task Created"));
                String taskId = task.getUserTaskId();
                Checks.checkNotNullExpressionValue(taskId, "task.userTaskId");
                // Once the server holds the task, the local copy is removed from the store so that
                // the next run does not post it again.
                deleteTask(context, taskId, gson);
                return true;
            }
            
            // An "error" status also removes the local copy, but the call still counts as a
            // failure. Any other status leaves the task in the store for a later run.
            if (StringUtils.equalsIgnoreCase(json.optString("Status"), "error", true)) {
                String taskId = task.getUserTaskId();
                Checks.checkNotNullExpressionValue(taskId, "task.userTaskId");
                deleteTask(context, taskId, gson);
            }
            return false;
            
        } catch (Exception e) {
            Logger.error("Exception in createTaskOnServer- " + e.getMessage(), "TaskUpSyncItem");
            return false;
        }
    }
    
    // ─── Sync Edited (Modified) Tasks ───
    
    private void syncEditedTasks(Context context, Gson gson) {
        try {
            // Null or empty means there is nothing to reconcile, so no server request is made and
            // nothing is counted.
            List<MyTask> localTasks = fetchServerModifiedTasksAll(context, gson);
            if (localTasks == null || localTasks.isEmpty()) return;
            
            Logger.debug("Up Sync count modified- " + localTasks.size(), "TaskUpSyncItem");
            
            // Start of the sync window: stored last sync date, else the earliest local modification date
            String lastSyncDate = resolveLastSyncDate(context, localTasks);
            // The window ends at the current time, formatted with the same pattern as its start.
            String now = SyncUtils.formatDate(new Date().getTime(), "yyyy-MM-dd HH:mm:ss");
            Checks.checkNotNullExpressionValue(now, "toDate");
            
            // Fetch matching tasks from server for the same date range
            Map<String, MyTask> serverTasks = buildServerTaskMap(context, lastSyncDate, now);
            // A null map means the server listing failed on some page. Every local task in this
            // step then counts as a failure; for example, 7 edited tasks add 7 to failCount.
            if (serverTasks == null) {
                failCount += localTasks.size();
                return;
            }
            
            // Process each local task
            for (MyTask localTask : localTasks) {
                // Each edited task is counted once. Deletions inside syncUpdatedTask return false,
                // so they count as failures too.
                if (syncUpdatedTask(context, localTask, serverTasks, gson)) {
                    successCount++;
                } else {
                    failCount++;
                }
            }
            
        } catch (Exception e) {
            Logger.error("Exception in syncEditedTasks- " + e.getMessage(), "TaskUpSyncItem");
        }
    }
    
    /**
     * Compares local task with corresponding server task and decides:
     * - Server task flagged new → delete local
     * - No server task, or server timestamp not newer → push local to server
     * - Server timestamp newer → push only in overwrite mode or when the local task is flagged new,
     *   otherwise delete local
     */
    private boolean syncUpdatedTask(Context context, MyTask localTask,
            Map<String, ? extends MyTask> serverTasks, Gson gson) {
        try {
            // The lookup is by user task id. A local task whose id is absent from the map is
            // treated as missing on the server.
            MyTask serverTask = serverTasks.get(localTask.getUserTaskId());
            
            // A server copy still flagged new wins outright, and the local copy is dropped before
            // any timestamp comparison.
            if (serverTask != null && TaskFlags.isNew(serverTask)) {
                String taskId = localTask.getUserTaskId();
                Checks.checkNotNullExpressionValue(taskId, "localTask.userTaskId");
                deleteTask(context, taskId, gson);
                return false;
            }
            
            if (serverTask == null) {
                // Task not on server — push local to server
                return updateTaskToServer(context, localTask, gson);
            }
            
            // Both timestamps go through the same conversion, so the comparison is in
            // milliseconds. Equal times push the local copy.
            long localModified = TaskFlags.toMillis(localTask.getLastModifiedOn());
            long serverModified = TaskFlags.toMillis(serverTask.getLastModifiedOn());
            
            // For example, local 10:00 with server 09:00 pushes the local copy. Local 09:00 with
            // server 10:00 falls through to the sync-mode check below.
            if (serverModified <= localModified) {
                // Server is not newer — push local to server
                return updateTaskToServer(context, localTask, gson);
            }
            
            // Server is newer — apply sync mode
            SyncMode syncMode = SyncUtils.getSyncMode(context);
            // In overwrite mode, or when the local task is itself flagged new, the local copy is
            // pushed even though the server copy is newer.
            if (syncMode == SyncMode.OVERWRITE || TaskFlags.isNew(localTask)) {
                return updateTaskToServer(context, localTask, gson);
            }
            
            // Server wins — delete local version
            String taskId = localTask.getUserTaskId();
            Checks.checkNotNullExpressionValue(taskId, "localTask.userTaskId");
            deleteTask(context, taskId, gson);
            // Returning false makes the caller count a server-wins deletion as a failure.
            return false;
            
        } catch (Exception e) {
            Logger.error("Exception in syncUpdatedTask- " + e.getMessage(), "TaskUpSyncItem");
            return false;
        }
    }
    
    /**
     * Pushes an updated local task to the server via API.
     */
    private boolean updateTaskToServer(Context context, MyTask task, Gson gson) {
        try {
            SyncStore.forContext(context).commit();
            
            // Set update type based on flags
            if (TaskFlags.isNew(task)) {
                // Unlike createTaskOnServer, the flag is set on the task itself, and the whole
                // task is serialized as the request body.
                task.setSyncFlag("1");
            } else if (TaskFlags.isModified(task)) {
                task.setSyncFlag("2");
            } else {
                task.setStatus(null);
                task.setSyncedAt(null);
            }
            
            // The body is the task as changed above, including the status and synced time cleared
            // to null for unflagged tasks.
            String postData = gson.toJson(task);
            Logger.debug("update task postData: " + postData, "TaskUpSyncItem");
            Logger.debug("calling update task API", "TaskUpSyncItem");
            
            String url;
            try {
                // Same lookup pattern as in createTaskOnServer but through a different method
                // name. The cause of a reflective failure is rethrown and ends in the outer catch,
                // which returns false.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                url = (String) ((Class<?>) ClassResolver.resolve((packedPositionForChild < 0L
                        ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10,
                        (char) (-1 - Process.getGidForName("")),
                        17 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("write", Context.class).invoke(null, context);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            
            ApiClient client = MetadataFactory.getClient(context);
            LSHttpResponse response = client.post(url, postData);
            
            if (response == null) {
                return false;
            }
            // As with creation, an error that still has a body is parsed rather than rejected.
            if (response.getError() != null && TextUtils.isEmpty(response.getBody())) {
                return false;
            }
            
            Logger.debug("Update task response: " + response.getBody(), "TaskUpSyncItem");
            
            JSONObject json = new JSONObject(response.getBody());
            String apiStatus = json.optString("Status");
            
            // This match ignores case.
            if (StringUtils.equalsIgnoreCase(apiStatus, "Success", true)) {
                EventBus.post(new SyncEvent("Task Updated"));
                // On success, a fresh store handle records the task through setSynced with false.
                // Unlike the create path, the task itself is not deleted from the store.
                SyncRequest<MyTask> request = new SyncRequest<>(context, "TasksNew", MyTask.class, gson);
                request.setSynced(task.getUserTaskId(), false);
                return true;
            }
            
            // Unlike the success check, this match is exact, so only "Error" deletes the local
            // copy. Other spellings such as "error" leave it in place and return false.
            if (json.optString("Status").equals("Error")) {
                String taskId = task.getUserTaskId();
                Checks.checkNotNullExpressionValue(taskId, "task.userTaskId");
                deleteTask(context, taskId, gson);
            }
            return false;
            
        } catch (Exception e) {
            Logger.error("Exception in updateTaskToServer- " + e.getMessage(), "TaskUpSyncItem");
            return false;
        }
    }
    
    // ─── Server Task Fetching (with pagination) ───
    
    private Map<String, MyTask> buildServerTaskMap(Context context, String fromDate, String toDate) {
        // Null from the listing is passed on, so the caller treats a partial fetch as a total
        // failure.
        Map<String, MyTask> map = new HashMap<>();
        List<MyTask> serverTasks = fetchServerModifiedTasks(context, fromDate, toDate);
        if (serverTasks == null) return null;
        
        for (MyTask task : serverTasks) {
            String taskId = task.getUserTaskId();
            Checks.checkNotNullExpressionValue(taskId, "myTask.userTaskId");
            // If the server lists one id more than once, the later entry overwrites the earlier
            // one.
            map.put(taskId, task);
        }
        return map;
    }
    
    /**
     * Fetches tasks from the server modified in a given date range, page by page.
     */
    private List<MyTask> fetchServerModifiedTasks(Context context, String fromDate, String toDate) {
        // Pages start at 1 here, unlike the zero-based local paging in clearTasksDeletedOnServer.
        List<MyTask> allTasks = new ArrayList<>();
        boolean hasMore = true;
        int pageIndex = 1;
        int fetchedSoFar = 0;
        
        // Paging stops once the running count reaches the server's total. With a total of 1200 and
        // 500 per page, the count goes 500, 1000, then 1200, so three requests are made.
        while (hasMore) {
            try {
                String postJson = buildRecentlyModifiedJson(fromDate, toDate, pageIndex);
                
                ApiClient client = MetadataFactory.getClient(context);
                String fetchUrl;
                try {
                    fetchUrl = (String) ((Class<?>) ClassResolver.resolve(9 - Color.argb(0, 0, 0, 0),
                            (char) Drawable.resolveOpacity(0, 0), AndroidCharacter.getMirror('0') - 31))
                            .getMethod("MediaBrowserCompat$MediaBrowserImplApi21$7", Context.class)
                            .invoke(null, context);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                LSHttpResponse response = client.post(fetchUrl, postJson);
                
                // A failed page ends paging and returns null, so no incomplete map is built.
                if (response == null || response.getError() != null || TextUtils.isEmpty(response.getBody())) {
                    return null;
                }
                
                Gson gson = new Gson();
                // Each page is parsed with a fresh Gson. Its size is added before the total check,
                // so the last page is still appended below.
                TaskListResponse pageResult = gson.fromJson(response.getBody(), TaskListResponse.class);
                Checks.checkNotNullExpressionValue(pageResult,
                        "gson.fromJson(response.r\u2026nse, MyTasks::class.java)");
                
                fetchedSoFar += pageResult.getTasks().size();
                if (pageResult.getTotalCount() <= fetchedSoFar) {
                    hasMore = false;
                }
                
                List<MyTask> tasks = pageResult.getTasks();
                Checks.checkNotNullExpressionValue(tasks, "taskListResponse.list");
                allTasks.addAll(tasks);
                pageIndex++;
                
            } catch (Exception e) {
                Logger.error("Exception in getServerModifiedTasks- " + e.getMessage(), "TaskUpSyncItem");
                // Any exception, including a rethrown lookup failure or malformed JSON, discards
                // the pages already gathered and returns null.
                return null;
            }
        }
        
        return allTasks;
    }
    
    private String buildRecentlyModifiedJson(String fromDate, String toDate, int pageIndex) {
        // Results are sorted on LastModifiedOn with sort order "1". The page size is fixed at 500,
        // and the date range is passed through from the caller unchanged.
        QueryParams sort = new QueryParams();
        sort.setSortField("LastModifiedOn");
        sort.setSortOrder("1");
        
        PagingParams paging = new PagingParams();
        paging.setPageIndex(pageIndex);
        paging.setPageSize(500);
        
        TaskFilter filter = new TaskFilter();
        filter.setStartDate(fromDate);
        filter.setEndDate(toDate);
        
        FetchRequest request = new FetchRequest();
        request.setFilter(filter);
        request.setPaging(paging);
        request.setSort(sort);
        
        // Filter, paging and sort are nested in one request object and serialized together as a
        // single JSON body.
        Gson gson = new Gson();
        String json = gson.toJson(request);
        Checks.checkNotNullExpressionValue(json, "Gson().toJson(fetchRecentlyModifiedPostData)");
        return json;
    }
    
    /**
     * Loads the tasks to sync from the local "TasksNew" store.
     */
    private List<MyTask> fetchServerModifiedTasksAll(Context context, Gson gson) {
        // Returns null only when the store yields nothing. An exception part-way returns whatever
        // was collected, which may be empty but is not null.
        List<MyTask> allTasks = new ArrayList<>();
        
        try {
            SyncRequest<MyTask> request = new SyncRequest<>(context, "TasksNew", MyTask.class, gson);
            List<SyncTaskResult> results = (List) request.fetchResults();
            
            if (results == null || results.isEmpty()) return null;
            
            // Only the primary task is read here. Unlike loadNewTasks there is no fallback, so
            // entries without a primary task are skipped.
            for (SyncTaskResult result : results) {
                MyTask task = (MyTask) result.getTask();
                if (task != null) {
                    allTasks.add(task);
                }
            }
        } catch (Exception e) {
            // Ignored; the tasks collected so far are returned
        }
        
        return allTasks;
    }
    
    // ─── Clear Tasks Deleted On Server ───
    
    /**
     * Compares local task IDs with server deleted task IDs,
     * and removes local tasks that the server considers deleted.
     */
    private void clearTasksDeletedOnServer(Context context, Gson gson) {
        try {
            // When the sync setting is off, no local task is checked against the server.
            if (!SyncSettings.isSyncEnabled(context)) return;
            
            SyncRequest<MyTask> request = new SyncRequest<>(context, "TasksNew", MyTask.class, gson);
            // Local pages are zero-based and hold 900 entries each.
            int pageIndex = 0;
            boolean hasMore = true;
            
            while (hasMore) {
                List<SyncTaskResult> localTasks = (List) request.fetchPage(null, pageIndex, 900);
                // An empty page ends the whole method, not just the loop.
                if (localTasks == null || localTasks.isEmpty()) return;
                
                pageIndex++;
                List<String> localIds = new ArrayList<>();
                
                // Only entries marked valid contribute ids to the server query, but the deletion
                // pass below walks every entry on the page.
                for (int i = 0; i < localTasks.size(); i++) {
                    if (localTasks.get(i).isValid()) {
                        String taskId = localTasks.get(i).getTaskId();
                        Checks.checkNotNullExpressionValue(taskId, "allTaskList[i].id");
                        localIds.add(taskId);
                    }
                }
                
                List<String> deletedOnServer = fetchDeletedTaskIds(context, localIds, gson);
                // When the server reports nothing deleted for this page, the loop moves on without
                // reaching the short-page check below. Paging then ends only at an empty page.
                if (deletedOnServer == null || deletedOnServer.isEmpty()) continue;
                
                // Each entry whose id appears in the server's list is deleted locally. contains on
                // a list is a linear scan for each entry.
                for (int j = 0; j < localTasks.size(); j++) {
                    String taskId = localTasks.get(j).getTaskId();
                    if (deletedOnServer.contains(taskId)) {
                        Checks.checkNotNullExpressionValue(taskId, "id");
                        deleteTask(context, taskId, gson);
                    }
                }
                
                // A page shorter than 900 entries is the last one; for example, 2000 entries give
                // pages of 900, 900 and 200.
                if (localTasks.size() < 900) {
                    hasMore = false;
                }
            }
            
        } catch (Exception e) {
            Logger.error("Exception in clearTasksDeletedOnServer- " + e.getMessage(), "TaskUpSyncItem");
        }
    }
    
    /**
     * Asks server which of the given task IDs are deleted.
     */
    private List<String> fetchDeletedTaskIds(Context context, List<String> taskIds, Gson gson) {
        try {
            // An empty id list returns null without any request, and the caller skips the page.
            if (taskIds == null || taskIds.isEmpty()) return null;
            
            // The ids are sent as a plain JSON array of strings.
            String postData = gson.toJson(taskIds);
            ApiClient client = MetadataFactory.getClient(context);
            String url;
            try {
                int resolveId = KeyEvent.getDeadChar(0, 0) + 9;
                char resolveKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                url = (String) ((Class<?>) ClassResolver.resolve(resolveId, resolveKey,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 18))
                        .getMethod("postOrRun", Context.class).invoke(null, context);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            LSHttpResponse response = client.post(url, postData);
            
            // Any failed request, including an error that has a body, returns null, which the
            // caller treats like nothing deleted.
            if (response == null || (response.getError() != null || TextUtils.isEmpty(response.getBody()))) {
                return null;
            }
            
            String json = response.getBody();
            // TaskIdListToken captures the generic list type so that Gson can build a list of
            // strings from the array.
            Type type = new TaskIdListToken().getType();
            
            return (List<String>) gson.fromJson(json, type);
        } catch (Exception e) {
            Logger.error("Exception in getServerDeletedTaskIds- " + e.getMessage(), "TaskUpSyncItem");
            return null;
        }
    }
    
    // ─── Delete Task ───
    
    private void deleteTask(Context context, String taskId, Gson gson) {
        try {
            SyncRequest<MyTask> request = new SyncRequest<>(context, "TasksNew", MyTask.class, gson);
            // Errors are logged and swallowed, so a failed delete changes neither the counters nor
            // the caller's return value.
            request.delete(taskId);
        } catch (Exception e) {
            Logger.error("Exception in deleteTask- " + e.getMessage(), "TaskUpSyncItem");
        }
    }
    
    // ─── Utility Methods ───
    
    private String resolveLastSyncDate(Context context, List<? extends MyTask> tasks) {
        PreferenceStore prefs = new PreferenceStore(context, "lastSyncDate");
        // The value saved at the end of the previous completed run starts the window.
        String lastSyncDate = prefs.get("lastDateOfTaskSync");
        if (lastSyncDate == null) {
            // Only reached when nothing was saved yet. syncEditedTasks calls this only with a
            // non-empty list, so at least one task time is compared against the Long.MAX_VALUE
            // start.
            lastSyncDate = computeEarliestDate(tasks);
        }
        Checks.checkNotNullExpressionValue(lastSyncDate, "lastTaskSyncDate");
        return lastSyncDate;
    }
    
    private String computeEarliestDate(List<? extends MyTask> tasks) {
        // Scans every task and keeps the smallest millisecond value; for example, 1000 and 500
        // give 500.
        long earliest = Long.MAX_VALUE;
        for (MyTask task : tasks) {
            long modified = TaskFlags.toMillis(task.getLastModifiedOn());
            if (modified < earliest) {
                earliest = modified;
            }
        }
        return SyncUtils.formatDate(earliest, "yyyy-MM-dd HH:mm:ss");
    }
    
    private SyncStatus getSyncStatus() {
        // Successes only give SUCCESS, both kinds give PARTIAL_SUCCESS, and failures only give
        // FAILURE. No outcomes at all, as when every step found nothing to do, give DEFAULT.
        if (successCount > 0 && failCount == 0) return SyncStatus.SUCCESS;
        if (successCount > 0 && failCount > 0) return SyncStatus.PARTIAL_SUCCESS;
        if (successCount == 0 && failCount > 0) return SyncStatus.FAILURE;
        return SyncStatus.DEFAULT;
    }
    
    // ─── SyncStats Implementation ───
    
    @Override
    public int getCount(Context context) {
        Checks.checkNotNullParameter(context, "context");
        
        // Uses its own lock, so counting can run alongside sync.
        synchronized (countLock) {
            int count = 0;
            try {
                SyncRequest<MyTask> request = new SyncRequest<>(context, "TasksNew", MyTask.class, new Gson());
                List<?> tasks = request.fetchList();
                // A null list throws here and falls into the catch, so a failure of any kind
                // reports zero.
                count = tasks.size();
            } catch (Exception e) {
                count = 0;
            }
            
            return count;
        }
    }
    
    @Override
    public long getLastSync(Context context) {
        Checks.checkNotNullParameter(context, "context");
        // Returns 0 in every case; the context is only checked for null.
        return 0L;
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so checked exceptions pass through
        // undeclared. The method never returns, and its return type lets callers write throw, so
        // the compiler treats that path as ended.
        throw (T) thrown;
    }
    
    // ─── Companion Marker ───
    
    public static final class Marker {
        private Marker() {}

        /**
         * Delegates to the private constructor and ignores its argument.
         */
        public Marker(ConstructorMarker marker) {
            this();
        }
    }
}
