/*
 * Describes one argument stored in an Android Bundle: its getOldPosition type, whether null is
 * allowed, and an optional default value. Instances come from the nested Builder, whose build()
 * falls back to a type derived from the default value. The constructor rejects combinations that
 * the type or the default cannot satisfy. putDefaultValue and isValidValue then read and write the
 * Bundle under a caller-supplied key through the type object, and equals and hashCode compare all
 * four fields.
 */
package o;

import android.os.Bundle;

public final class ArgumentHolder {
    private final Object defaultValue;
    private final boolean nullable;
    private final boolean required;
    private final getOldPosition<?> type;

    /**
     * Collects settings before validation. nullable and required start false, and type may stay
     * null so that build() can infer it.
     */
    public static final class Builder {
        private Object defaultValue;
        private boolean nullable = false;
        private boolean required = false;
        private getOldPosition<?> type;

        /**
         * Setting a default, even null, also marks the argument required, so required is true
         * exactly when this was called. A null default then passes the constructor only if
         * nullable is true.
         */
        public Builder setDefaultValue(Object defaultValue) {
            this.defaultValue = defaultValue;
            this.required = true;
            return this;
        }

        public Builder setNullable(boolean nullable) {
            this.nullable = nullable;
            return this;
        }

        public Builder setType(getOldPosition<?> type) {
            this.type = type;
            return this;
        }

        public ArgumentHolder build() {
            getOldPosition<?> type = this.type;
            if (type == null) {
                // With no explicit type, the type is looked up from the default value through
                // getOldPosition.onNavigationEvent.
                type = getOldPosition.onNavigationEvent(this.defaultValue);
            }
            return new ArgumentHolder(type, this.nullable, this.defaultValue, this.required);
        }
    }

    ArgumentHolder(getOldPosition<?> type, boolean nullable, Object defaultValue, boolean required) {
        // A type whose onNavigationEvent() is false cannot be nullable. This check runs first, so
        // for such a type the nullable error is reported even when a null default is also present.
        if (!type.onNavigationEvent() && nullable) {
            throw new IllegalArgumentException(type.extraCallbackWithResult() + " does not allow nullable values");
        } else if (!nullable && required && defaultValue == null) {
            throw new IllegalArgumentException("Argument with type " + type.extraCallbackWithResult() + " has null value but is not nullable.");
        } else {
            this.type = type;
            this.nullable = nullable;
            this.defaultValue = defaultValue;
            this.required = required;
        }
    }

    public boolean isRequired() {
        return this.required;
    }

    public getOldPosition<?> getType() {
        return this.type;
    }

    /**
     * Writes through the type only when a default was set, so arguments without a default leave
     * the Bundle untouched.
     */
    void putDefaultValue(String key, Bundle bundle) {
        if (this.required) {
            this.type.onMessageChannelReady(bundle, key, this.defaultValue);
        }
    }

    boolean isValidValue(String key, Bundle bundle) {
        // An explicit null under the key is rejected for non-nullable arguments. A missing key
        // falls through to the type read.
        if (!this.nullable && bundle.containsKey(key) && bundle.get(key) == null) {
            return false;
        }
        try {
            // The read result is discarded; only whether the type can read the stored value
            // without a ClassCastException matters.
            this.type.ICustomTabsCallback(bundle, key);
            return true;
        } catch (ClassCastException unused) {
            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ArgumentHolder argumentHolder = (ArgumentHolder) other;
        if (this.nullable != argumentHolder.nullable) {
            return false;
        }
        if (this.required != argumentHolder.required) {
            return false;
        }
        if (!this.type.equals(argumentHolder.type)) {
            return false;
        }
        // Default values are compared null-safely: both null counts as equal, exactly one null as
        // unequal.
        Object ownDefault = this.defaultValue;
        Object otherDefault = argumentHolder.defaultValue;
        if (ownDefault != null) {
            return ownDefault.equals(otherDefault);
        }
        if (otherDefault != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.type.hashCode();
        // Uses the usual 31-multiplier fold over type, nullable, required and default. For
        // example, nullable true, required false and no default gives ((h*31+1)*31+0)*31 + 0,
        // where h is the type's hash.
        int result = ((((hashCode * 31) + (this.nullable ? 1 : 0)) * 31) + (this.required ? 1 : 0)) * 31;
        Object defaultValue = this.defaultValue;
        return result + (defaultValue != null ? defaultValue.hashCode() : 0);
    }
}
