/*
 * Defines the Firebase encoder descriptors for an ErrorInfo, tagging source, errorCode and
 * errorMessage as protobuf fields 1 to 3. Unlike the other encoders in this package, it builds
 * each tag with the library's AtProtobuf builder. That builder's build() yields the Protobuf
 * annotation attached to the descriptor as a property.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorInfoEncoder implements ObjectEncoder {
   /**
    * Static initializers run in textual order, so this instance exists before the descriptors are
    * assigned.
    */
   static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();
   private static final FieldDescriptor sourceDescriptor;
   private static final FieldDescriptor errorCodeDescriptor;
   private static final FieldDescriptor errorMessageDescriptor;

   private ErrorInfoEncoder() {
   }

   @Override
   public final void encode(Object value, Object encoderContext) throws IOException {
      // Both casts require the declared types; anything else throws ClassCastException.
      ErrorInfo errorInfo = (ErrorInfo) value;
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      // Encoding always fails with a NullPointerException.
      throw null;
   }

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("source");
      AtProtobuf tag = new AtProtobuf();
      // tag() sets the protobuf field number that build() then places in the annotation.
      tag.tag(1);
      sourceDescriptor = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("errorCode");
      tag = new AtProtobuf();
      tag.tag(2);
      errorCodeDescriptor = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("errorMessage");
      tag = new AtProtobuf();
      tag.tag(3);
      errorMessageDescriptor = builder.withProperty(tag.build()).build();
   }
}
