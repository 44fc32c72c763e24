/*
 * Singleton Firebase ObjectEncoder that declares three field descriptors,
 * "inferenceCommonLogEvent", "imageInfo" and "recognizerOptions". Each descriptor carries a
 * property holding its tag number.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class setNdkPayload implements ObjectEncoder {
   private static final FieldDescriptor imageInfoDescriptor;
   private static final FieldDescriptor inferenceCommonLogEventDescriptor;
   static final setNdkPayload extraCallbackWithResult = new setNdkPayload();
   private static final FieldDescriptor recognizerOptionsDescriptor;

   static {
      // Each descriptor gets a fresh setKey holding its number. The order of the three blocks
      // fixes the tags: 1 for inferenceCommonLogEvent, 2 for imageInfo and 3 for
      // recognizerOptions.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
      setKey key = new setKey();
      key.onNavigationEvent(1);
      inferenceCommonLogEventDescriptor = builder.withProperty(key.onNavigationEvent()).build();
      builder = FieldDescriptor.builder("imageInfo");
      key = new setKey();
      key.onNavigationEvent(2);
      imageInfoDescriptor = builder.withProperty(key.onNavigationEvent()).build();
      builder = FieldDescriptor.builder("recognizerOptions");
      key = new setKey();
      key.onNavigationEvent(3);
      recognizerOptionsDescriptor = builder.withProperty(key.onNavigationEvent()).build();
   }

   /**
    * The private constructor leaves extraCallbackWithResult as the only instance.
    */
   private setNdkPayload() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      setModel model = (setModel)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
