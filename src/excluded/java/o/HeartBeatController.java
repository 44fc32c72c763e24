/*
 * Serves as the only ObjectEncoder instance for LogPayload and defines three field descriptors,
 * logEventKey, eventCount and inferenceDurationStats, given the numbers 1, 2 and 3 through
 * ProtobufDataEncoderContext in the static initializer. The descriptors are built once when the
 * class loads. encode does not read them, and after casting its arguments it ends by throwing.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class HeartBeatController implements ObjectEncoder {
  /**
   * The private constructor makes this the single instance callers can use.
   */
  static final HeartBeatController ICustomTabsCallback = new HeartBeatController();
  private static final FieldDescriptor onNavigationEvent;
  private static final FieldDescriptor extraCallbackWithResult;
  private static final FieldDescriptor extraCallback;

  // The casts are checked, but no encoding is done for this type
  @Override
  public final void encode(Object obj, Object objectEncoderContext) throws IOException {
    LogPayload logPayload = (LogPayload) obj;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    // Throwing null raises a NullPointerException, so each call fails; an object that is not a
    // LogPayload, or a context that is not an ObjectEncoderContext, fails earlier with
    // ClassCastException.
    throw null;
  }

  static {
    // Descriptors are stored out of name order: logEventKey goes to onNavigationEvent, eventCount
    // to extraCallbackWithResult and inferenceDurationStats to extraCallback.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
    ProtobufDataEncoderContext protobufDataEncoderContext =
        new ProtobufDataEncoderContext();
    protobufDataEncoderContext.ICustomTabsCallback(1);
    onNavigationEvent = builder.withProperty(protobufDataEncoderContext.ICustomTabsCallback()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventCount");
    ProtobufDataEncoderContext protobufDataEncoderContext2 =
        new ProtobufDataEncoderContext();
    protobufDataEncoderContext2.ICustomTabsCallback(2);
    extraCallbackWithResult = builder2.withProperty(protobufDataEncoderContext2.ICustomTabsCallback()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inferenceDurationStats");
    ProtobufDataEncoderContext protobufDataEncoderContext3 =
        new ProtobufDataEncoderContext();
    protobufDataEncoderContext3.ICustomTabsCallback(3);
    extraCallback =
        builder3.withProperty(protobufDataEncoderContext3.ICustomTabsCallback()).build();
  }

  private HeartBeatController() {
  }
}
