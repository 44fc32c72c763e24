/*
 * Singleton object encoder for a download-constraints object, built on the Firebase encoders API.
 * It declares four named field descriptors, each carrying a property numbered 1 to 4 in
 * declaration order: charging, Wi-Fi, device idle and background download. encode takes the value
 * to encode and the target encoder context as untyped objects and casts them.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class JobConstraintsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The single shared instance; the private constructor prevents any others.
     */
    static final JobConstraintsEncoder INSTANCE = new JobConstraintsEncoder();
    private static final FieldDescriptor CHARGING_REQUIRED_DESCRIPTOR;
    private static final FieldDescriptor WIFI_REQUIRED_DESCRIPTOR;
    private static final FieldDescriptor DEVICE_IDLE_REQUIRED_DESCRIPTOR;
    private static final FieldDescriptor BACKGROUND_DOWNLOAD_DESCRIPTOR;

    static {
        // Each descriptor is built the same way: set the number on a fresh
        // ProtobufDataEncoderContext, take the property that its ICustomTabsCallback() returns,
        // and attach it to a builder for the field's name.
        final FieldDescriptor.Builder chargingBuilder = FieldDescriptor.builder("isChargingRequired");
        final ProtobufDataEncoderContext chargingProperty = new ProtobufDataEncoderContext();
        chargingProperty.ICustomTabsCallback(1);
        CHARGING_REQUIRED_DESCRIPTOR = chargingBuilder.withProperty(chargingProperty.ICustomTabsCallback()).build();
        final FieldDescriptor.Builder wifiBuilder = FieldDescriptor.builder("isWifiRequired");
        final ProtobufDataEncoderContext wifiProperty = new ProtobufDataEncoderContext();
        wifiProperty.ICustomTabsCallback(2);
        WIFI_REQUIRED_DESCRIPTOR = wifiBuilder.withProperty(wifiProperty.ICustomTabsCallback()).build();
        final FieldDescriptor.Builder deviceIdleBuilder = FieldDescriptor.builder("isDeviceIdleRequired");
        final ProtobufDataEncoderContext deviceIdleProperty = new ProtobufDataEncoderContext();
        deviceIdleProperty.ICustomTabsCallback(3);
        DEVICE_IDLE_REQUIRED_DESCRIPTOR = deviceIdleBuilder.withProperty(deviceIdleProperty.ICustomTabsCallback()).build();
        final FieldDescriptor.Builder backgroundBuilder = FieldDescriptor.builder("canDownloadInBackground");
        final ProtobufDataEncoderContext backgroundProperty = new ProtobufDataEncoderContext();
        backgroundProperty.ICustomTabsCallback(4);
        BACKGROUND_DOWNLOAD_DESCRIPTOR = backgroundBuilder.withProperty(backgroundProperty.ICustomTabsCallback()).build();
    }

    private JobConstraintsEncoder() {
    }

    @Override
    public final void encode(final Object value, final Object object) throws IOException {
        // A value that is not a DownloadConstraints, or a context that is not an
        // ObjectEncoderContext, fails here with ClassCastException.
        final DownloadConstraints eventInternal = (DownloadConstraints) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object;
        throw null;
    }
}
