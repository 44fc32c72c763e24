/*
 * Describes the fields of a DetectorLogEvent for Firebase's protobuf encoding, using one shared
 * ObjectEncoder. Four descriptors are built once at class load: error code, cold-call flag, image
 * info and detector options.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class DetectorLogEventEncoder implements ObjectEncoder {
   /**
    * The only instance. The private constructor blocks creation of any other.
    */
   static final DetectorLogEventEncoder INSTANCE = new DetectorLogEventEncoder();
   private static final FieldDescriptor errorCodeDescriptor;
   private static final FieldDescriptor isColdCallDescriptor;
   private static final FieldDescriptor imageInfoDescriptor;
   private static final FieldDescriptor detectorOptionsDescriptor;

   static {
      // AtProtobuf.tag sets each field's protobuf field number, 1 through 4 in declaration order.
      // Changing a number changes which field number that value is written under in the encoded
      // output.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
      AtProtobuf tag = new AtProtobuf();
      tag.tag(1);
      errorCodeDescriptor = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("isColdCall");
      tag = new AtProtobuf();
      tag.tag(2);
      isColdCallDescriptor = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("imageInfo");
      tag = new AtProtobuf();
      tag.tag(3);
      imageInfoDescriptor = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("detectorOptions");
      tag = new AtProtobuf();
      tag.tag(4);
      detectorOptionsDescriptor = builder.withProperty(tag.build()).build();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      DetectorLogEvent event = (DetectorLogEvent)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   private DetectorLogEventEncoder() {
   }
}
