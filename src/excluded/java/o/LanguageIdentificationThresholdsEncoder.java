/*
 * Defines how a LanguageIdentificationThresholds value maps onto Firebase encoder fields. The
 * three thresholds, identifyLanguageConfidenceThreshold, identifyAllLanguagesConfidenceThreshold
 * and confidenceThreshold, get protobuf numbers 1, 2 and 3. The descriptors are fixed at class
 * load and used through the shared INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LanguageIdentificationThresholdsEncoder implements ObjectEncoder {
   /**
    * Static initializers run top to bottom, so this object exists before the descriptors below are
    * assigned.
    */
   static final LanguageIdentificationThresholdsEncoder INSTANCE = new LanguageIdentificationThresholdsEncoder();
   private static final FieldDescriptor identifyLanguageConfidenceThresholdDescriptor;
   private static final FieldDescriptor identifyAllLanguagesConfidenceThresholdDescriptor;
   private static final FieldDescriptor confidenceThresholdDescriptor;

   private LanguageIdentificationThresholdsEncoder() {
   }

   @Override
   public final void encode(Object value, Object encoderContext) throws IOException {
      // The value must be a LanguageIdentificationThresholds, or the cast throws
      // ClassCastException.
      LanguageIdentificationThresholds thresholds = (LanguageIdentificationThresholds) value;
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      // Encoding always fails with a NullPointerException.
      throw null;
   }

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("identifyLanguageConfidenceThreshold");
      FieldTag tag = new FieldTag();
      // The numbers follow declaration order, 1 to 3. Each must be distinct so the fields stay
      // distinguishable on the wire.
      tag.setNumber(1);
      identifyLanguageConfidenceThresholdDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("identifyAllLanguagesConfidenceThreshold");
      tag = new FieldTag();
      tag.setNumber(2);
      identifyAllLanguagesConfidenceThresholdDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("confidenceThreshold");
      tag = new FieldTag();
      tag.setNumber(3);
      confidenceThresholdDescriptor = builder.withProperty(tag.getProtobuf()).build();
   }
}
