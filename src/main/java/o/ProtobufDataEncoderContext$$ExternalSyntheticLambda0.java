/*
 * Interface exposing a single int through value().
 */
package o;

public interface ProtobufDataEncoderContext$$ExternalSyntheticLambda0 {
    int value();
}
