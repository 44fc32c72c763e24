/*
 * Firebase ObjectEncoder singleton for a translation record with two fields, source language and
 * target language, each described with a protobuf tag.
 */
package o;

import java.io.IOException;

final class TranslateEncoder
        implements com.google.firebase.encoders.ObjectEncoder {
  private static final com.google.firebase.encoders.FieldDescriptor SOURCE_LANGUAGE_DESCRIPTOR;
  private static final com.google.firebase.encoders.FieldDescriptor TARGET_LANGUAGE_DESCRIPTOR;
  static final TranslateEncoder INSTANCE;

  @Override
  public final void encode(java.lang.Object obj, java.lang.Object objectEncoderContext) throws IOException {
    TranslationRecord record = (TranslationRecord) obj;
    com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) objectEncoderContext;
    throw new NullPointerException();
  }

  static {
    TranslateEncoder instance;
    com.google.firebase.encoders.FieldDescriptor.Builder builder;
    ProtobufKey key;
    
    instance = new TranslateEncoder();
    INSTANCE = instance;
    // Each descriptor pairs a field name with a protobuf tag: sourceLanguage gets 1 and
    // targetLanguage gets 2. These numbers fix each field's identity in the encoded output and
    // must stay stable.
    builder = com.google.firebase.encoders.FieldDescriptor.builder("sourceLanguage");
    key = new ProtobufKey();
    key.setTag(1);
    SOURCE_LANGUAGE_DESCRIPTOR = builder.withProperty(key.build()).build();
    builder =com.google.firebase.encoders.FieldDescriptor.builder("targetLanguage");
    // A new ProtobufKey is built for the second descriptor rather than reusing the first one.
    key = new ProtobufKey();
    key.setTag(2);
    TARGET_LANGUAGE_DESCRIPTOR = builder.withProperty(key.build()).build();
  }

  private TranslateEncoder() {
  }
}
