/*
 * Provides a single shared ObjectEncoder for ErrorCodeEvent. Its static block prepares one
 * FieldDescriptor, errorCode, tagged 1 through a ProtobufTagBuilder. Callers reach it through
 * INSTANCE, since the private constructor allows no other instance.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorCodeEncoder implements ObjectEncoder<ErrorCodeEvent> {

  static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

  private static final FieldDescriptor errorCodeDescriptor;

  static {
    // Tag 1 is the only field number this encoder defines.
    ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
    errorCodeTag.setTag(1);
    errorCodeDescriptor =
        FieldDescriptor.builder("errorCode")
            .withProperty(errorCodeTag.build())
            .build();
  }

  private ErrorCodeEncoder() {}

  @Override
  public void encode(ErrorCodeEvent errorCodeEvent, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
