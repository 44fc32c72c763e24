/*
 * Runtime value for the ProtoField annotation, holding a field tag and an integer encoding.
 * annotationType, equals and hashCode follow annotation conventions. As a result, it equals any
 * ProtoField with the same tag and encoding, whatever class implements it.
 */
package o;

final class ProtobufTag implements ProtoField {
    private final IntegerEncoding intEncoding;
    private final int tag;

    @Override
    public final Class annotationType() {
        return ProtoField.class;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final IntegerEncoding intEncoding() {
        return this.intEncoding;
    }

    @Override
    public final int hashCode() {
        // Each member is XORed with a fixed constant and the two results are summed, so equal tag
        // and encoding always give equal hashes.
        return (this.tag ^ 0xde0d66) + (this.intEncoding.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compared against the ProtoField interface rather than this class, so other
        // implementations can be equal to this one.
        if (!(obj instanceof ProtoField)) {
            return false;
        }
        ProtoField field = (ProtoField) obj;
        if (this.tag == field.tag() && this.intEncoding.equals(field.intEncoding())) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }

    ProtobufTag(int i, IntegerEncoding encoding) {
        this.tag = i;
        this.intEncoding = encoding;
    }
}
