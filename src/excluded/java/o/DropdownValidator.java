/*
 * Checks a dropdown field's typed value against the options the field's factory finds for it. The
 * work runs on a lazily created single-thread executor, and the result is posted back to the main
 * thread through a Handler. A map of Futures keyed by field lets a new request for a field cancel
 * that field's earlier task, and each task removes its own entry when it ends. When the factory
 * has a mavisDb option, ApiCounter is incremented before the lookup and decremented in finally, so
 * the count stays balanced even if the lookup throws.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brilerel.app.forms.Factories.DropDownFieldOptionFactory;
import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class DropdownValidator {
    /**
     * Created on first getInstance call; reset() clears it so the next call builds a new
     * validator.
     */
    private static DropdownValidator instance;
    private ExecutorService executorService;

    // Track pending tasks by field key for cancellation
    private final Map<String, Future<?>> pendingTasks = new HashMap<>();

    private Handler mainHandler;
    private DropdownValidator() { }

    public static DropdownValidator getInstance() {
        if (instance == null) {
            instance = new DropdownValidator();
        }
        return instance;
    }

    private ExecutorService getExecutor() {
        if (executorService == null) {
            // With one worker thread, validation tasks run one at a time in the order they were
            // submitted.
            executorService = Executors.newSingleThreadExecutor(runnable -> new java.lang.Thread(runnable));
        }
        return executorService;
    }
    private Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }


    /**
     * A null or empty value skips the executor and is posted back unchanged, and any pending task
     * for the field is left alone. Otherwise the field's earlier task is cancelled and a new one
     * is queued.
     */
    public void validate(Context context, DropDownFieldOptionFactory factory,
                         String value, String fieldKey, ValueCallback callback) {
        synchronized (this) {
            if (TextUtils.isEmpty(value)) {
                getMainHandler().post(() -> {
                    callback.onResult(value);
                });
                return;
            }

            ExecutorService executor = getExecutor();

            // Cancel any existing task for this field
            cancelValidation(fieldKey);

            // Submit new validation task
            final Future<?>[] self = new Future<?>[1];
            // The task's own Future exists only after submit returns, so it goes into self[0]. The
            // finally block locks the same object that validate holds until self[0] and the map
            // entry are both set, so it always sees them.
            Future<?> future = executor.submit(() -> {
                boolean counted = false;
                try {
                    // Check if executor was shut down
                    if (executor.isShutdown()) {
                        return;
                    }

                    String result = value;
                    if(factory != null && factory.getMavisDbOption()!= null){
                        ApiCounter.Companion.getInstance().increment(factory.getMavisDbOption().getRelationshipValidationResult());
                        // The flag ensures the finally block decrements only if this task actually
                        // incremented.
                        counted = true;
                        Logger.log("callAPI for validating the mavisDB option for field "+fieldKey+"and increasing api call by 1 ", "DropdownExecutor");
                    }
                    if (factory != null) {
                        OptionsResult<DropDownOption> mavisDbOpts =
                                factory.getOptions(context).findOptions(value);

                        // If findOptions returns null or a null list, no callback is posted at
                        // all.
                        if (mavisDbOpts != null && mavisDbOpts.getOptions() != null) {
                            // No matching option clears the value: for example, a value with no
                            // match yields "".
                            if (mavisDbOpts.getOptions().size() == 0) {
                                result = "";
                            } else {
                                result = value;
                                // A value holding ";" is treated as several entries and rebuilt by
                                // OptionJoiner.join from the matched options; a single value is
                                // passed back as typed.
                                if (value.contains(";")) {
                                    result = OptionJoiner.join(mavisDbOpts.getOptions(), value);
                                }
                            }

                            // An effectively final copy is needed so the posted lambda can capture
                            // the result.
                            String finalResult = result;
                            getMainHandler().post(() -> {
                                callback.onResult(finalResult);
                            });
                        }
                    }
                } catch (Exception e) {
                    // Failures are ignored; the counter and task map are cleaned up below
                } finally {
                    if(counted && factory != null && factory.getMavisDbOption() != null){
                        ApiCounter.Companion.getInstance().decrement(factory.getMavisDbOption().getRelationshipValidationResult());
                        Logger.log("received response for field "+fieldKey+"and Decreasing api call by 1 ", "DropdownExecutor");
                    }
                    synchronized (DropdownValidator.this) {
                        // A newer call for the same field may already have replaced the entry, so
                        // only this task's own Future is removed.
                        if (pendingTasks.get(fieldKey) == self[0]) {
                            pendingTasks.remove(fieldKey);
                        }
                    }
                }
            });

            self[0] = future;
            // This replaces the entry that cancelValidation removed above.
            pendingTasks.put(fieldKey, future);
        }

    }

    /**
     * Cancel pending validation for a field
     */
    public synchronized void cancelValidation(String fieldKey) {
        // cancel(true) interrupts a running task, which still runs its finally block, while a task
        // that has not started never runs. In both cases the entry is removed here, so the task's
        // finally check finds nothing to remove.
        Future<?> existingTask = pendingTasks.get(fieldKey);
        if (existingTask != null) {
            try {
                existingTask.cancel(true);
                pendingTasks.remove(fieldKey);
                Logger.log("removing the mavisDB validation task for field "+fieldKey, "DropdownExecutor");
            } catch (Exception e) {
            }
        }
    }


    /**
     * Shutdown executor
     */
    public void shutdown() {
        try {

            if (executorService != null) {
                // Tasks already submitted are not interrupted; queued ones return early through
                // the isShutdown check at the start of each task.
                executorService.shutdown();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reset instance
     */
    public void reset() {
        // Only the static reference is cleared; this object's executor and pending tasks are left
        // as they are.
        instance = null;
    }
}
