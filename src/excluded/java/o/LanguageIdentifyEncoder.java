/*
 * Describes the field layout of LanguageIdentifyResult through a single ObjectEncoder instance.
 * Class initialisation builds four FieldDescriptors: inferenceCommonLogEvent, options,
 * identifyLanguageResult and identifyPossibleLanguagesResult. Each holds a ProtobufTagBuilder
 * property tagged 1 to 4 in that order. The first two names and tags match those in
 * LabelStatsBuilderEncoder and MlLogEventEncoder.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LanguageIdentifyEncoder implements ObjectEncoder<LanguageIdentifyResult> {

  /**
   * Static initialisers run top to bottom, so this instance exists before any descriptor does. The
   * constructor reads none of them, so that is harmless.
   */
  static final LanguageIdentifyEncoder INSTANCE = new LanguageIdentifyEncoder();

  private static final FieldDescriptor inferenceCommonLogEventDescriptor;

  private static final FieldDescriptor optionsDescriptor;

  private static final FieldDescriptor identifyLanguageResultDescriptor;

  private static final FieldDescriptor identifyPossibleLanguagesResultDescriptor;

  static {
    ProtobufTagBuilder inferenceCommonLogEventTag = new ProtobufTagBuilder();
    inferenceCommonLogEventTag.setTag(1);
    inferenceCommonLogEventDescriptor =
        FieldDescriptor.builder("inferenceCommonLogEvent")
            .withProperty(inferenceCommonLogEventTag.build())
            .build();

    ProtobufTagBuilder optionsTag = new ProtobufTagBuilder();
    optionsTag.setTag(2);
    optionsDescriptor =
        FieldDescriptor.builder("options")
            .withProperty(optionsTag.build())
            .build();

    // identifyLanguageResult and identifyPossibleLanguagesResult sit on tags 3 and 4, after the
    // shared leading pair.
    ProtobufTagBuilder identifyLanguageResultTag = new ProtobufTagBuilder();
    identifyLanguageResultTag.setTag(3);
    identifyLanguageResultDescriptor =
        FieldDescriptor.builder("identifyLanguageResult")
            .withProperty(identifyLanguageResultTag.build())
            .build();

    ProtobufTagBuilder identifyPossibleLanguagesResultTag = new ProtobufTagBuilder();
    identifyPossibleLanguagesResultTag.setTag(4);
    identifyPossibleLanguagesResultDescriptor =
        FieldDescriptor.builder("identifyPossibleLanguagesResult")
            .withProperty(identifyPossibleLanguagesResultTag.build())
            .build();
  }

  /**
   * Private, to keep INSTANCE the sole instance.
   */
  private LanguageIdentifyEncoder() {}

  @Override
  public void encode(
      LanguageIdentifyResult languageIdentifyResult, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
