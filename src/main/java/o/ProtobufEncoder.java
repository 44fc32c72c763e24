package o;

/**
 * tag must be given. intEncoding falls back to DEFAULT when omitted.
 */
@com.google.firebase.encoders.annotations.ExtraProperty
public @interface ProtobufEncoder {

    public int tag();

    public SignMode intEncoding() default SignMode.DEFAULT;
}
