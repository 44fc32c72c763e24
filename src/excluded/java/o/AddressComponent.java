/*
 * Value type pairing a getPlaceId.ICustomTabsCallback client type with a builder client info,
 * either of which may be null. Its private constructor is reached only through the nested builder,
 * whose two setters store a field and return the same builder for chaining.
 * extraCallbackWithResult then copies both into a new instance, leaving unset fields null.
 * Equality and hashing treat null fields as a value of their own.
 */
package o;

final class AddressComponent extends getPlaceId {
    private final builder extraCallbackWithResult;
    private final getPlaceId.ICustomTabsCallback onMessageChannelReady;

    static final class ICustomTabsCallback extends getPlaceId.onNavigationEvent {
        private getPlaceId.ICustomTabsCallback onMessageChannelReady;
        private builder onNavigationEvent;

        ICustomTabsCallback() {
        }

        @Override
        public final getPlaceId.onNavigationEvent onNavigationEvent(getPlaceId.ICustomTabsCallback clientType) {
            this.onMessageChannelReady = clientType;
            return this;
        }

        @Override
        public final getPlaceId.onNavigationEvent onMessageChannelReady(builder androidClientInfo) {
            this.onNavigationEvent = androidClientInfo;
            return this;
        }

        /**
         * No field is required, so building straight after construction gives an instance with
         * both values null.
         */
        @Override
        public final getPlaceId extraCallbackWithResult() {
            return new AddressComponent(this.onMessageChannelReady, this.onNavigationEvent);
        }
    }

    private AddressComponent(getPlaceId.ICustomTabsCallback clientType, builder androidClientInfo) {
        this.onMessageChannelReady = clientType;
        this.extraCallbackWithResult = androidClientInfo;
    }

    @Override
    public final getPlaceId.ICustomTabsCallback extraCallback() {
        return this.onMessageChannelReady;
    }

    @Override
    public final builder extraCallbackWithResult() {
        return this.extraCallbackWithResult;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + this.onMessageChannelReady + ", androidClientInfo=" + this.extraCallbackWithResult + "}";
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof getPlaceId)) {
            return false;
        }
        getPlaceId id = (getPlaceId) o;
        // Fields compare null-safely: two nulls match and a null never matches a non-null value;
        // both fields must match for true.
        if (this.onMessageChannelReady != null ? this.onMessageChannelReady.equals(id.extraCallback()) : id.extraCallback() == null) {
            if (this.extraCallbackWithResult != null) {
                if (this.extraCallbackWithResult.equals(id.extraCallbackWithResult())) {
                    return z;
                }
            } else if (id.extraCallbackWithResult() == null) {
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Example: with both fields null the result is (0 ^ 1000003) * 1000003 ^ 0, which
        // overflows int to -721379959.
        int hashCode = ((this.onMessageChannelReady == null ? 0 : this.onMessageChannelReady.hashCode()) ^ 1000003) * 1000003;
        if (this.extraCallbackWithResult != null) {
            i = this.extraCallbackWithResult.hashCode();
        }
        return hashCode ^ i;
    }
}
