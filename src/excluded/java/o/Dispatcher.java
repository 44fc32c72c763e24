/*
 * Schedules calls using three deques, all guarded by this instance's lock: async calls waiting to
 * run, async calls running, and sync calls running. enqueue adds an async call to the waiting
 * deque and then calls promoteAndExecute, which moves waiting calls that fit the total and
 * per-host limits into the running deque and submits them to a lazily built thread pool after
 * releasing the lock. Sync calls are recorded by executed and removed by finishedSync. Async calls
 * are removed by finishedAsync. Both finish paths promote again and run the idle callback once
 * nothing is left running.
 */
package o;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Policy on when async requests are executed.
 *
 * Each dispatcher uses an [ExecutorService] to run calls internally.
 */
public final class Dispatcher {
    /**
     * Stays null until executorService() first builds the pool.
     */
    private ExecutorService executorService;
    private Runnable idleCallback;
    /**
     * Caps only runningAsyncCalls; running sync calls are not checked against it in
     * promoteAndExecute.
     */
    private int maxRequests = 64;
    private int maxRequestsPerHost = 5;
    private final ArrayDeque<Call.AsyncCall> readyAsyncCalls;
    private final ArrayDeque<Call.AsyncCall> runningAsyncCalls;
    private final ArrayDeque<Call> runningSyncCalls;

    public Dispatcher() {
        this.readyAsyncCalls = new ArrayDeque<Call.AsyncCall>();
        this.runningAsyncCalls = new ArrayDeque<Call.AsyncCall>();
        this.runningSyncCalls = new ArrayDeque<Call>();
    }

    public final int getMaxRequests() {
        synchronized(this) {
            return this.maxRequests;
        }
    }

    public final int getMaxRequestsPerHost() {
        synchronized(this) {
            return this.maxRequestsPerHost;
        }
    }

    public final Runnable getIdleCallback() {
        synchronized(this) {
            return this.idleCallback;
        }
    }

    public final ExecutorService executorService() {
        synchronized(this) {
            if (this.executorService == null) {
                // The pool has zero core threads and a SynchronousQueue, so each task goes
                // straight to a thread and idle threads end after 60 seconds. The thread count is
                // effectively unbounded, so concurrency is limited by promoteAndExecute instead.
                this.executorService = (ExecutorService)(new ThreadPoolExecutor(0, 2147483647, 60L, TimeUnit.SECONDS, (BlockingQueue)(new SynchronousQueue()), Util.threadFactory(Intrinsics.stringPlus(Util.threadName, " Dispatcher"), false)));
            }

            ExecutorService service = this.executorService;
            Intrinsics.checkNotNull((Object)service);
            return service;
        }
    }

    public final void enqueue(Call.AsyncCall call) {
        Intrinsics.checkNotNullParameter((Object)call, "call");
        synchronized(this) {
            this.readyAsyncCalls.add(call);
            // Web socket requests skip the host lookup, so reuseCallsPerHostFrom is never called
            // for them.
            if (!call.request().isForWebSocket()) {
                Call.AsyncCall exisingCall = this.findExistingCallWithHost(call.host());
                if (exisingCall != null) {
                    call.reuseCallsPerHostFrom(exisingCall);
                }
            }

            Unit unit = Unit.INSTANCE;
        }

        // Runs outside the synchronized block because promoteAndExecute refuses to run while the
        // caller holds the lock.
        this.promoteAndExecute();
    }

    /**
     * Scans running calls first, then waiting ones, and returns the first call with an equal host,
     * or null. Callers must hold the lock.
     */
    private final Call.AsyncCall findExistingCallWithHost(String host) {
        Iterator iterator = (Iterator)this.runningAsyncCalls.iterator();

        Call.AsyncCall existingCall;
        do {
            if (!iterator.hasNext()) {
                iterator = (Iterator)this.readyAsyncCalls.iterator();

                do {
                    if (!iterator.hasNext()) {
                        return null;
                    }

                    existingCall = (Call.AsyncCall)iterator.next();
                } while(!Intrinsics.areEqual(existingCall.host(), host));

                return existingCall;
            }

            existingCall = (Call.AsyncCall)iterator.next();
        } while(!Intrinsics.areEqual(existingCall.host(), host));

        return existingCall;
    }

