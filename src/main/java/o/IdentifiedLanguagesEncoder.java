/*
 * Provides one shared encoder and a field descriptor named identifiedLanguages, created once when
 * the class loads.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class IdentifiedLanguagesEncoder implements ObjectEncoder {

  static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();
  private static final FieldDescriptor BOM_DESCRIPTOR;

  static {
    // Attaches an AtProtobuf property with tag 1 to the field name. In protobuf output, the field
    // is identified by number 1 rather than by its name.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguages");
    AtProtobuf key = new AtProtobuf();
    key.tag(1);
    BOM_DESCRIPTOR = builder.withProperty(key.build()).build();
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private IdentifiedLanguagesEncoder() {}

  @Override
  public final void encode(Object object, Object encoderContext) throws IOException {
    AutoValue_CrashlyticsReport_Session_Device device = (AutoValue_CrashlyticsReport_Session_Device) object;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }
}
