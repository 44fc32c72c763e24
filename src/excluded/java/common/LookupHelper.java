/*
 * Forwards lookups to a LookupService fetched once from ServiceLocator. If that yields null, every
 * lookup returns a new empty list.
 */
package common;

import java.util.ArrayList;

public class LookupHelper {
    private final LookupService provider = (LookupService) ServiceLocator.get(LookupService.class);

    public java.util.List<LookupResult> lookup(String query, int count) {
        if (this.provider == null) {
            return new ArrayList();
        }
        return this.provider.find(query, count);
    }
}
