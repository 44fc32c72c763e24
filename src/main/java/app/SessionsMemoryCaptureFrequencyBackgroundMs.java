/*
 * A lazily created singleton that supplies three fixed string names for a Long-valued setting: a
 * counter name, a class name and a key. getInstance synchronizes on the class, so concurrent first
 * calls still create only one instance.
 */
package app;

import o.ActionCodeEmailInfo;

public final class SessionsMemoryCaptureFrequencyBackgroundMs extends ActionCodeEmailInfo<Long>
{
    private static SessionsMemoryCaptureFrequencyBackgroundMs instance;
    
    private SessionsMemoryCaptureFrequencyBackgroundMs() {
    }
    
    public static SessionsMemoryCaptureFrequencyBackgroundMs getInstance() {
        // The whole check-and-create step runs inside the class lock, so later calls also pay for
        // the lock.
        synchronized (SessionsMemoryCaptureFrequencyBackgroundMs.class) {
            if (SessionsMemoryCaptureFrequencyBackgroundMs.instance == null) {
                SessionsMemoryCaptureFrequencyBackgroundMs.instance = new SessionsMemoryCaptureFrequencyBackgroundMs();
            }
            return SessionsMemoryCaptureFrequencyBackgroundMs.instance;
        }
    }
    
    @Override
    protected final String getTraceCounterName() {
        return "sessions_memory_capture_frequency_bg_ms";
    }
    
    @Override
    protected final String getTraceClassName() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }
    
    @Override
    protected final String getTraceKey() {
        return "fpr_session_gauge_memory_capture_frequency_bg_ms";
    }
}
