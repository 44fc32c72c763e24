/*
 * Contract for handing an accepted event on, returning a pending status.
 */
package o;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;

public interface LogEventSender {
    PendingResult<Status> send(zze event);
}
