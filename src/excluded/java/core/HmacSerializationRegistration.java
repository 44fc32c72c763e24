package core;

import java.security.GeneralSecurityException;

final class HmacSerializationRegistration {
    private static final ByteSequence TYPE_URL_BYTES;
    private static final ParametersEncoder PARAMETERS_ENCODER;
    private static final ParametersDecoder PARAMETERS_DECODER;
    private static final KeyEncoder KEY_ENCODER;
    private static final KeyDecoder KEY_DECODER;
    public static final int INITIAL_VALUE = 0;

    public static void register() throws GeneralSecurityException {
        SerializationRegistry registry = SerializationRegistry.getGlobalInstance();
        registry.registerParametersEncoder(PARAMETERS_ENCODER);
        registry.registerParametersDecoder(PARAMETERS_DECODER);
        registry.registerKeyEncoder(KEY_ENCODER);
        registry.registerKeyDecoder(KEY_DECODER);
    }

    static {
        TYPE_URL_BYTES = AsciiBytes.fromPrintableAscii("type.googleapis.com/google.crypto.tink.HmacKey");
        ParametersEncoder parametersEncoder = ParametersEncoder.create(HmacParametersSerializeFunction.INSTANCE, HmacParameters.class, SerializedParameters.class);
        PARAMETERS_ENCODER = parametersEncoder;
        PARAMETERS_DECODER = ParametersDecoder.create(HmacParametersParseFunction.INSTANCE, TYPE_URL_BYTES, SerializedParameters.class);
        KEY_ENCODER = KeyEncoder.create(HmacKeySerializeFunction.INSTANCE, HmacKey.class, SerializedKey.class);
        KEY_DECODER = KeyDecoder.create(HmacKeyParseFunction.INSTANCE, TYPE_URL_BYTES, SerializedKey.class);
    }
}
