/*
 * Holds one public, mutable, untyped Set field named scopes, with no behavior.
 */
package o;

import java.util.Set;

public final class ScopeHolder {
    public Set scopes;
}
