/*
 * Runtime implementation of the Protobuf annotation interface, holding a tag and an IntEncoding.
 * It reports Protobuf as its annotation type and compares, hashes and prints itself from those two
 * values.
 */
package o;

final class ProtobufImpl implements Protobuf {
    ProtobufImpl(final int tag, final IntEncoding valueOf) {
        super();
        this.tag = tag;
        this.intEncoding = valueOf;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return b;
        }

        // The check is against the Protobuf interface, not this class, so any Protobuf instance
        // with the same tag and encoding compares equal.
        if (!(o instanceof Protobuf)) {
            b = false;
            return b;
        }

        final Protobuf session = (Protobuf) o;
        if (this.tag == session.tag() && this.intEncoding.equals(session.intEncoding())) {
            return b;
        }

        b = false;
        return b;
    }

    @Override
    public final int hashCode() {
        // Each member's hash is XORed with its own fixed constant, and the two results are added;
        // int overflow simply wraps.
        return (this.tag ^ 0xDE0D66) + (this.intEncoding.hashCode() ^ 0x79AD669E);
    }

    @Override
    public final IntEncoding intEncoding() {
        return this.intEncoding;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final String toString() {
        // Output has no separator between members; tag 5 prints as "(tag=5intEncoding=" followed
        // by the encoding's toString and ")".
        final StringBuilder sb = new StringBuilder("@com.google.firebase.encoders.proto.Protobuf");
        sb.append("(tag=");
        sb.append(this.tag);
        sb.append("intEncoding=");
        sb.append(this.intEncoding);
        sb.append(")");
        return sb.toString();
    }

    private final IntEncoding intEncoding;
    private final int tag;
}
