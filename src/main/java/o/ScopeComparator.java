/*
 * Orders Scope objects by the natural order of their scope URI strings, through one shared
 * instance.
 */
package o;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    /**
     * The private constructor makes INSTANCE the only ScopeComparator the shown code creates.
     */
    public static final ScopeComparator INSTANCE = new ScopeComparator();

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        Scope leftScope = (Scope) left;
        Scope rightScope = (Scope) right;
        // Reading the field initializes the GoogleSignInAccount class; the value is not used.
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        // Casting fails with ClassCastException if either argument is not a Scope, and equal URIs
        // compare as 0.
        return leftScope.getScopeUri().compareTo(rightScope.getScopeUri());
    }

    private ScopeComparator() {
    }
}
