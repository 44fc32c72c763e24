/*
 * Orders Scope objects by comparing their scope URIs; unlike ScopeComparator, it has a public
 * constructor.
 */
package o;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return ((Scope) left).getScopeUri().compareTo(((Scope) right).getScopeUri());
    }
}
