/*
 * Supplies a single shared Firebase ObjectEncoder for InferenceLogEvent values. Its field
 * descriptors are built once in the static initializer, and each pairs a field name with a
 * protobuf tag: inferenceCommonLogEvent 1, options 2, imageInfo 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class RolloutsStateEncoder
  implements ObjectEncoder<InferenceLogEvent>
{
  private static final FieldDescriptor imageInfoDescriptor;
  static final RolloutsStateEncoder INSTANCE = new RolloutsStateEncoder();
  private static final FieldDescriptor inferenceCommonLogEventDescriptor;
  private static final FieldDescriptor optionsDescriptor;
  
  /**
   * A new ProtobufTagBuilder is made for each field and its tag is set before build(), so each
   * descriptor carries exactly its own number.
   */
  static
  {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
    ProtobufTagBuilder tag = new ProtobufTagBuilder();
    tag.setTag(1);
    inferenceCommonLogEventDescriptor = builder.withProperty(tag.build()).build();
    builder = FieldDescriptor.builder("options");
    tag = new ProtobufTagBuilder();
    tag.setTag(2);
    optionsDescriptor = builder.withProperty(tag.build()).build();
    builder = FieldDescriptor.builder("imageInfo");
    tag = new ProtobufTagBuilder();
    tag.setTag(3);
    imageInfoDescriptor = builder.withProperty(tag.build()).build();
  }
  
  /**
   * The private constructor leaves INSTANCE as the only instance this code creates.
   */
  private RolloutsStateEncoder() {}
  
  @Override
  public final void encode(InferenceLogEvent event, ObjectEncoderContext context)
    throws IOException
  {
    throw null;
  }
}
