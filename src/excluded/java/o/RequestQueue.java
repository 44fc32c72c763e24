/*
 * Queues requests and hands them to background dispatcher threads. One cache dispatcher is given
 * both the cache queue and the network queue, while a fixed pool of network dispatchers drains the
 * network queue. start must run before queued requests are processed, and it stops any dispatchers
 * already running. Each added request gets a rising sequence number and stays in the current set
 * until finish removes it and notifies the registered listeners.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    
    /**
     * incrementAndGet makes the first sequence number 1 and keeps the numbers unique across
     * threads.
     */
    private final AtomicInteger sequenceGenerator = new AtomicInteger();

    
    /**
     * Holds requests that were added but not yet finished; it is guarded by its own monitor
     * because HashSet is not thread-safe.
     */
    private final Set<Request<?>> currentRequests = new HashSet<Request<?>>();

    
    /**
     * Priority blocking queues order requests by their natural ordering and block dispatcher
     * threads until work arrives.
     */
    private final PriorityBlockingQueue<Request<?>> cacheQueue =
        new PriorityBlockingQueue<Request<?>>();


    
    private final PriorityBlockingQueue<Request<?>> networkQueue =
        new PriorityBlockingQueue<Request<?>>();

    
    private static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;

    
    private final Cache cache;

    
    private final Network network;

    
    private CacheDispatcher cacheDispatcher;

    
    /**
     * The array length is fixed by the constructor's pool size, and its slots stay null until
     * start fills them.
     */
    private NetworkDispatcher[] networkDispatchers;

    
    private final ResponseDelivery delivery;

    
    private final List<RequestFinishedListener> finishedListeners =
        new ArrayList<>();

    
    public RequestQueue(Cache cache, Network network, int threadPoolSize,
            ResponseDelivery delivery) {
        this.cache = cache;
        this.network = network;
        // A pool size of zero yields no network dispatchers; a negative size throws
        // NegativeArraySizeException.
        this.networkDispatchers = new NetworkDispatcher[threadPoolSize];
        this.delivery = delivery;
    }

    
    public RequestQueue(Cache cache, Network network, int threadPoolSize) {
        // Default delivery posts responses through a handler on the main looper.
        this(cache, network, threadPoolSize,
                new ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }

    
    public RequestQueue(Cache cache, Network network) {
        this(cache, network, DEFAULT_NETWORK_THREAD_POOL_SIZE);
    }

    
    public void start() {
        // Stopping first keeps a second start from leaving the earlier dispatcher threads running.
        stop();  
        this.cacheDispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, delivery);
        this.cacheDispatcher.start();

        for (int i = 0; i < networkDispatchers.length; i++) {
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(networkQueue, network,
                cache, delivery);
            this.networkDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    
    public void stop() {
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        // The null checks cover a stop before any start, when the slots are still empty.
        for (int i = 0; i < networkDispatchers.length; i++) {
            if (networkDispatchers[i] != null) {
                networkDispatchers[i].quit();
            }
        }
    }

    
    public int getSequenceNumber() {
        return sequenceGenerator.incrementAndGet();
    }

    
    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        synchronized (currentRequests) {
            // The request is tracked before it is queued, so a dispatcher that finishes it can
            // remove it from the set.
            currentRequests.add(request);
        }

        request.setSequence(getSequenceNumber());
        request.addMarker("add-to-queue");

        // Requests that skip the cache go straight to the network queue; all others pass through
        // the cache dispatcher first.
        if (!request.shouldCache()) {
            networkQueue.add(request);
            return request;
        }

        cacheQueue.add(request);
        return request;
    }

    
    <T> void finish(Request<T> request) {
        
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
        // Listeners are notified under their own lock after the request leaves the current set;
        // the raw list is iterated with an unchecked generic type.
        synchronized (finishedListeners) {
          for (RequestFinishedListener<T> listener : finishedListeners) {
            listener.onRequestFinished(request);
          }
        }
    }

    
    public interface RequestFinishedListener<T> {
        public void onRequestFinished(Request<T> request);
    }
}
