/*
 * Provides the Firebase encoder descriptors for a ModelOptions value. The fields modelInfo,
 * initialDownloadConditions, updateDownloadConditions and isModelUpdateEnabled are tagged as
 * protobuf fields 1 to 4. The descriptors are created once in the static block and used through
 * the shared INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelOptionsEncoder implements ObjectEncoder {
   /**
    * This exists before the static block assigns the descriptors, because static initialization
    * follows textual order.
    */
   static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();
   private static final FieldDescriptor modelInfoDescriptor;
   private static final FieldDescriptor initialDownloadConditionsDescriptor;
   private static final FieldDescriptor updateDownloadConditionsDescriptor;
   private static final FieldDescriptor isModelUpdateEnabledDescriptor;

   private ModelOptionsEncoder() {
   }

   @Override
   public final void encode(Object value, Object encoderContext) throws IOException {
      // The value must be a ModelOptions, or the cast raises ClassCastException.
      ModelOptions options = (ModelOptions) value;
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      // Encoding always fails with a NullPointerException.
      throw null;
   }

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("modelInfo");
      FieldTag tag = new FieldTag();
      tag.setNumber(1);
      modelInfoDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("initialDownloadConditions");
      tag = new FieldTag();
      // initialDownloadConditions and updateDownloadConditions get distinct numbers, 2 and 3.
      // Protobuf tells fields apart only by number, so if both used the same number they would
      // become indistinguishable in the output.
      tag.setNumber(2);
      initialDownloadConditionsDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("updateDownloadConditions");
      tag = new FieldTag();
      tag.setNumber(3);
      updateDownloadConditionsDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("isModelUpdateEnabled");
      tag = new FieldTag();
      tag.setNumber(4);
      isModelUpdateEnabledDescriptor = builder.withProperty(tag.getProtobuf()).build();
   }
}
