/*
 * Supplies the Firebase encoder descriptors for an ImageInfo. The fields imageFormat,
 * originalImageSize, compressedImageSize and isOdmlImage are tagged as protobuf fields 1 to 4 in
 * declaration order. They are built once when the class loads and are shared through the single
 * INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ImageInfoEncoder implements ObjectEncoder {
   /**
    * This is created before the static block runs, so the descriptors are still null while the
    * constructor executes.
    */
   static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();
   private static final FieldDescriptor imageFormatDescriptor;
   private static final FieldDescriptor originalImageSizeDescriptor;
   private static final FieldDescriptor compressedImageSizeDescriptor;
   private static final FieldDescriptor isOdmlImageDescriptor;

   private ImageInfoEncoder() {
   }

   @Override
   public final void encode(Object value, Object encoderContext) throws IOException {
      // Both casts require the exact declared types; anything else raises ClassCastException.
      ImageInfo imageInfo = (ImageInfo) value;
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      // Encoding always fails with a NullPointerException.
      throw null;
   }

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("imageFormat");
      FieldTag tag = new FieldTag();
      // Protobuf output identifies a field by this number. Changing it would stop data encoded
      // under the old number from matching the field.
      tag.setNumber(1);
      imageFormatDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("originalImageSize");
      tag = new FieldTag();
      tag.setNumber(2);
      originalImageSizeDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("compressedImageSize");
      tag = new FieldTag();
      tag.setNumber(3);
      compressedImageSizeDescriptor = builder.withProperty(tag.getProtobuf()).build();
      builder = FieldDescriptor.builder("isOdmlImage");
      tag = new FieldTag();
      tag.setNumber(4);
      isOdmlImageDescriptor = builder.withProperty(tag.getProtobuf()).build();
   }
}
