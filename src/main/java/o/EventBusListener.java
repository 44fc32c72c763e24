package o;

/** Told of each event posted under the name it registered for. */
public interface EventBusListener {
    void onEvent(EventPayload data);
}
