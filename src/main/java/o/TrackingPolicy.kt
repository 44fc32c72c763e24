package o

/**
 * Whether check-in location tracking may run. The tracking setting is the fixed V2 configuration
 * (CustomSettingReader.getLocationTrackingSetting reads no store), so tracking is allowed.
 */
object TrackingPolicy {
    @JvmStatic
    fun isAllowed(): Boolean = true
}
