/*
 * Encodes one object as a single field: the static block builds the errorCode descriptor with tag
 * 1, and encode reads getErrorCode() from the cast source and adds it to the ObjectEncoderContext
 * under that descriptor.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventDeviceEncoder implements ObjectEncoder {
   /**
    * Only instance, built first in the static block; the private constructor and the lack of
    * instance state let every caller share it.
    */
   static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventDeviceEncoder INSTANCE;
   private static final FieldDescriptor errorCodeDescriptor;

   static {
      AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventDeviceEncoder instance = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventDeviceEncoder();
      INSTANCE = instance;
      FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
      ProtoKeyBuilder errorCodeKey = new ProtoKeyBuilder();
      errorCodeKey.setTag(1);
      errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeKey.build()).build();
   }

   private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventDeviceEncoder() {
   }

   @Override
   public final void encode(Object object, Object contextObject) throws IOException {
      // An argument of any other type fails here with ClassCastException, before anything is added
      // to the context.
      AutoValue_CrashlyticsReport_Session_Application$Builder source = (AutoValue_CrashlyticsReport_Session_Application$Builder)object;
      ObjectEncoderContext context = (ObjectEncoderContext)contextObject;
      context.add(errorCodeDescriptor, source.getErrorCode());
   }
}
