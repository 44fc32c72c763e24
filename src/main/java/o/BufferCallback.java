package o;

public interface BufferCallback {
    /**
     * The single method BufferListener calls back with an eagerLeadId.
     */
    void ICustomTabsCallback(String eagerLeadId);
}
