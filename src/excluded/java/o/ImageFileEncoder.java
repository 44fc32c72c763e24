/*
 * Encodes an image-file record through the Firebase encoders ObjectEncoder API as four named
 * fields tagged 1 to 4. The descriptors are built once in the static block. encode adds the image
 * format and the original size read from the record, then adds the compressed-size and isOdmlImage
 * descriptors with null values. The private constructor leaves INSTANCE as the only object.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ImageFileEncoder implements ObjectEncoder<ImageFileInfo> {
    static final ImageFileEncoder INSTANCE = new ImageFileEncoder();

    private ImageFileEncoder() {
    }

    private static final FieldDescriptor IMAGE_FORMAT;
    private static final FieldDescriptor ORIGINAL_IMAGE_SIZE;
    private static final FieldDescriptor COMPRESSED_IMAGE_SIZE;
    private static final FieldDescriptor IS_ODML_IMAGE;

    static {
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        IMAGE_FORMAT = FieldDescriptor.builder("imageFormat").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(2);
        ORIGINAL_IMAGE_SIZE = FieldDescriptor.builder("originalImageSize").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(3);
        COMPRESSED_IMAGE_SIZE = FieldDescriptor.builder("compressedImageSize").withProperty(tagBuilder.build()).build();
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(4);
        IS_ODML_IMAGE = FieldDescriptor.builder("isOdmlImage").withProperty(tagBuilder.build()).build();
    }

    @Override
    public void encode(ImageFileInfo value, ObjectEncoderContext encoderContext) throws IOException {
        // Fields are added in tag order, and the static return types of the two getters decide
        // which add overload runs.
        encoderContext.add(IMAGE_FORMAT, value.getImageFormat());
        encoderContext.add(ORIGINAL_IMAGE_SIZE, value.getOriginalImageSize());
        // The cast to Object selects the add(FieldDescriptor, Object) overload; neither this value
        // nor the next one is read from the input record.
        encoderContext.add(COMPRESSED_IMAGE_SIZE, (Object) null);
        encoderContext.add(IS_ODML_IMAGE, (Object) null);
    }
}
