/*
 * Immutable value for a backend name, optional extras bytes and an EventPriority. Because the
 * constructor is private, instances come only from the nested Builder. Its setters reject a null
 * name or priority at once, and build() checks both again in case either was never set. equals
 * accepts any BackendInfo with the same name, array contents and priority, and hashCode mixes the
 * same three fields.
 */
package o;

import java.util.Arrays;

final class BackendContext extends BackendInfo {
    private final String backendName;
    private final byte[] extras;
    private final EventPriority priority;

    @Override
    public final String getBackendName() {
        return this.backendName;
    }

    @Override
    public final byte[] getExtras() {
        return this.extras;
    }

    @Override
    public final EventPriority getPriority() {
        return this.priority;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendInfo) {
            BackendInfo other = (BackendInfo) obj;
            if (this.backendName.equals(other.getBackendName())) {
                // A BackendContext is compared through its field directly, and any other
                // BackendInfo through getExtras(). Arrays.equals compares contents and counts two
                // null arrays as equal.
                if (Arrays.equals(this.extras, other instanceof BackendContext ? ((BackendContext) other).extras : other.getExtras())) {
                    equals = this.priority.equals(other.getPriority());
                    if (equals) {
                        z = true;
                    }
                    return z;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with the multiplier 1000003 so that equal objects hash alike.
        // Arrays.hashCode hashes the array's contents and gives 0 for null extras.
        return (((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003 ^ this.priority.hashCode();
    }

    private BackendContext(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        // The array is stored as passed, without a copy, so later changes by the caller show
        // through getExtras().
        this.extras = extras;
        this.priority = priority;
    }

    static final class Builder extends BackendInfo.Builder {
        private byte[] extras;
        private EventPriority priority;
        private String backendName;

        Builder() {
        }

        @Override
        public final BackendInfo.Builder setBackendName(String backendName) {
            if (backendName != null) {
                this.backendName = backendName;
                return this;
            }
            throw new NullPointerException("Null backendName");
        }

        @Override
        public final BackendInfo.Builder setExtras(byte[] extras) {
            // Extras are optional: null is accepted here, and build() does not check it.
            this.extras = extras;
            return this;
        }

        @Override
        public final BackendInfo.Builder setPriority(EventPriority priority) {
            if (priority != null) {
                this.priority = priority;
                return this;
            }
            throw new NullPointerException("Null priority");
        }

        @Override
        public final BackendInfo build() {
            // Each unset required property is appended with a leading space, so if both are unset
            // the message reads "Missing required properties: backendName priority".
            String missing = "";
            if (this.backendName == null) {
                missing = missing + " backendName";
            }
            if (this.priority == null) {
                missing = missing + " priority";
            }
            if (missing.isEmpty()) {
                return new BackendContext(this.backendName, this.extras, this.priority);
            }
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
    }
}
