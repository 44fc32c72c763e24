/*
 * Sets up a shared encoder for RolloutsState objects with one field descriptor, errorCode, tagged
 * 1 by a ProtoKeyBuilder; the static block makes INSTANCE and then the descriptor, and encode
 * casts its arguments to RolloutsState and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutsStateEncoder implements ObjectEncoder {
   /**
    * Sole instance; the private constructor prevents others and there is no instance state.
    */
   static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutsStateEncoder INSTANCE;
   private static final FieldDescriptor errorCodeDescriptor;

   static {
      AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutsStateEncoder instance = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutsStateEncoder();
      INSTANCE = instance;
      FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
      ProtoKeyBuilder errorCodeKey = new ProtoKeyBuilder();
      errorCodeKey.setTag(1);
      errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeKey.build()).build();
   }

   private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutsStateEncoder() {
   }

   @Override
   public final void encode(Object object, Object contextObject) throws IOException {
      // Any argument that is not a RolloutsState fails here with ClassCastException.
      RolloutsState state = (RolloutsState)object;
      ObjectEncoderContext context = (ObjectEncoderContext)contextObject;
      throw null;
   }
}
