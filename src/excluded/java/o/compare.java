/*
 * Turns a Play services Status into an Exception by passing it to zzib.onNavigationEvent.
 */
package o;

import com.google.android.gms.common.api.Status;

public class compare implements iterator {
    @Override
    public final Exception getException(Status status) {
        return zzib.onNavigationEvent(status);
    }
}
