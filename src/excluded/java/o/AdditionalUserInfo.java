/*
 * Message type holding a long and an int, each with a presence bit in zzij, changed only through
 * the nested builder and served through a single default instance zzis. The static block registers
 * that default instance with FirebaseAuthWebException. The dispatch override answers the base
 * class's requests for a new instance, a builder, message info, the default instance or a lazily
 * created parser.
 */
package o;

public final class AdditionalUserInfo extends FirebaseAuthWebException<AdditionalUserInfo, AdditionalUserInfo.onMessageChannelReady> {
    private static final AdditionalUserInfo zzis = new AdditionalUserInfo();
    /**
     * Created lazily under the class lock with a second null check, and volatile so other threads
     * see the fully built parser.
     */
    private static volatile getEnrollmentTimestamp<AdditionalUserInfo> zzio;
    private long zziq;
    private int zzir;
    private int zzij;

    public static final class onMessageChannelReady extends FirebaseAuthWebException.extraCallback<AdditionalUserInfo, onMessageChannelReady> {
        private onMessageChannelReady() {
            super(AdditionalUserInfo.zzis);
        }

        public final onMessageChannelReady onMessageChannelReady(int value) {
            // When the onMessageChannelReady_3 flag is set, ICustomTabsCallback$Default is called
            // and the flag cleared before the wrapped instance changes, so that call runs once
            // until the flag is set again; the other setter follows the same steps.
            if (this.onMessageChannelReady_3) {
                ICustomTabsCallback$Default();
                this.onMessageChannelReady_3 = false;
            }
            ((AdditionalUserInfo) this.extraCallbackWithResult_3).onMessageChannelReady(value);
            return this;
        }

        public final onMessageChannelReady extraCallbackWithResult(long value) {
            if (this.onMessageChannelReady_3) {
                ICustomTabsCallback$Default();
                this.onMessageChannelReady_3 = false;
            }
            ((AdditionalUserInfo) this.extraCallbackWithResult_3).extraCallbackWithResult(value);
            return this;
        }
    }

    private AdditionalUserInfo() {
    }

    private final void extraCallbackWithResult(long value) {
        // Bit 1 marks the long field as set and bit 2 the int field; e.g. setting both leaves zzij
        // at 3.
        this.zzij |= 1;
        this.zziq = value;
    }

    private final void onMessageChannelReady(int value) {
        this.zzij |= 2;
        this.zzir = value;
    }

    public static onMessageChannelReady ICustomTabsCallback() {
        return (onMessageChannelReady) zzis.ICustomTabsService$Default();
    }

    @Override
    protected final Object ICustomTabsCallback(FirebaseAuthWebException.onMessageChannelReady method, Object value, Object value2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdditionalUserInfo();
            case NEW_BUILDER:
                return new onMessageChannelReady();
            case BUILD_MESSAGE_INFO:
                return onMessageChannelReady(zzis, "", new Object[]{"", "", ""});
            case GET_DEFAULT_INSTANCE:
                return zzis;
            case GET_PARSER:
                getEnrollmentTimestamp parser = zzio;
                if (parser == null) {
                    synchronized (AdditionalUserInfo.class) {
                        parser = zzio;
                        if (parser == null) {
                            parser = new FirebaseAuthWebException.extraCallbackWithResult(zzis);
                            zzio = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so instances count as initialized without any field check;
                // SET_MEMOIZED_IS_INITIALIZED stores nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any request not listed above throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    static {
        FirebaseAuthWebException.onNavigationEvent(AdditionalUserInfo.class, zzis);
    }
}
