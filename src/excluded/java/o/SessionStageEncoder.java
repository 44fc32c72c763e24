/*
 * Provides one shared Firebase ObjectEncoder for SessionStage, with two field descriptors that
 * carry protobuf tags.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class SessionStageEncoder implements ObjectEncoder<SessionStage> {
  /**
   * The only instance, since the private constructor blocks creating others.
   */
  static final SessionStageEncoder INSTANCE = new SessionStageEncoder();

  private SessionStageEncoder() {
  }

  private static final FieldDescriptor STAGE_ID_DESCRIPTOR;
  private static final FieldDescriptor DEVICE_DESCRIPTOR;

  static {
    // Built once at class load: stageId gets tag 1 and device gets tag 2, each attached as a
    // property through ProtobufTag.build().
    FieldDescriptor.Builder stageIdBuilder = FieldDescriptor.builder("stageId");
    ProtobufTag stageIdTag = new ProtobufTag();
    stageIdTag.setTag(1);
    STAGE_ID_DESCRIPTOR = stageIdBuilder.withProperty(stageIdTag.build()).build();
    FieldDescriptor.Builder deviceBuilder = FieldDescriptor.builder("device");
    ProtobufTag deviceTag = new ProtobufTag();
    deviceTag.setTag(2);
    DEVICE_DESCRIPTOR = deviceBuilder.withProperty(deviceTag.build()).build();
  }

  @Override
  public final void encode(SessionStage sessionStage, ObjectEncoderContext ctx)
      throws IOException {
    // always fails with a NullPointerException
    throw null;
  }
}
