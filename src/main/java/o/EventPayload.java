package o;

/** The data an EventBus event carries. */
public interface EventPayload {
}
