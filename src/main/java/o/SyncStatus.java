package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs the checks added to it in turn and gives the first failure, or a pass when all pass.
 */
public final class SyncStatus {
    private final Context context;
    private final List<SyncConfig> configs = new ArrayList<>();
    private volatile boolean cancelled = false;

    public SyncStatus(Context context) {
        this.context = context;
    }

    public SyncStatus addConfig(SyncConfig config) {
        configs.add(config);
        return this;
    }

    public SyncResult run() {
        for (SyncConfig config : configs) {
            SyncResult result = config.check(context);
            if (!result.isSuccess()) {
                return result;
            }
        }
        return new SyncResult(true);
    }

    /** Runs the checks on the dispatcher's threads and hands the result to the callback on the main thread. */
    public void validate(CoroutineDispatcher dispatcher, Consumer<SyncResult> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            SyncResult result = run();
            main.post(() -> {
                if (!cancelled) {
                    callback.accept(result);
                }
            });
        });
    }

    /** A result that comes after this is not handed to the callback. */
    public void cancel() {
        cancelled = true;
    }
}
