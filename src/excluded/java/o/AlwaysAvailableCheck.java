/*
 * Availability check that reports every client as available, ignoring the context and argument.
 */
package o;

import android.content.Context;

public class AlwaysAvailableCheck implements AvailabilityCheck {
    @Override // o.AvailabilityCheck
    public ClientInfo<Boolean> check(Context context, Object obj) {
        return new ClientInfo<>(true, null);
    }
}
