/*
 * Describes a named item with a schedule and a transport encoding, together with a payload source
 * and a converter. getByteArray produces the item's bytes by passing the source's payload through
 * the converter. Instances come from the builder that newBuilder returns, which is the one in
 * OpeningHoursImpl.
 */
package o;

abstract class OpeningHours {

    abstract RuntimeExecutionException<?, byte[]> getConverter();

    abstract ExperimentTokens<?> getSource();

    public abstract Schedule getSchedule();

    public abstract String getName();

    public abstract TransportEncoding getEncoding();

    public static Builder newBuilder() {
        return new OpeningHoursImpl.Builder();
    }

    /**
     * The converter's declared input type is unknown, so the raw cast lets any payload through to
     * apply, and a mismatched source surfaces only when this is called.
     */
    public byte[] getByteArray() {
        return (byte[]) ((RuntimeExecutionException) getConverter()).apply(getSource().getPayload());
    }

    public abstract static class Builder {

        abstract Builder setEncoding(TransportEncoding TransportEncoding);

        abstract Builder setConverter(RuntimeExecutionException<?, byte[]> runtimeExecutionException);

        abstract Builder setSource(ExperimentTokens<?> ConfigReader);

        public abstract Builder setName(String str);

        public abstract Builder setSchedule(Schedule schedule);

        public abstract OpeningHours build();
    }
}
