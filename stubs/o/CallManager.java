package o;

/**
 * Stand-in for the cloud telephony client, which asks the telephony provider's server to ring the
 * user's phone and then the given number. That service is not in this build; a call started here
 * is placed nowhere.
 */
public final class CallManager {
    private static final CallManager INSTANCE = new CallManager();

    private CallManager() {
    }

    public static CallManager getInstance() {
        return INSTANCE;
    }

    public void startCall(String phoneNumber, String callerId) {
    }
}
