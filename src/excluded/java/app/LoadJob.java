/*
 * Coordinates one pooled decode task with any number of result callbacks. start hands the task to
 * an executor, and the task reports back through onResourceReady or onLoadFailed on a worker
 * thread. Those methods post messages to a main-looper Handler, so handleResult, handleException
 * and handleCancelled all run on the main thread. Each of these calls release, which clears all
 * per-run state and returns the job to its pool. The flags hasResource, hasLoadFailed and
 * isCancelled decide whether a callback is queued, answered at once or ignored, and whether cancel
 * still has any effect.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

class LoadJob<R> implements DecodeTask.Callback<R>, ObjectPools.Poolable
{
    /**
     * This factory is used by the six-argument constructor; the seven-argument one lets another
     * factory be supplied.
     */
    private static final ResourceFactory DEFAULT_FACTORY;
    /**
     * Every result message is routed through this handler on the main looper, which is what lets
     * release pass assertMainThread.
     */
    private static final Handler MAIN_HANDLER;
    private LoadSource loadSource;
    private DecodeTask<R> decodeTask;
    private boolean hasResource;
    private final TaskExecutor cacheExecutor;
    private boolean onlyFromCache;
    /**
     * This list is created lazily on first use and holds callbacks that were removed after the job
     * finished, so they are skipped when results are delivered.
     */
    private List<ResultCallback> ignoredCallbacks;
    private final ResourceFactory resourceFactory;
    private final List<ResultCallback> callbacks;
    private LoadedResource<?> resource;
    private boolean isCacheable;
    private final InstancePools.Pool<LoadJob<?>> pool;
    private final JobListener listener;
    private CacheKey key;
    private boolean useAnimationExecutor;
    private final TaskExecutor sourceExecutor;
    private final TaskExecutor animationExecutor;
    private com.bumptech.glide.load.engine.GlideException exception;
    private SharedResource<?> sharedResource;
    private boolean hasLoadFailed;
    private final RecycleVerifier verifier;
    private boolean useUnlimitedExecutor;
    private final TaskExecutor unlimitedExecutor;
    /**
     * This flag is volatile so a write made on one thread is visible to threads that read it
     * later.
     */
    private volatile boolean isCancelled;
    
    static {
        DEFAULT_FACTORY = new ResourceFactory();
        MAIN_HANDLER = new Handler(Looper.getMainLooper(), new MainThreadCallback());
    }
    
    LoadJob(final TaskExecutor cacheExecutor, final TaskExecutor sourceExecutor, final TaskExecutor unlimitedExecutor, final TaskExecutor animationExecutor, final JobListener listener, final InstancePools.Pool<LoadJob<?>> pool) {
        this(cacheExecutor, sourceExecutor, unlimitedExecutor, animationExecutor, listener, pool, LoadJob.DEFAULT_FACTORY);
    }
    
    LoadJob(final TaskExecutor cacheExecutor, final TaskExecutor sourceExecutor, final TaskExecutor unlimitedExecutor, final TaskExecutor animationExecutor, final JobListener listener, final InstancePools.Pool<LoadJob<?>> pool, final ResourceFactory resourceFactory) {
        this.callbacks = new ArrayList<ResultCallback>(2);
        this.verifier = RecycleVerifier.newInstance();
        this.cacheExecutor = cacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.listener = listener;
        this.pool = pool;
        this.resourceFactory = resourceFactory;
    }
    
    /**
     * This must be called on each pooled instance before start; it sets only configuration,
     * because release has already reset the run state, and it returns this so calls can be
     * chained.
     */
    LoadJob<R> init(final CacheKey key, final boolean isCacheable, final boolean useUnlimitedExecutor, final boolean useAnimationExecutor, final boolean onlyFromCache) {
        this.key = key;
        this.isCacheable = isCacheable;
        this.useUnlimitedExecutor = useUnlimitedExecutor;
        this.useAnimationExecutor = useAnimationExecutor;
        this.onlyFromCache = onlyFromCache;
        return this;
    }
    
    /**
     * A task that decodes from cache always runs on cacheExecutor; every other task goes to the
     * executor chosen by activeExecutor.
     */
    public void start(final DecodeTask<R> decodeTask) {
        this.decodeTask = decodeTask;
        TaskExecutor executor;
        if (decodeTask.decodesFromCache()) {
            executor = this.cacheExecutor;
        }
        else {
            executor = this.activeExecutor();
        }
        executor.execute(decodeTask);
    }
    
    /**
     * A callback added after completion gets the stored result or error at once; while the job is
     * still pending, the callback is queued.
     */
    void addCallback(final ResultCallback callback) {
        ThreadChecks.assertMainThread();
        this.verifier.throwIfRecycled();
        if (this.hasResource) {
            callback.onResourceReady(this.sharedResource, this.loadSource);
        }
        else if (this.hasLoadFailed) {
            callback.onLoadFailed(this.exception);
        }
        else {
            this.callbacks.add(callback);
        }
    }
    
    /**
     * While the job is pending, removing the last callback cancels it. After a result, the
     * callback is only marked as ignored, so the list that handleResult walks by index stays
     * unchanged.
     */
    void removeCallback(final ResultCallback callback) {
        ThreadChecks.assertMainThread();
        this.verifier.throwIfRecycled();
        if (!this.hasResource && !this.hasLoadFailed) {
            this.callbacks.remove(callback);
            if (this.callbacks.isEmpty()) {
                this.cancel();
            }
        }
        else {
            this.ignore(callback);
        }
    }
    
    boolean isOnlyFromCache() {
        return this.onlyFromCache;
    }
    
    /**
     * unlimitedExecutor takes priority over animationExecutor, which takes priority over
     * sourceExecutor; with both flags true, unlimitedExecutor is used.
     */
    private TaskExecutor activeExecutor() {
        if (this.useUnlimitedExecutor) {
            return this.unlimitedExecutor;
        }
        if (this.useAnimationExecutor) {
            return this.animationExecutor;
        }
        return this.sourceExecutor;
    }
    
    private void ignore(final ResultCallback callback) {
        if (this.ignoredCallbacks == null) {
            this.ignoredCallbacks = new ArrayList<ResultCallback>(2);
        }
        if (!this.ignoredCallbacks.contains(callback)) {
            this.ignoredCallbacks.add(callback);
        }
    }
    
    private boolean isIgnored(final ResultCallback callback) {
        final List<ResultCallback> list = this.ignoredCallbacks;
        return list != null && list.contains(callback);
    }
    
    /**
     * Once the job has succeeded, failed or been cancelled, this call does nothing, so the
     * listener is told about the cancel at most once from here.
     */
    void cancel() {
        if (this.hasLoadFailed || this.hasResource || this.isCancelled) {
            return;
        }
        this.isCancelled = true;
        this.decodeTask.cancel();
        this.listener.onJobCancelled(this, this.key);
    }
    
    /**
     * Runs for message 1. A cancelled job recycles the raw resource instead of wrapping it.
     */
    void handleResult() {
        this.verifier.throwIfRecycled();
        if (this.isCancelled) {
            this.resource.recycle();
            this.release(false);
            return;
        }
        if (this.callbacks.isEmpty()) {
            throw new IllegalStateException("Received a resource without any callbacks to notify");
        }
        if (!this.hasResource) {
            // The job acquires one reference for itself, then one more for each callback that is
            // not ignored, and gives its own reference back after the loop. The count therefore
            // stays above the callbacks' share while the listener and callbacks run. With two
            // notified callbacks there are three acquires and one release.
            final SharedResource<?> sharedResource = this.resourceFactory.build(this.resource, this.isCacheable);
            this.sharedResource = sharedResource;
            this.hasResource = true;
            sharedResource.acquire();
            this.listener.onJobComplete(this, this.key, this.sharedResource);
            for (int size = this.callbacks.size(), i = 0; i < size; ++i) {
                final ResultCallback callback = this.callbacks.get(i);
                if (!this.isIgnored(callback)) {
                    this.sharedResource.acquire();
                    callback.onResourceReady(this.sharedResource, this.loadSource);
                }
            }
            this.sharedResource.release();
            this.release(false);
            return;
        }
        // A second result for the same run is rejected.
        throw new IllegalStateException("Already have resource");
    }
    
    /**
     * Runs for message 3, and requires that cancel has already set isCancelled.
     */
    void handleCancelled() {
        this.verifier.throwIfRecycled();
        if (this.isCancelled) {
            this.listener.onJobCancelled(this, this.key);
            this.release(false);
            return;
        }
        throw new IllegalStateException("Not cancelled");
    }
    
    /**
     * Clears every per-run field and then returns this instance to the pool. After this point it
     * may be reinitialized for another load, so callers must not use it again. The force flag is
     * only passed on to the decode task.
     */
    private void release(final boolean force) {
        ThreadChecks.assertMainThread();
        this.callbacks.clear();
        this.key = null;
        this.sharedResource = null;
        this.resource = null;
        final List<ResultCallback> ignoredCallbacks = this.ignoredCallbacks;
        if (ignoredCallbacks != null) {
            ignoredCallbacks.clear();
        }
        this.hasLoadFailed = false;
        this.isCancelled = false;
        this.hasResource = false;
        this.decodeTask.release(force);
        this.decodeTask = null;
        this.exception = null;
        this.loadSource = null;
        this.pool.release(this);
    }
    
    @Override
    public void onResourceReady(final LoadedResource<R> resource, final LoadSource loadSource) {
        // This is called off the main thread. The result is stored first, so it is already set
        // when the posted message runs handleResult.
        this.resource = resource;
        this.loadSource = loadSource;
        LoadJob.MAIN_HANDLER.obtainMessage(1, this).sendToTarget();
    }
    
    @Override
    public void onLoadFailed(com.bumptech.glide.load.engine.GlideException exception) {
        this.exception = exception;
        LoadJob.MAIN_HANDLER.obtainMessage(2, this).sendToTarget();
    }
    
    @Override
    public void retry(final DecodeTask<?> decodeTask) {
        this.activeExecutor().execute(decodeTask);
    }
    
    /**
     * Runs for message 2. As with results, a cancelled job only releases itself; a live job
     * notifies each callback that is not ignored.
     */
    void handleException() {
        this.verifier.throwIfRecycled();
        if (this.isCancelled) {
            this.release(false);
            return;
        }
        if (!this.callbacks.isEmpty()) {
            if (!this.hasLoadFailed) {
                this.hasLoadFailed = true;
                this.listener.onJobComplete(this, this.key, null);
                for (final ResultCallback callback : this.callbacks) {
                    if (!this.isIgnored(callback)) {
                        callback.onLoadFailed(this.exception);
                    }
                }
                this.release(false);
                return;
            }
            throw new IllegalStateException("Already failed once");
        }
        throw new IllegalStateException("Received an exception without any callbacks to notify");
    }
    
    @Override
    public RecycleVerifier getVerifier() {
        return this.verifier;
    }
    
    static class MainThreadCallback implements Handler.Callback
    {
        // Message codes: 1 = resource ready, 2 = load failed, 3 = cancelled.
        @Override
        public boolean handleMessage(final Message message) {
            // An unknown message code throws; returning true marks each recognized message as
            // handled.
            final LoadJob job = (LoadJob)message.obj;
            final int what = message.what;
            if (what == 1) {
                job.handleResult();
            }
            else if (what == 2) {
                job.handleException();
            }
            else {
                if (what != 3) {
                    throw new IllegalStateException("Unrecognized message: " + message.what);
                }
                job.handleCancelled();
            }
            return true;
        }
    }
    
    /**
     * This factory builds each shared wrapper with a third constructor argument of true; it can be
     * replaced through the seven-argument constructor.
     */
    static class ResourceFactory
    {
        public <R> SharedResource<R> build(final LoadedResource<R> resource, final boolean isCacheable) {
            return new SharedResource<R>(resource, isCacheable, true);
        }
    }
}
