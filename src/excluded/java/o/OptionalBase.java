/*
 * Serializable optional value. absent returns the shared AbsentOptional instance and of wraps a
 * value in the present subclass; isPresent and get are left to subclasses.
 */
package o;

import java.io.Serializable;

public abstract class OptionalBase implements Serializable {
    OptionalBase() {
    }

    public static OptionalBase absent() {
        return AbsentOptional.INSTANCE;
    }

    public static OptionalBase of(Object value) {
        return new DevelopmentPlatformProvider$DevelopmentPlatform(value);
    }

    public abstract boolean isPresent();

    public abstract Object get();
}
