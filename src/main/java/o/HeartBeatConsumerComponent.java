/*
 * Serves as the single ObjectEncoder instance for Event and declares four field descriptors,
 * errorCode, isColdCall, imageInfo and options, tagged 1 to 4 in that order. Each tag is set on a
 * fresh AtProtobuf builder, and the Protobuf annotation it builds is attached to the descriptor as
 * a property, all once when the class loads. encode only casts its arguments and then throws.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class HeartBeatConsumerComponent implements ObjectEncoder {
  static final HeartBeatConsumerComponent ICustomTabsCallback = new HeartBeatConsumerComponent();
  private static final FieldDescriptor extraCallback;
  private static final FieldDescriptor onNavigationEvent;
  private static final FieldDescriptor onMessageChannelReady;
  private static final FieldDescriptor extraCallbackWithResult;

  // The casts are checked, but no encoding is done for this type
  @Override
  public final void encode(Object obj, Object objectEncoderContext) throws IOException {
    Event event = (Event) obj;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    // Throwing null raises NullPointerException on every call; arguments of the wrong type fail
    // first with ClassCastException.
    throw null;
  }

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    AtProtobuf protobufDataEncoderContext =
        new AtProtobuf();
    // Field names do not follow tag order: errorCode (1) is stored in onNavigationEvent,
    // isColdCall (2) in onMessageChannelReady, imageInfo (3) in extraCallbackWithResult and
    // options (4) in extraCallback.
    protobufDataEncoderContext.tag(1);
    onNavigationEvent = builder.withProperty(protobufDataEncoderContext.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isColdCall");
    AtProtobuf protobufDataEncoderContext2 =
        new AtProtobuf();
    protobufDataEncoderContext2.tag(2);
    onMessageChannelReady = builder2.withProperty(protobufDataEncoderContext2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
    AtProtobuf protobufDataEncoderContext3 = new AtProtobuf();
    protobufDataEncoderContext3.tag(3);
    extraCallbackWithResult = builder3.withProperty(protobufDataEncoderContext3.build()).build();
    FieldDescriptor.Builder builder4 = FieldDescriptor.builder("options");
    AtProtobuf protobufDataEncoderContext4 =
        new AtProtobuf();
    protobufDataEncoderContext4.tag(4);
    extraCallback = builder4.withProperty(protobufDataEncoderContext4.build()).build();
  }

  /**
   * The private constructor keeps ICustomTabsCallback the only instance.
   */
  private HeartBeatConsumerComponent() {
  }
}
