package o;

/**
 * Hand-built instance of the ProtobufEncoder annotation, so it can equal a real annotation with
 * the same tag and intEncoding.
 */
final class Protobuf$IntEncoding implements ProtobufEncoder {
    private final int tag;
    private final SignMode intEncoding;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Accepts any ProtobufEncoder, not just this class, so equality holds across
        // implementations.
        if (!(obj instanceof ProtobufEncoder)) {
            return false;
        }
        ProtobufEncoder protobufEncoder = (ProtobufEncoder)obj;
        return this.tag == protobufEncoder.tag() && this.intEncoding.equals(protobufEncoder.intEncoding());
    }

    @Override
    public final int hashCode() {
        // Mixes the same two members that equals compares, so equal instances hash equally.
        return (0xDE0D66 ^ this.tag) + (this.intEncoding.hashCode() ^ 0x79AD669E);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }

    Protobuf$IntEncoding(int tag, SignMode intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class annotationType() {
        return ProtobufEncoder.class;
    }

    @Override
    public final SignMode intEncoding() {
        return this.intEncoding;
    }

    @Override
    public final int tag() {
        return this.tag;
    }
}
