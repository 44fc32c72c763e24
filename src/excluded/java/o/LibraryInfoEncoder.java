/*
 * Provides one shared encoder for LibraryInfo values, whose four field descriptors, name, type,
 * version and featureLevel, carry ProtobufTag tags 1 through 4. The descriptors are built once in
 * the static initializer, and the private constructor keeps INSTANCE the only instance.
 */
package o;

import java.io.IOException;

final class LibraryInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    private static final com.google.firebase.encoders.FieldDescriptor featureLevelDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor nameDescriptor;
    /**
     * The constructor reads no descriptor, so creating INSTANCE before typeDescriptor and
     * versionDescriptor are assigned is harmless.
     */
    static final LibraryInfoEncoder INSTANCE = new LibraryInfoEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor typeDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor versionDescriptor;

    static {
        // Each descriptor pairs a field name with a ProtobufTag property built from its tag
        // number.
        final ProtobufTag nameTag = new ProtobufTag();
        nameTag.setTag(1);
        nameDescriptor = com.google.firebase.encoders.FieldDescriptor.builder("name").withProperty(nameTag.build()).build();
        final ProtobufTag typeTag = new ProtobufTag();
        typeTag.setTag(2);
        typeDescriptor = com.google.firebase.encoders.FieldDescriptor.builder("type").withProperty(typeTag.build()).build();
        final ProtobufTag versionTag = new ProtobufTag();
        versionTag.setTag(3);
        versionDescriptor = com.google.firebase.encoders.FieldDescriptor.builder("version").withProperty(versionTag.build()).build();
        final ProtobufTag featureLevelTag = new ProtobufTag();
        featureLevelTag.setTag(4);
        featureLevelDescriptor = com.google.firebase.encoders.FieldDescriptor.builder("featureLevel").withProperty(featureLevelTag.build()).build();
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Both arguments are cast unchecked, so anything other than a LibraryInfo and an
        // ObjectEncoderContext fails with ClassCastException.
        LibraryInfo libraryInfo = (LibraryInfo) o;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) o2;
        throw null;
    }

    private LibraryInfoEncoder() {}
}
