/*
 * Holds three values read from an InstallationIdController at construction, plus two fields that
 * are always null, and compares instances by value. equals checks all five fields pairwise with
 * ResultComparator.equal. hashCode hashes the same five positions with literal nulls where flag
 * and entry sit, which agrees with equals because those fields never change.
 */
package o;

public final class DefaultHeartBeatController$$ExternalSyntheticLambda0 {

    private final InstallationStatusListener statusListener;

    private final Boolean flag;

    private final Boolean enabled;

    private final DeviceInstallationSettings deviceSettings;

    private final PersistedInstallationEntry entry;

    DefaultHeartBeatController$$ExternalSyntheticLambda0(InstallationIdController controller,
                                                         HeartBeatCode code) {

        this.statusListener =
                InstallationIdController.invoke(controller);

        // flag and entry are final and set to null, so every instance holds null in both.
        this.flag = null;

        this.enabled =
                InstallationIdController.getEnabled(controller);

        this.entry = null;

        this.deviceSettings =
                InstallationIdController.add(controller);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof DefaultHeartBeatController$$ExternalSyntheticLambda0)) {
            return false;
        }

        DefaultHeartBeatController$$ExternalSyntheticLambda0 obj = (DefaultHeartBeatController$$ExternalSyntheticLambda0) other;

        // The two null fields always match, so equality rests on the three controller-derived
        // values.
        return ResultComparator.equal(this.statusListener, obj.statusListener)
                && ResultComparator.equal(this.flag, obj.flag)
                && ResultComparator.equal(this.enabled, obj.enabled)
                && ResultComparator.equal(this.entry, obj.entry)
                && ResultComparator.equal(this.deviceSettings, obj.deviceSettings);
    }

    @Override
    public final int hashCode() {
        // Literal nulls take the positions of flag and entry in the same order equals uses,
        // keeping equal objects hash-equal.
        return ResultComparator.hash(this.statusListener, null, this.enabled, null, this.deviceSettings);
    }

    public final DeviceInstallationSettings getDeviceSettings() {
        return deviceSettings;
    }

    public final Boolean getEnabled() {
        return enabled;
    }

    public final InstallationStatusListener getStatusListener() {
        return statusListener;
    }
}
