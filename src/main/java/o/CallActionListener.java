package o;

/**
 * What a row of the call list asks of its screen.
 */
public interface CallActionListener {
    void onDeleteCall(CallRecord call);

    void onAssociateCall(CallRecord call);
}
