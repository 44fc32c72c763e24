/*
 * Provides a shared ObjectEncoder for LanguageVariant. Its static block builds two
 * FieldDescriptors, confidence at tag 1 and languageCode at tag 2, each tagged through its own
 * ProtobufTagBuilder.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LanguageVariantEncoder implements ObjectEncoder<LanguageVariant> {

  /**
   * Exists before the descriptors are assigned; the constructor reads none of them.
   */
  static final LanguageVariantEncoder INSTANCE = new LanguageVariantEncoder();

  private static final FieldDescriptor confidenceDescriptor;

  private static final FieldDescriptor languageCodeDescriptor;

  static {
    ProtobufTagBuilder confidenceTag = new ProtobufTagBuilder();
    confidenceTag.setTag(1);
    confidenceDescriptor =
        FieldDescriptor.builder("confidence")
            .withProperty(confidenceTag.build())
            .build();

    // Tag 2 must differ from the confidence tag, or both fields would share one number.
    ProtobufTagBuilder languageCodeTag = new ProtobufTagBuilder();
    languageCodeTag.setTag(2);
    languageCodeDescriptor =
        FieldDescriptor.builder("languageCode")
            .withProperty(languageCodeTag.build())
            .build();
  }

  private LanguageVariantEncoder() {}

  @Override
  public void encode(
      LanguageVariant languageVariant, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
