/*
 * InstallIds subclass that treats a candidate as its kind only when it is a BuildIdInfo.
 */
package o;

final class AutoValue_InstallIdProvider_InstallIds extends InstallIds {
    AutoValue_InstallIdProvider_InstallIds() {
    }

    @Override // o.InstallIds
    final BatteryLevel batteryLevelOf(Object obj) {
        BatteryLevel batteryLevel = ((BuildIdInfo) obj).batteryLevel;
        throw null;
    }

    @Override // o.InstallIds
    final void processBatteryLevel(Object obj) {
        BatteryLevel batteryLevel = ((BuildIdInfo) obj).batteryLevel;
        throw null;
    }

    @Override // o.InstallIds
    final boolean isBuildIdInfo(DebuggerAttached candidate) {
        // instanceof is false for null, so a null candidate yields false.
        return candidate instanceof BuildIdInfo;
    }
}
