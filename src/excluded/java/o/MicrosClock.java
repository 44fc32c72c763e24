/*
 * Supplies microsecond timestamps from two nanosecond clocks: System.nanoTime and boot-relative
 * elapsed realtime, which keeps counting during deep sleep.
 */
package o;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class MicrosClock implements MicrosTimeSource
{
    @Override
    public long nowMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }
    
    @Override
    public long elapsedRealtimeMicros() {
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }
}
