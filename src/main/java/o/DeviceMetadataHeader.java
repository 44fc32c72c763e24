package o;

import android.os.Build;

/**
 * The request header that describes the device: maker, model and Android version.
 */
public class DeviceMetadataHeader extends Device {
    public DeviceMetadataHeader() {
        super("x-lsq-device", Build.MANUFACTURER + ";" + Build.MODEL + ";" + Build.VERSION.RELEASE);
    }
}
