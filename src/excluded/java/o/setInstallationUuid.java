/*
 * Declares an ObjectEncoder singleton for setRam values along with eight FieldDescriptors. Each
 * descriptor gets a name and a numeric tag attached as a setKey property. The static initializer
 * builds all the descriptors once, when the class is loaded. encode casts its two arguments to
 * setRam and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class setInstallationUuid implements ObjectEncoder {
    private static final FieldDescriptor OUTPUT_LENGTH;
    private static final FieldDescriptor STATUS;
    private static final FieldDescriptor TRANSLATE_RESULT_STATUS_CODE;
    /**
     * The only instance, since the constructor is private.
     */
    static final setInstallationUuid onMessageChannelReady = new setInstallationUuid();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor DOWNLOAD_HTTP_RESPONSE_CODE;
    private static final FieldDescriptor LOAD_DICTIONARY_ERROR_CODE;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor INPUT_LENGTH;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        // Each descriptor gets a fresh setKey: the tag goes in through onNavigationEvent(int), and
        // the result of the no-arg onNavigationEvent() is attached with withProperty.
        setKey key = new setKey();
        key.onNavigationEvent(1);
        INFERENCE_COMMON_LOG_EVENT = builder.withProperty(key.onNavigationEvent()).build();
        // Tags rise by one per builder: inferenceCommonLogEvent is 1, options 2, inputLength 3,
        // outputLength 4, loadDictionaryErrorCode 5, translateResultStatusCode 6, status 7 and
        // downloadHttpResponseCode 8. This order differs from the order of the field declarations
        // above.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        setKey key2 = new setKey();
        key2.onNavigationEvent(2);
        OPTIONS = builder2.withProperty(key2.onNavigationEvent()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inputLength");
        setKey key3 = new setKey();
        key3.onNavigationEvent(3);
        INPUT_LENGTH = builder3.withProperty(key3.onNavigationEvent()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("outputLength");
        setKey key4 = new setKey();
        key4.onNavigationEvent(4);
        OUTPUT_LENGTH = builder4.withProperty(key4.onNavigationEvent()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("loadDictionaryErrorCode");
        setKey key5 = new setKey();
        key5.onNavigationEvent(5);
        LOAD_DICTIONARY_ERROR_CODE = builder5.withProperty(key5.onNavigationEvent()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("translateResultStatusCode");
        setKey key6 = new setKey();
        key6.onNavigationEvent(6);
        TRANSLATE_RESULT_STATUS_CODE = builder6.withProperty(key6.onNavigationEvent()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("status");
        setKey key7 = new setKey();
        key7.onNavigationEvent(7);
        STATUS = builder7.withProperty(key7.onNavigationEvent()).build();
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder("downloadHttpResponseCode");
        setKey key8 = new setKey();
        key8.onNavigationEvent(8);
        DOWNLOAD_HTTP_RESPONSE_CODE = builder8.withProperty(key8.onNavigationEvent()).build();
    }

    private setInstallationUuid() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        setRam ram = (setRam) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
