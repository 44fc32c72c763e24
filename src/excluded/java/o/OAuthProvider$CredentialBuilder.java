/*
 * Mutable map entry tied to a MultiFactorSession and ordered by key. setValue calls
 * session.checkMutable before it replaces the value. Equality and hashing follow the Map.Entry
 * contract, comparing key and value null-safely against any Map.Entry.
 */
package o;

import java.util.Map;

final class OAuthProvider$CredentialBuilder implements Comparable, Map.Entry {
    private final MultiFactorSession session;
    private Object value;
    private final Comparable key;
    /**
     * Casts both keys to Comparable, so an entry of another type or a null key throws.
     */
    public final int compareTo(Object obj) {
        OAuthProvider$CredentialBuilder other = (OAuthProvider$CredentialBuilder) obj;
        return ((Comparable) getKey()).compareTo((Comparable) other.getKey());
    }
    public final Object getValue() {
        return value;
    }

    public final Object setValue(Object obj) {
        session.checkMutable();
        Object previous = value;
        value = obj;
        return previous;
    }

    /**
     * Accepts any Map.Entry, not only this class, so equality with other entry types stays
     * symmetric.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return equal(key, entry.getKey()) && equal(value, entry.getValue());
    }

    public final int hashCode() {
        Comparable comparable = key;
        int i = comparable == null ? 0 : comparable.hashCode();
        Object obj = value;
        return i ^ (obj != null ? obj.hashCode() : 0);
    }

    /**
     * Sizes the builder exactly: key "a" and value "bc" give capacity 4 and the text "a=bc".
     */
    public final String toString() {
        String valueOf =String.valueOf(key);
        String valueOf2 = String.valueOf(value);
        return new StringBuilder(valueOf.length() + 1 + valueOf2.length()).append(valueOf).append("=").append(valueOf2).toString();
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Copies key and value out of an existing entry, whose key must be Comparable.
     */
    OAuthProvider$CredentialBuilder(MultiFactorSession session, Map.Entry entry) {
        this(session, (Comparable) entry.getKey(), entry.getValue());
    }

    OAuthProvider$CredentialBuilder(MultiFactorSession session, Comparable key, Object value) {
        this.session = session;
        this.key = key;
        this.value = value;
    }

    public final Object getKey() {
        return key;
    }
}
