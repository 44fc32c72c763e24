/*
 * Immutable options value for ApiKeyIdentity whose fields are always false or null, so every
 * instance, EMPTY included, carries the same state.
 */
package o;

public final class ClientOptions implements ApiKeyIdentity {
    /**
     * Shared instance; any instance built through the constructor holds the same field values as
     * this one.
     */
    public static final ClientOptions EMPTY = new ClientOptions(false, false, null, false, null, null, false, null, null, null);
    private final boolean active;
    private final Long count;
    private final boolean enabled;
    private final boolean frozen;
    private final String label;
    private final String name;
    private final Long timestamp;
    private final boolean verbose;
    private final String value;

    // The arguments are ignored; every field takes its default value.
    ClientOptions(boolean frozen, boolean active, String name, boolean enabled, String label, String value, boolean verbose, Long timestamp, Long count, AccessMarker marker) {
        this.frozen = false;
        this.active = false;
        this.name = null;
        this.enabled = false;
        this.verbose = false;
        this.label = null;
        this.value = null;
        this.timestamp = null;
        this.count = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientOptions)) {
            return false;
        }
        ClientOptions clientOptions = (ClientOptions) obj;
        boolean frozen = clientOptions.frozen;
        boolean active = clientOptions.active;
        String name = clientOptions.name;
        // Each step tests ResultComparator.equal(null, null) rather than the fields read from the
        // other object, so the outcome never depends on either object's state.
        if (ResultComparator.equal(null, null)) {
            boolean enabled = clientOptions.enabled;
            boolean verbose = clientOptions.verbose;
            String label = clientOptions.label;
            if (ResultComparator.equal(null, null)) {
                String value = clientOptions.value;
                if (ResultComparator.equal(null, null)) {
                    Long timestamp = clientOptions.timestamp;
                    if (ResultComparator.equal(null, null)) {
                        Long count = clientOptions.count;
                        if (ResultComparator.equal(null, null)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The nine slots follow the order that equals checks the fields in, all false or null, so
        // the hash input is identical for every instance.
        Object[] values = new Object[9];
        Boolean flag = false;
        values[0] = flag;
        values[1] = flag;
        values[2] = null;
        values[3] = flag;
        values[4] = flag;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        return ResultComparator.hash(values);
    }
}
