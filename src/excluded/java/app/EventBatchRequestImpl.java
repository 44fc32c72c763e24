/*
 * Immutable value holding a batch of queued events and an optional extras byte array. It is
 * created only through its Builder, which rejects null events when they are set and missing events
 * at build time. equals, hashCode and toString treat the byte array by content, not by reference,
 * so two requests with equal event iterables and equal extras bytes are equal.
 */
package app;

import java.util.Arrays;

final class EventBatchRequestImpl extends EventBatchRequest {
    private final Iterable<QueuedEvent> events;
    private final byte[] extras;

    private EventBatchRequestImpl(Iterable<QueuedEvent> events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public Iterable<QueuedEvent> getEvents() {
        return this.events;
    }

    @Override
    public byte[] getExtras() {
        return this.extras;
    }

    @Override
    public String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventBatchRequest)) {
            return false;
        }
        EventBatchRequest other = (EventBatchRequest) obj;
        // For another instance of this class the extras field is read directly instead of through
        // getExtras. In both cases a null extras equals only another null.
        return this.events.equals(other.getEvents()) && Arrays.equals(this.extras, other instanceof EventBatchRequestImpl ? ((EventBatchRequestImpl) other).extras : other.getExtras());
    }

    @Override
    public int hashCode() {
        // Folds the events hash with the odd constant 1000003, then XORs in the extras content
        // hash; a null extras adds 0.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    static final class Builder extends EventBatchRequest.Builder {
        private byte[] extras;
        private Iterable<QueuedEvent> events;

        Builder() {
        }

        @Override
        public EventBatchRequest.Builder setEvents(Iterable<QueuedEvent> iterable) {
            if (iterable != null) {
                this.events = iterable;
                return this;
            }
            throw new NullPointerException("Null events");
        }

        @Override
        public EventBatchRequest.Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        @Override
        public EventBatchRequest build() {
            String missing = "";
            if (this.events == null) {
                missing = missing + " events";
            }
            if (missing.isEmpty()) {
                return new EventBatchRequestImpl(this.events, this.extras);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
