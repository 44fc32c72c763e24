/*
 * Serves as the value context for one protobuf field at a time, forwarding a single string,
 * boolean, byte array or number to the shared ProtobufWriter. reset must be called before each
 * field to set the descriptor and inline flag and to clear the used flag. Every add then writes
 * through the writer with that field and flag. Calling add a second time before the next reset
 * throws EncodingException.
 */
package o;

import java.io.IOException;

final class ProtobufEncoder$Builder
implements com.google.firebase.encoders.ValueEncoderContext {
    private com.google.firebase.encoders.FieldDescriptor field;
    /**
     * Set by the first add after reset, and a second add then throws.
     */
    private boolean valueAdded = false;
    private boolean inline = false;
    private final ProtobufWriter writer;

    ProtobufEncoder$Builder(ProtobufWriter protobufWriter) {
        this.writer = protobufWriter;
    }

    /**
     * Reuses this context for a new field, clearing the used flag so exactly one add is accepted.
     */
    final void reset(com.google.firebase.encoders.FieldDescriptor fieldDescriptor, boolean inline) {
        this.valueAdded = false;
        this.field = fieldDescriptor;
        this.inline = inline;
    }

    /**
     * Marks the context used as well as checking it, so the calling add counts as the single
     * value.
     */
    private final void checkNotUsed() {
        if (this.valueAdded) {
            throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueAdded = true;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(String string) throws IOException {
        this.checkNotUsed();
        this.writer.writeString(this.field, string, this.inline);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(boolean value) throws IOException {
        this.checkNotUsed();
        // Booleans are written as int, true as 1 and false as 0.
        this.writer.writeInt(this.field, value ? 1 : 0, this.inline);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(byte[] bytes) throws IOException {
        this.checkNotUsed();
        this.writer.writeBytes(this.field, bytes, this.inline);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(double d) throws IOException {
        this.checkNotUsed();
        this.writer.writeDouble(this.field, d, this.inline);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(float f) throws IOException {
        this.checkNotUsed();
        this.writer.writeFloat(this.field, f, this.inline);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(long l) throws IOException {
        this.checkNotUsed();
        this.writer.writeLong(this.field, l, this.inline);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(int n) throws IOException {
        this.checkNotUsed();
        this.writer.writeInt(this.field, n, this.inline);
        return this;
    }
}
