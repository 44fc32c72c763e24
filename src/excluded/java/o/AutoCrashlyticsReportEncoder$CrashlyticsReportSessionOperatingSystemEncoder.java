/*
 * Sets up a shared encoder for OperatingSystem objects with two field descriptors, detectorOptions
 * tagged 1 and errorCode tagged 2. The static block makes INSTANCE, then each descriptor from a
 * name plus a tag property from its own ProtoKeyBuilder. encode casts its arguments to
 * OperatingSystem and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionOperatingSystemEncoder implements ObjectEncoder {
   static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionOperatingSystemEncoder INSTANCE;
   /**
    * Declared before errorCode and also first by tag; both are set once during class
    * initialization.
    */
   private static final FieldDescriptor detectorOptionsDescriptor;
   private static final FieldDescriptor errorCodeDescriptor;

   static {
      AutoCrashlyticsReportEncoder$CrashlyticsReportSessionOperatingSystemEncoder instance = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionOperatingSystemEncoder();
      INSTANCE = instance;
      FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
      ProtoKeyBuilder detectorOptionsKey = new ProtoKeyBuilder();
      detectorOptionsKey.setTag(1);
      detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsKey.build()).build();
      FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
      ProtoKeyBuilder errorCodeKey = new ProtoKeyBuilder();
      errorCodeKey.setTag(2);
      errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeKey.build()).build();
   }

   private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionOperatingSystemEncoder() {
   }

   @Override
   public final void encode(Object object, Object contextObject) throws IOException {
      // Any argument that is not an OperatingSystem fails here with ClassCastException.
      OperatingSystem operatingSystem = (OperatingSystem)object;
      ObjectEncoderContext context = (ObjectEncoderContext)contextObject;
      throw null;
   }
}
