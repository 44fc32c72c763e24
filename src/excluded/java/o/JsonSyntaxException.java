/*
 * Holds a ValueFactory and forwards create calls to it.
 */
package o;

public final class JsonSyntaxException {
    public final ValueFactory valueFactory;

    public JsonSyntaxException(ValueFactory valueFactory) {
        this.valueFactory = valueFactory;
    }

    /**
     * obj is cast to SourceValue, so an argument of any other type throws ClassCastException
     * before the factory is reached.
     */
    public final EncodedValue create(Object obj, int i, AutoValue_CrashlyticsReport_FilesPayload_File filePayloadFile) {
        return this.valueFactory.createValue((SourceValue) obj, i, filePayloadFile);
    }
}