    /**
     * Moves ready calls that fit the request limits to the running calls and runs them on the executor.
     * Returns whether any call is still running.
     */
    private final boolean promoteAndExecute() {
        // executeOn is called outside the lock, so no caller may hold it; this is checked only
        // when assertions are enabled.
        if (Util.assertionsEnabled && java.lang.Thread.holdsLock((Object)this)) {
            AssertionError error = new AssertionError("Thread " + java.lang.Thread.currentThread().getName() + " MUST NOT hold lock on " + this);
            throw error;
        } else {
            List executableCalls = (List)(new ArrayList());
            boolean isRunning;
            synchronized(this) {
                Iterator i = (Iterator)this.readyAsyncCalls.iterator();
                Intrinsics.checkNotNullExpressionValue((Object)i, "readyAsyncCalls.iterator()");

                while(i.hasNext()) {
                    Call.AsyncCall asyncCall = (Call.AsyncCall)i.next();
                    // Reaching the total limit stops the whole scan. A call for a full host is
                    // only skipped: with 5 running calls for host A and waiting calls [A, B], A
                    // stays queued and B is promoted.
                    if (this.runningAsyncCalls.size() >= this.getMaxRequests()) {
                        break;
                    }

                    if (asyncCall.callsPerHost().get() < this.getMaxRequestsPerHost()) {
                        i.remove();
                        // The counter is raised during the same pass, so a later waiting call that
                        // shares it sees the new count.
                        asyncCall.callsPerHost().incrementAndGet();
                        Intrinsics.checkNotNullExpressionValue((Object)asyncCall, "asyncCall");
                        executableCalls.add(asyncCall);
                        this.runningAsyncCalls.add(asyncCall);
                    }
                }

                // Counts sync calls too, so the idle callback waits for them.
                isRunning = this.runningCallsCount() > 0;
                Unit unit = Unit.INSTANCE;
            }

            // Submission happens after the lock is released, from the snapshot collected above.
            int index = 0;

            for(int size = executableCalls.size(); index < size; ++index) {
                Call.AsyncCall asyncCall = (Call.AsyncCall)executableCalls.get(index);
                asyncCall.executeOn(this.executorService());
            }

            return isRunning;
        }
    }

    public final void executed(Call call) {
        synchronized(this) {
            Intrinsics.checkNotNullParameter((Object)call, "call");
            this.runningSyncCalls.add(call);
        }
    }

    public final void finishedAsync(Call.AsyncCall call) {
        Intrinsics.checkNotNullParameter((Object)call, "call");
        // Lowered before removal, so the promotion inside finished already sees the freed per-host
        // slot.
        call.callsPerHost().decrementAndGet();
        this.finished((Deque)this.runningAsyncCalls, (Object)call);
    }

    public final void finishedSync(Call call) {
        Intrinsics.checkNotNullParameter((Object)call, "call");
        this.finished((Deque)this.runningSyncCalls, (Object)call);
    }

    private final <T> void finished(Deque<T> calls, T call) {
        Runnable idleCallback;
        synchronized(this) {
            // Finishing a call that is not in the deque, for example finishing it twice, throws an
            // AssertionError.
            if (!calls.remove(call)) {
                AssertionError error = new AssertionError("Call wasn't in-flight!");
                throw error;
            }

            // Read under the lock but run outside it.
            idleCallback = this.getIdleCallback();
            Unit unit = Unit.INSTANCE;
        }

        // Promotion after each finish lets waiting calls take the freed slot. The idle callback
        // runs only if nothing is running even after that.
        boolean isRunning = this.promoteAndExecute();
        if (!isRunning && idleCallback != null) {
            idleCallback.run();
        }

    }

    /**
     * Waiting calls are not counted.
     */
    public final int runningCallsCount() {
        int count;
        synchronized(this) {
            count = this.runningAsyncCalls.size() + this.runningSyncCalls.size();
        }

        return count;
    }
}
