/*
 * Holds the Firebase encoder field descriptors for a DownloadConditions value. The static block
 * builds four of them, isChargingRequired, isWifiRequired, isDeviceIdleRequired and
 * canDownloadInBackground, and pairs them with protobuf field numbers 1 to 4 in that order. The
 * private constructor means the shared INSTANCE is the only object callers can register with an
 * encoding context.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DownloadConditionsEncoder implements ObjectEncoder {
   /**
    * Static initializers run in textual order, so this instance is created before the static block
    * fills the descriptors. The constructor must therefore not read them, because they are still
    * null at that point.
    */
   static final DownloadConditionsEncoder INSTANCE = new DownloadConditionsEncoder();
   private static final FieldDescriptor isChargingRequiredDescriptor;
   private static final FieldDescriptor isWifiRequiredDescriptor;
   private static final FieldDescriptor isDeviceIdleRequiredDescriptor;
   private static final FieldDescriptor canDownloadInBackgroundDescriptor;

   private DownloadConditionsEncoder() {
   }

   @Override
   public final void encode(Object value, Object encoderContext) throws IOException {
      // The value must be a DownloadConditions and the context an ObjectEncoderContext, or the
      // cast throws ClassCastException.
      DownloadConditions conditions = (DownloadConditions) value;
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      // Encoding always fails with a NullPointerException.
      throw null;
   }

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("isChargingRequired");
      FieldTag tag = new FieldTag();
      // The number, not the name, identifies the field in protobuf output. Each number must stay
      // unique within this class.
      tag.setNumber(1);
      isChargingRequiredDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("isWifiRequired");
      tag = new FieldTag();
      tag.setNumber(2);
      isWifiRequiredDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("isDeviceIdleRequired");
      tag = new FieldTag();
      tag.setNumber(3);
      isDeviceIdleRequiredDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("canDownloadInBackground");
      tag = new FieldTag();
      tag.setNumber(4);
      canDownloadInBackgroundDescriptor = builder.withProperty(tag.getProtobuf()).build();
   }
}
