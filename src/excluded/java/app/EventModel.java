/*
 * Abstract value model for an event, built only through Builder, whose concrete implementation is
 * EventModelImpl.Builder.
 */
package app;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public abstract class EventModel {
    public abstract long getEventTimeMs();

    /**
     * When encoded, this list is written under the field name logEvent instead of the getter name.
     */
    @Encodable.Field(name = "logEvent")
    public abstract List<LogEvent> getLogEvents();

    public abstract Place getPlace();

    public abstract PlaceTypes getPlaceTypes();

    public abstract long getDurationMs();

    public abstract Integer getEventCode();

    public abstract String getLabel();

    public static EventModel.Builder builder() {
        return (new EventModelImpl.Builder());
    }

    public abstract static class Builder {
        public abstract EventModel.Builder setEventTimeMs(long eventTimeMs);

        public abstract EventModel.Builder setLogEvents(List<LogEvent> logEvents);

        public abstract EventModel.Builder setDurationMs(long durationMs);

        public abstract EventModel.Builder setPlace(Place place);

        public abstract EventModel.Builder setPlaceTypes(PlaceTypes placeTypes);

        /**
         * The boxed setter is package-private. Outside callers set the code through the int
         * overload below.
         */
        abstract EventModel.Builder setEventCode(Integer eventCode);

        abstract EventModel.Builder setLabelInternal(String label);

        /**
         * Boxes the int and delegates, so the stored code is never null when set this way.
         */
        public EventModel.Builder setEventCode(int code) {
            return this.setEventCode(Integer.valueOf(code));
        }

        /**
         * Public entry point that delegates to the package-private setLabelInternal.
         */
        public EventModel.Builder setLabel(String label) {
            return this.setLabelInternal(label);
        }

        public abstract EventModel build();
    }
}
