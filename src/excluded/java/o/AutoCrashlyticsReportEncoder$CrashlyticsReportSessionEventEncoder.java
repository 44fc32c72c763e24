/*
 * Encodes a DetectionEvent as five named, tagged fields. The static block creates the shared
 * INSTANCE, then one FieldDescriptor per field, each joining a field name to a tag property from
 * ProtoKeyBuilder. encode casts its arguments and adds the five getter values to the
 * ObjectEncoderContext, each under its own descriptor, in tag order 1 to 5.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventEncoder implements ObjectEncoder {
   static final AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventEncoder INSTANCE;
   /**
    * Each descriptor is assigned once in the static block; the declaration order here differs from
    * the tag order, which only the setTag calls fix.
    */
   private static final FieldDescriptor optionsDescriptor;
   private static final FieldDescriptor detectedBarcodeFormatsDescriptor;
   private static final FieldDescriptor detectedBarcodeValueTypesDescriptor;
   private static final FieldDescriptor imageInfoDescriptor;
   private static final FieldDescriptor inferenceCommonLogEventDescriptor;

   static {
      AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventEncoder instance = new AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventEncoder();
      INSTANCE = instance;
      FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
      ProtoKeyBuilder inferenceCommonLogEventKey = new ProtoKeyBuilder();
      // Tags run inferenceCommonLogEvent 1, options 2, detectedBarcodeFormats 3,
      // detectedBarcodeValueTypes 4, imageInfo 5, each set on its own new ProtoKeyBuilder so no
      // tag is shared between descriptors.
      inferenceCommonLogEventKey.setTag(1);
      inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventKey.build()).build();
      FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
      ProtoKeyBuilder optionsKey = new ProtoKeyBuilder();
      optionsKey.setTag(2);
      optionsDescriptor = optionsBuilder.withProperty(optionsKey.build()).build();
      FieldDescriptor.Builder detectedBarcodeFormatsBuilder = FieldDescriptor.builder("detectedBarcodeFormats");
      ProtoKeyBuilder detectedBarcodeFormatsKey = new ProtoKeyBuilder();
      detectedBarcodeFormatsKey.setTag(3);
      detectedBarcodeFormatsDescriptor = detectedBarcodeFormatsBuilder.withProperty(detectedBarcodeFormatsKey.build()).build();
      FieldDescriptor.Builder detectedBarcodeValueTypesBuilder = FieldDescriptor.builder("detectedBarcodeValueTypes");
      ProtoKeyBuilder detectedBarcodeValueTypesKey = new ProtoKeyBuilder();
      detectedBarcodeValueTypesKey.setTag(4);
      detectedBarcodeValueTypesDescriptor = detectedBarcodeValueTypesBuilder.withProperty(detectedBarcodeValueTypesKey.build()).build();
      FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
      ProtoKeyBuilder imageInfoKey = new ProtoKeyBuilder();
      imageInfoKey.setTag(5);
      imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoKey.build()).build();
   }

   private AutoCrashlyticsReportEncoder$CrashlyticsReportSessionEventEncoder() {
   }

   @Override
   public final void encode(Object object, Object contextObject) throws IOException {
      // Any other argument type fails here with ClassCastException, so no field is added for it.
      DetectionEvent event = (DetectionEvent)object;
      ObjectEncoderContext context = (ObjectEncoderContext)contextObject;
      // Values pass through as the getters return them; how nested objects such as options or
      // imageInfo are written depends on the encoders the context has for their types.
      context.add(inferenceCommonLogEventDescriptor, event.getInferenceCommonLogEvent());
      context.add(optionsDescriptor, event.getOptions());
      context.add(detectedBarcodeFormatsDescriptor, event.getDetectedBarcodeFormats());
      context.add(detectedBarcodeValueTypesDescriptor, event.getDetectedBarcodeValueTypes());
      context.add(imageInfoDescriptor, event.getImageInfo());
   }
}
