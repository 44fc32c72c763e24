/*
 * Sets up a shared encoder with two field descriptors, deviceInfos and errorInfo. The static block
 * makes INSTANCE, then builds each descriptor by attaching an annotation from AtProtobuf, whose
 * tag sets the protobuf field number: 1 for deviceInfos and 2 for errorInfo. encode casts its
 * arguments to the application value type and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationProcessDetailsEncoder implements ObjectEncoder {
   /**
    * Sole instance; the constructor is private and the class keeps no instance state.
    */
   static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationProcessDetailsEncoder INSTANCE;
   private static final FieldDescriptor deviceInfosDescriptor;
   private static final FieldDescriptor errorInfoDescriptor;

   static {
      AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationProcessDetailsEncoder instance = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationProcessDetailsEncoder();
      INSTANCE = instance;
      FieldDescriptor.Builder deviceInfosBuilder = FieldDescriptor.builder("deviceInfos");
      // A fresh AtProtobuf per field, so each descriptor's annotation carries only its own tag.
      AtProtobuf deviceInfosKey = new AtProtobuf();
      deviceInfosKey.tag(1);
      deviceInfosDescriptor = deviceInfosBuilder.withProperty(deviceInfosKey.build()).build();
      FieldDescriptor.Builder errorInfoBuilder = FieldDescriptor.builder("errorInfo");
      AtProtobuf errorInfoKey = new AtProtobuf();
      errorInfoKey.tag(2);
      errorInfoDescriptor = errorInfoBuilder.withProperty(errorInfoKey.build()).build();
   }

   private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventApplicationProcessDetailsEncoder() {
   }

   @Override
   public final void encode(Object object, Object contextObject) throws IOException {
      // An argument of any other type fails here with ClassCastException.
      AutoValue_CrashlyticsReport_Session_Event_Application application = (AutoValue_CrashlyticsReport_Session_Event_Application)object;
      ObjectEncoderContext context = (ObjectEncoderContext)contextObject;
      throw null;
   }
}
