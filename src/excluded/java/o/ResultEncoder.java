/*
 * Firebase ObjectEncoder for ResultStatus that builds its field descriptors once, in the static
 * initializer, and is used through one shared instance.
 */
package o;

import java.io.IOException;

final class ResultEncoder implements com.google.firebase.encoders.ObjectEncoder<ResultStatus> {
  /**
   * The private constructor makes this the only instance.
   */
  static final ResultEncoder INSTANCE = new ResultEncoder();
  private static final com.google.firebase.encoders.FieldDescriptor RESULT_DESCRIPTOR;
  private static final com.google.firebase.encoders.FieldDescriptor OK_DESCRIPTOR;
  
  static {
    // Each descriptor pairs a field name with a protobuf tag property: result gets tag 1 and ok
    // gets tag 2, so the two tags must stay distinct.
    com.google.firebase.encoders.FieldDescriptor.Builder resultBuilder = com.google.firebase.encoders.FieldDescriptor.builder("result");
    ProtobufTagBuilder resultTag = new ProtobufTagBuilder();
    resultTag.tag(1);
    RESULT_DESCRIPTOR = resultBuilder.withProperty(resultTag.build()).build();
    com.google.firebase.encoders.FieldDescriptor.Builder okBuilder = com.google.firebase.encoders.FieldDescriptor.builder("ok");
    ProtobufTagBuilder okTag = new ProtobufTagBuilder();
    okTag.tag(2);
    OK_DESCRIPTOR = okBuilder.withProperty(okTag.build()).build();
  }
  
  @Override
  public final void encode(ResultStatus value, com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext)
    throws IOException
  {
    // Encoding is not supported for this type; always fails
    throw null;
  }
  
  private ResultEncoder() {}
}
