/*
 * Looks up a cached file for a list of source keys and loads it. For each key in order it builds a
 * cache key with the receiver's signature and asks the receiver's cache for a file. For the first
 * file found it tries the receiver's task list until one yields a result whose data type the
 * receiver accepts. That result is started with this object as its callback. Success and failure
 * are then forwarded to the outer callback tagged DATA_DISK_CACHE.
 */
package o;

import java.io.File;
import java.util.List;

class DataHolder implements BitmapTeleporter, isGooglePlayServicesUid.extraCallbackWithResult<Object>
{
    private int contextIndex;
    private int taskIndex;
    private final List<getRemoteContext> contexts;
    private getRemoteContext currentContext;
    private File currentFile;
    /**
     * Volatile so a cancel on another thread sees the result most recently started.
     */
    private volatile zzv.onNavigationEvent<?> currentResult;
    private final BitmapTeleporter.extraCallback callback;
    private List<zzv<File, ?>> pendingTasks;
    private final ImageManager$ImageReceiver<?> receiver;
    
    DataHolder(final List<getRemoteContext> list, final ImageManager$ImageReceiver<?> receiver, final BitmapTeleporter.extraCallback callback) {
        this.contextIndex = -1;
        this.contexts = list;
        this.receiver = receiver;
        this.callback = callback;
    }
    
    DataHolder(final ImageManager$ImageReceiver<?> imageManager$ImageReceiver, final BitmapTeleporter.extraCallback extraCallback) {
        this(imageManager$ImageReceiver.onMessageChannelReady(), imageManager$ImageReceiver, extraCallback);
    }
    
    @Override
    public boolean extraCallback() {
        // Each pass either tries the tasks of the current file or advances to the next key. Keys
        // whose lookup finds no file are skipped.
        while (true) {
            boolean started = false;
            if (this.pendingTasks != null && this.hasPendingTasks()) {
                this.currentResult = null;
                while (!started && this.hasPendingTasks()) {
                    // taskIndex is advanced before the result is checked, so a rejected or null
                    // task is never retried.
                    this.currentResult = this.pendingTasks.get(this.taskIndex++).extraCallbackWithResult(this.currentFile, this.receiver.asInterface(), this.receiver.ICustomTabsCallback$Stub(), this.receiver.onRelationshipValidationResult());
                    if (this.currentResult != null && this.receiver.onMessageChannelReady(this.currentResult.onMessageChannelReady.ICustomTabsCallback())) {
                        this.currentResult.onMessageChannelReady.extraCallback(this.receiver.ICustomTabsCallback$Default(), this);
                        started = true;
                    }
                }
                // Returns false when every task of this file was tried without one starting. A
                // later call then resumes at the next key.
                return started;
            }
            // contextIndex starts at -1, so the first increment selects key 0. With an empty key
            // list the method returns false at once.
            ++this.contextIndex;
            if (this.contextIndex >= this.contexts.size()) {
                return false;
            }
            final getRemoteContext currentContext = this.contexts.get(this.contextIndex);
            final zad cacheKey = new zad(currentContext, this.receiver.ICustomTabsCallback$Stub$Proxy());
            this.currentFile = this.receiver.extraCallback().extraCallback(cacheKey);
            if (this.currentFile != null) {
                this.currentContext = currentContext;
                this.pendingTasks = this.receiver.onMessageChannelReady(this.currentFile);
                this.taskIndex = 0;
            }
        }
    }
    
    private boolean hasPendingTasks() {
        return this.taskIndex < this.pendingTasks.size();
    }
    
    @Override
    public void ICustomTabsCallback() {
        // Reads the volatile field once, so the null check and the cancel act on the same result.
        final zzv.onNavigationEvent<?> result = this.currentResult;
        if (result != null) {
            result.onMessageChannelReady.onNavigationEvent();
        }
    }
    
    @Override
    public void onMessageChannelReady(final Object o) {
        this.callback.extraCallbackWithResult(this.currentContext, o, this.currentResult.onMessageChannelReady, getErrorPendingIntent.DATA_DISK_CACHE, this.currentContext);
    }
    
    @Override
    public void onNavigationEvent(final Exception ex) {
        this.callback.extraCallback(this.currentContext, ex, this.currentResult.onMessageChannelReady, getErrorPendingIntent.DATA_DISK_CACHE);
    }
}
