/*
 * Sets up a shared encoder for RolloutVariant objects with six field descriptors, each a field
 * name paired with a tag from a fresh ProtoKeyBuilder. The static block creates INSTANCE first and
 * then the descriptors in tag order: inferenceCommonLogEvent 1, options 2, imageInfo 3,
 * detectorOptions 4, contourDetectedFaces 5, nonContourDetectedFaces 6. encode casts its arguments
 * to RolloutVariant and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutAssignmentRolloutVariantEncoder implements ObjectEncoder {
   /**
    * Sole instance; with a private constructor and no instance fields, one object serves every
    * caller.
    */
   static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutAssignmentRolloutVariantEncoder INSTANCE;
   /**
    * The fields are declared in a different order from their tags; only the setTag calls in the
    * static block decide each number, so reordering these declarations leaves every tag as it is.
    */
   private static final FieldDescriptor optionsDescriptor;
   private static final FieldDescriptor imageInfoDescriptor;
   private static final FieldDescriptor detectorOptionsDescriptor;
   private static final FieldDescriptor contourDetectedFacesDescriptor;
   private static final FieldDescriptor nonContourDetectedFacesDescriptor;
   private static final FieldDescriptor inferenceCommonLogEventDescriptor;

   static {
      AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutAssignmentRolloutVariantEncoder instance = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutAssignmentRolloutVariantEncoder();
      INSTANCE = instance;
      // A new ProtoKeyBuilder per field keeps each tag on its own builder; for example
      // contourDetectedFaces gets 5 and nonContourDetectedFaces gets 6.
      FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
      ProtoKeyBuilder inferenceCommonLogEventKey = new ProtoKeyBuilder();
      inferenceCommonLogEventKey.setTag(1);
      inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventKey.build()).build();
      FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
      ProtoKeyBuilder optionsKey = new ProtoKeyBuilder();
      optionsKey.setTag(2);
      optionsDescriptor = optionsBuilder.withProperty(optionsKey.build()).build();
      FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
      ProtoKeyBuilder imageInfoKey = new ProtoKeyBuilder();
      imageInfoKey.setTag(3);
      imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoKey.build()).build();
      FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
      ProtoKeyBuilder detectorOptionsKey = new ProtoKeyBuilder();
      detectorOptionsKey.setTag(4);
      detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsKey.build()).build();
      FieldDescriptor.Builder contourDetectedFacesBuilder = FieldDescriptor.builder("contourDetectedFaces");
      ProtoKeyBuilder contourDetectedFacesKey = new ProtoKeyBuilder();
      contourDetectedFacesKey.setTag(5);
      contourDetectedFacesDescriptor = contourDetectedFacesBuilder.withProperty(contourDetectedFacesKey.build()).build();
      FieldDescriptor.Builder nonContourDetectedFacesBuilder = FieldDescriptor.builder("nonContourDetectedFaces");
      ProtoKeyBuilder nonContourDetectedFacesKey = new ProtoKeyBuilder();
      nonContourDetectedFacesKey.setTag(6);
      nonContourDetectedFacesDescriptor = nonContourDetectedFacesBuilder.withProperty(nonContourDetectedFacesKey.build()).build();
   }

   private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventRolloutAssignmentRolloutVariantEncoder() {
   }

   @Override
   public final void encode(Object object, Object contextObject) throws IOException {
      // Any argument that is not a RolloutVariant fails here with ClassCastException.
      RolloutVariant variant = (RolloutVariant)object;
      ObjectEncoderContext context = (ObjectEncoderContext)contextObject;
      throw null;
   }
}
