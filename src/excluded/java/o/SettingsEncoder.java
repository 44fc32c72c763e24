/*
 * Tells the Firebase encoders library how to encode a settings model. The static block runs once
 * at class load and builds three named field descriptors, each carrying a protobuf tag property
 * for field numbers 3, 4 and 5. A single shared instance serves as the ObjectEncoder.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class SettingsEncoder implements ObjectEncoder {
  /**
   * The constructor is private, so this shared instance is the only one.
   */
  static final SettingsEncoder INSTANCE = new SettingsEncoder();
  
  private static final FieldDescriptor LANGUAGE_OPTION;
  
  private static final FieldDescriptor IS_USING_LEGACY_API;
  
  private static final FieldDescriptor SDK_VERSION;
  
  static {
    // Each descriptor pairs a field name with a tag built by ProtobufTagBuilder, and protobuf
    // field numbers must stay unique within one message.
    FieldDescriptor.Builder languageOptionBuilder = FieldDescriptor.builder("languageOption");
    ProtobufTagBuilder languageOptionTag = new ProtobufTagBuilder();
    languageOptionTag.setTag(3);
    LANGUAGE_OPTION = languageOptionBuilder.withProperty(languageOptionTag.build()).build();
    FieldDescriptor.Builder legacyApiBuilder = FieldDescriptor.builder("isUsingLegacyApi");
    ProtobufTagBuilder legacyApiTag = new ProtobufTagBuilder();
    legacyApiTag.setTag(4);
    IS_USING_LEGACY_API = legacyApiBuilder.withProperty(legacyApiTag.build()).build();
    FieldDescriptor.Builder sdkVersionBuilder = FieldDescriptor.builder("sdkVersion");
    ProtobufTagBuilder sdkVersionTag = new ProtobufTagBuilder();
    sdkVersionTag.setTag(5);
    SDK_VERSION = sdkVersionBuilder.withProperty(sdkVersionTag.build()).build();
  }
  
  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // Either cast throws ClassCastException if the library passes some other type.
    SettingsModel settings = (SettingsModel) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }
  
  private SettingsEncoder() {}
}
