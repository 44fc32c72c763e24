/*
 * Pairs a fixed InstallIdSource with a mutable value, index and timestamp; only the one-argument
 * constructor yields an instance.
 */
package o;

final class InstallIdHolder {
    public final InstallIdSource installId;
    public Object value;
    public int index;
    public long timestamp;

    InstallIdHolder() {
        // This constructor always throws.
        int initFlag = InstallIdSource.INIT_FLAG;
        throw null;
    }

    InstallIdHolder(InstallIdSource installId) {
        super();
        this.installId = installId;
    }
}
