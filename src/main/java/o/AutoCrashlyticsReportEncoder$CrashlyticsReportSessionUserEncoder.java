/*
 * Sets up a shared encoder with five field descriptors, each a field name plus a Protobuf
 * annotation built by AtProtobuf. The static block makes INSTANCE first, then the descriptors in
 * tag order: detectorOptions 1, errorCodes 2, totalInitializationMs 3, loggingInitializationMs 4,
 * otherErrors 5. encode casts its arguments to the organization value type and
 * ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionUserEncoder implements ObjectEncoder {
   /**
    * Sole instance; a private constructor and no instance fields let one object serve every
    * caller.
    */
   static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionUserEncoder INSTANCE;
   /**
    * Declared out of tag order; the numbers come only from the tag calls in the static block, so
    * moving these declarations leaves them unchanged.
    */
   private static final FieldDescriptor detectorOptionsDescriptor;
   private static final FieldDescriptor loggingInitializationMsDescriptor;
   private static final FieldDescriptor otherErrorsDescriptor;
   private static final FieldDescriptor errorCodesDescriptor;
   private static final FieldDescriptor totalInitializationMsDescriptor;

   static {
      AutoCrashlyticsReportEncoder$CrashlyticsReportSessionUserEncoder instance = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionUserEncoder();
      INSTANCE = instance;
      FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
      // Each field gets its own AtProtobuf, and its tag becomes the protobuf field number, e.g. 1
      // here for detectorOptions and 3 below for totalInitializationMs.
      AtProtobuf detectorOptionsKey = new AtProtobuf();
      detectorOptionsKey.tag(1);
      detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsKey.build()).build();
      FieldDescriptor.Builder errorCodesBuilder = FieldDescriptor.builder("errorCodes");
      AtProtobuf errorCodesKey = new AtProtobuf();
      errorCodesKey.tag(2);
      errorCodesDescriptor = errorCodesBuilder.withProperty(errorCodesKey.build()).build();
      FieldDescriptor.Builder totalInitializationMsBuilder = FieldDescriptor.builder("totalInitializationMs");
      AtProtobuf totalInitializationMsKey = new AtProtobuf();
      totalInitializationMsKey.tag(3);
      totalInitializationMsDescriptor = totalInitializationMsBuilder.withProperty(totalInitializationMsKey.build()).build();
      FieldDescriptor.Builder loggingInitializationMsBuilder = FieldDescriptor.builder("loggingInitializationMs");
      AtProtobuf loggingInitializationMsKey = new AtProtobuf();
      loggingInitializationMsKey.tag(4);
      loggingInitializationMsDescriptor = loggingInitializationMsBuilder.withProperty(loggingInitializationMsKey.build()).build();
      FieldDescriptor.Builder otherErrorsBuilder = FieldDescriptor.builder("otherErrors");
      AtProtobuf otherErrorsKey = new AtProtobuf();
      otherErrorsKey.tag(5);
      otherErrorsDescriptor = otherErrorsBuilder.withProperty(otherErrorsKey.build()).build();
   }

   private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionUserEncoder() {
   }

   @Override
   public final void encode(Object object, Object contextObject) throws IOException {
      // An argument of any other type fails here with ClassCastException.
      AutoValue_CrashlyticsReport_Session_Application_Organization organization = (AutoValue_CrashlyticsReport_Session_Application_Organization)object;
      ObjectEncoderContext context = (ObjectEncoderContext)contextObject;
      throw null;
   }
}
