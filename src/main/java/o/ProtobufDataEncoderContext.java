package o;

/**
 * Builder for ProtobufEncoder values. tag is 0 until set, and intEncoding is always DEFAULT.
 */
public final class ProtobufDataEncoderContext {
    private int tag;
    private final SignMode intEncoding = SignMode.DEFAULT;

    public final ProtobufDataEncoderContext tag(int n) {
        this.tag = n;
        return this;
    }

    public final ProtobufEncoder build() {
        return new Protobuf$IntEncoding(this.tag, this.intEncoding);
    }
}
