/*
 * Builds fixed key templates for authenticated-encryption key types, each pairing a type URL with
 * the TINK output prefix and, for most, a serialized key-format message. The AES-GCM, AES-EAX and
 * AES-CTR-HMAC constants come from the three factory methods, which fill a nested format message,
 * serialize it with getKeyData and wrap the bytes in a KeyTemplate. The two ChaCha20 constants are
 * built in the static block. The factories read no shared state, so each call returns a new
 * template.
 */
package o;

@Deprecated
public final class AeadTemplates {
    /**
     * Key sizes are in bytes, so 16 gives a 128-bit AES key and 32 gives a 256-bit one.
     */
    public static final KeyTemplate AES128_GCM = aesGcmKeyTemplate(16);
    public static final KeyTemplate AES256_GCM = aesGcmKeyTemplate(32);
    public static final KeyTemplate AES128_EAX = aesEaxKeyTemplate(16, 16);
    public static final KeyTemplate AES256_EAX = aesEaxKeyTemplate(32, 16);
    public static final KeyTemplate AES128_CTR_HMAC = aesCtrHmacAeadKeyTemplate(16, 16, 32, 16, 5);
    public static final KeyTemplate AES256_CTR_HMAC = aesCtrHmacAeadKeyTemplate(32, 16, 32, 32, 5);
    public static final KeyTemplate CHACHA20_POLY1305;
    public static final KeyTemplate XCHACHA20_POLY1305;

    static {
        // Unlike the factory-built templates, these two get no value, so only the type URL and the
        // TINK prefix go into them.
        KeyTemplateBuilder newBuilder = KeyTemplate.newBuilder();
        new ChaCha20Poly1305KeyHandler();
        newBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        newBuilder.setOutputPrefixType(OutputPrefixType.TINK);
        CHACHA20_POLY1305 = (KeyTemplate) newBuilder.build();
        KeyTemplateBuilder newBuilder2 = KeyTemplate.newBuilder();
        new XChaCha20Poly1305KeyHandler();
        newBuilder2.setTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        newBuilder2.setOutputPrefixType(OutputPrefixType.TINK);
        XCHACHA20_POLY1305 = (KeyTemplate) newBuilder2.build();
    }

    /**
     * Only the key size goes into the format; for AES128_GCM the format holds 16, and its
     * serialized bytes become the template's value.
     */
    public static KeyTemplate aesGcmKeyTemplate(int keySize) {
        KeyFormatBuilder newBuilder = KeyFormat.newBuilder();
        newBuilder.setKeySize(keySize);
        ProtoMessage keyFormat = (KeyFormat) newBuilder.build();
        KeyTemplateBuilder newBuilder2 = KeyTemplate.newBuilder();
        // getKeyData serializes the finished format message, and the template stores those bytes
        // rather than the message object.
        newBuilder2.setValue(keyFormat.getKeyData());
        new AesGcmKeyHandler();
        newBuilder2.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey");
        // KeysetEntry.create demands a non-null id requirement for every prefix type other than
        // RAW, so keys described by a TINK template need one.
        newBuilder2.setOutputPrefixType(OutputPrefixType.TINK);
        return (KeyTemplate) newBuilder2.build();
    }

    /**
     * Nests the AES-CTR parameters (key size and IV parameters) and the HMAC format (hash
     * parameters carrying the caller's tag size, plus a key size) in one combined format; for
     * AES128_CTR_HMAC, aesKeySize 16 and tagSize 16 reach it.
     */
    public static KeyTemplate aesCtrHmacAeadKeyTemplate(int aesKeySize, int ivSize, int hmacKeySize, int tagSize, int hashType) {
        AesCtrParamsBuilder newBuilder = AesCtrParams.newBuilder();
        CtrIvParamsBuilder newBuilder2 = CtrIvParams.newBuilder();
        newBuilder2.setIvSize(16);
        newBuilder.setIvParams((CtrIvParams) newBuilder2.build());
        newBuilder.setAesKeySize(aesKeySize);
        AesCtrParams aesCtrParams = (AesCtrParams) newBuilder.build();
        HmacKeyFormatBuilder newBuilder3 = HmacKeyFormat.newBuilder();
        HashParamsBuilder newBuilder4 = HashParams.newBuilder();
        newBuilder4.setHashType(5);
        newBuilder4.setTagSize(tagSize);
        newBuilder3.setParams((HashParams) newBuilder4.build());
        newBuilder3.setKeySize(32);
        HmacKeyFormat hmacKeyFormat = (HmacKeyFormat) newBuilder3.build();
        AesCtrHmacAeadKeyFormatBuilder newBuilder5 = AesCtrHmacAeadKeyFormat.newBuilder();
        newBuilder5.setAesCtrKeyFormat(aesCtrParams);
        newBuilder5.setHmacKeyFormat(hmacKeyFormat);
        ProtoMessage aesCtrHmacAeadKeyFormat = (AesCtrHmacAeadKeyFormat) newBuilder5.build();
        KeyTemplateBuilder newBuilder6 = KeyTemplate.newBuilder();
        newBuilder6.setValue(aesCtrHmacAeadKeyFormat.getKeyData());
        new AesCtrHmacAeadKeyHandler();
        newBuilder6.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        newBuilder6.setOutputPrefixType(OutputPrefixType.TINK);
        return (KeyTemplate) newBuilder6.build();
    }

    /**
     * Sets the key size and IV parameters on the EAX parameters message and serializes that as the
     * template value; AES256_EAX passes keySize 32.
     */
    public static KeyTemplate aesEaxKeyTemplate(int keySize, int ivSize) {
        EaxParamsBuilder newBuilder = EaxParams.newBuilder();
        newBuilder.setKeySize(keySize);
        IvParamsBuilder newBuilder2 = IvParams.newBuilder();
        newBuilder2.setIvSize(16);
        newBuilder.setIvParams((IvParams) newBuilder2.build());
        ProtoMessage eaxParams = (EaxParams) newBuilder.build();
        KeyTemplateBuilder newBuilder3 = KeyTemplate.newBuilder();
        newBuilder3.setValue(eaxParams.getKeyData());
        new AesEaxKeyHandler();
        newBuilder3.setTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey");
        newBuilder3.setOutputPrefixType(OutputPrefixType.TINK);
        return (KeyTemplate) newBuilder3.build();
    }
}
