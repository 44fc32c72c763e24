/*
 * Passes each network response, with its arguments unchanged, to handleResponse on the scheduler
 * given at construction.
 */
package o;

import java.util.Map;

final class CallbackAdapter implements NetworkResponseListener {
    final NetworkScheduler scheduler;

    @Override
    public final void onResponse(String url, int status_code, Throwable error, byte[] content, Map map) {
        this.scheduler.handleResponse(url, status_code, error, content, map);
    }

    CallbackAdapter(NetworkScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
