/*
 * ObjectEncoder singleton for InferenceLogEvent that defines field descriptors for three nested
 * parts. Each descriptor carries a numeric tag property built in the static block.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ReportEncoder implements ObjectEncoder {
   /**
    * The only instance; the private constructor stops any others from being made.
    */
   static final ReportEncoder INSTANCE = new ReportEncoder();
   private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
   private static final FieldDescriptor OPTIONS;
   private static final FieldDescriptor IMAGE_INFO;

   @Override
   public final void encode(Object value, Object encoderContext) throws IOException {
      // Both arguments are cast first, so a value of any other type fails with a
      // ClassCastException.
      InferenceLogEvent event = (InferenceLogEvent)value;
      ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
      throw null;
   }

   private ReportEncoder() {
   }

   static {
      // Tags 1, 2 and 3 follow the declaration order. The builder variable is reassigned only
      // after the previous descriptor is built, so each descriptor is distinct.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
      ProtoTagBuilder inferenceTag = new ProtoTagBuilder();
      inferenceTag.tag(1);
      INFERENCE_COMMON_LOG_EVENT = builder.withProperty(inferenceTag.build()).build();
      builder = FieldDescriptor.builder("options");
      ProtoTagBuilder optionsTag = new ProtoTagBuilder();
      optionsTag.tag(2);
      OPTIONS = builder.withProperty(optionsTag.build()).build();
      builder = FieldDescriptor.builder("imageInfo");
      ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
      imageInfoTag.tag(3);
      IMAGE_INFO = builder.withProperty(imageInfoTag.build()).build();
   }
}
