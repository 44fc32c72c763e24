/*
 * Equivalence strategy: equivalent and hash settle null and same-reference cases themselves and
 * delegate the rest to subclass hooks. Two serializable singletons are provided, one using
 * equals/hashCode and one using identity. readResolve keeps each one a singleton after
 * deserialization.
 */
package o;

import java.io.Serializable;

public abstract class SessionEvent<T> {
    static final class EqualsStrategy extends SessionEvent<Object> implements Serializable {
        static final EqualsStrategy INSTANCE = new EqualsStrategy();

        @Override // o.SessionEvent
        protected final boolean doEquivalent(Object obj, Object obj2) {
            return obj.equals(obj2);
        }

        @Override // o.SessionEvent
        protected final int doHash(Object obj) {
            return obj.hashCode();
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    static final class IdentityStrategy extends SessionEvent<Object> implements Serializable {
        static final IdentityStrategy INSTANCE = new IdentityStrategy();

        @Override // o.SessionEvent
        protected final boolean doEquivalent(Object obj, Object obj2) {
            // Reached only for distinct non-null references, so identity equivalence is false
            // here.
            return false;
        }

        @Override // o.SessionEvent
        protected final int doHash(Object obj) {
            return System.identityHashCode(obj);
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    protected abstract boolean doEquivalent(T t, T t2);

    protected abstract int doHash(T t);

    protected SessionEvent() {
    }

    public final boolean equivalent(T t, T t2) {
        // The same reference, including both null, is equivalent. Exactly one null is not, so the
        // hooks never see null.
        if (t == t2) {
            return true;
        }
        if (t == null || t2 == null) {
            return false;
        }
        return doEquivalent(t, t2);
    }

    public final int hash(T t) {
        // Null hashes to 0, consistent with null being equivalent only to null.
        if (t == null) {
            return 0;
        }
        return doHash(t);
    }

    public static SessionEvent<Object> equalsRule() {
        return EqualsStrategy.INSTANCE;
    }

    public static SessionEvent<Object> identityRule() {
        return IdentityStrategy.INSTANCE;
    }
}
