/*
 * Holds the ObjectEncoder for InferenceEvent and the six field descriptors it declares. The static
 * initializer builds one FieldDescriptor per field, each with a protobuf tag property from 1 to 6
 * in declaration order. Callers share the single INSTANCE.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceEventEncoder implements ObjectEncoder {
   /**
    * Only instance, since the constructor is private.
    */
   static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
   private static final FieldDescriptor inferenceCommonLogEventDescriptor;
   private static final FieldDescriptor imageInfoDescriptor;
   private static final FieldDescriptor detectorOptionsDescriptor;
   private static final FieldDescriptor loadDurationMsDescriptor;
   private static final FieldDescriptor sessionDurationMsDescriptor;
   private static final FieldDescriptor sessionTotalInferenceDurationMsDescriptor;

   private InferenceEventEncoder() {
   }

   @Override
   public final void encode(Object value, Object target) throws IOException {
      InferenceEvent event = (InferenceEvent)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)target;
      throw null;
   }

   static {
      // Each descriptor pairs a field name with a tag built by a fresh ProtoTagBuilder. For
      // example, imageInfo gets tag 2 and sessionTotalInferenceDurationMs gets tag 6.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
      ProtoTagBuilder tag = new ProtoTagBuilder();
      tag.tag(1);
      inferenceCommonLogEventDescriptor = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("imageInfo");
      tag = new ProtoTagBuilder();
      tag.tag(2);
      imageInfoDescriptor = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("detectorOptions");
      tag = new ProtoTagBuilder();
      tag.tag(3);
      detectorOptionsDescriptor = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("loadDurationMs");
      tag = new ProtoTagBuilder();
      tag.tag(4);
      loadDurationMsDescriptor = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("sessionDurationMs");
      tag = new ProtoTagBuilder();
      tag.tag(5);
      sessionDurationMsDescriptor = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("sessionTotalInferenceDurationMs");
      tag = new ProtoTagBuilder();
      tag.tag(6);
      sessionTotalInferenceDurationMsDescriptor = builder.withProperty(tag.build()).build();
   }
}
