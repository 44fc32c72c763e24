/*
 * Serves as the single ObjectEncoder instance for
 * DefaultHeartBeatController$$ExternalSyntheticLambda1, with one descriptor, errorCode, tagged 1
 * through an AtProtobuf annotation built when the class loads. encode casts both arguments and
 * then throws a NullPointerException, so it writes nothing.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class HeartBeatResult implements ObjectEncoder {
  static final HeartBeatResult ICustomTabsCallback = new HeartBeatResult();
  private static final FieldDescriptor onMessageChannelReady;

  // The casts are checked, but no encoding is done for this type
  @Override
  public final void encode(Object obj, Object objectEncoderContext) throws IOException {
    DefaultHeartBeatController$$ExternalSyntheticLambda1 heartBeatRecord = (DefaultHeartBeatController$$ExternalSyntheticLambda1) obj;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    AtProtobuf protobufDataEncoderContext =
        new AtProtobuf();
    protobufDataEncoderContext.tag(1);
    onMessageChannelReady = builder.withProperty(protobufDataEncoderContext.build()).build();
  }

  /**
   * The private constructor keeps ICustomTabsCallback the only instance.
   */
  private HeartBeatResult() {
  }
}
