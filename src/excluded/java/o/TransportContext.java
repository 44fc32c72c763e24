package o;

import android.util.Base64;

/** Backend, priority and extra data that describe where an event is sent. */
public abstract class TransportContext {

  /** Name of the backend. */
  public abstract String getBackend();

  /** Priority of the Event to which this context is attached. */
  public abstract Priority getPriority();

  /** Extra data for the backend. */
  public abstract byte[] getExtras();

  /** Checks if additional extra data is available. */
  public boolean hasExtras() {
    // An empty array still counts as having extras. Only null does not.
    return getExtras() != null;
  }

  @Override
  public final String toString() {
    // NO_WRAP keeps the encoded extras on one line. Null extras print as an empty field.
    return String.format(
        "TransportContext(%s, %s, %s)",
        getBackend(),
        getPriority(),
        getExtras() == null ? "" : Base64.encodeToString(getExtras(), Base64.NO_WRAP));
  }

  /** Creates a builder for a {@link TransportContext} with the default priority. */
  public static Builder builder() {
    // Callers that never call setPriority get Priority.DEFAULT.
    return new AutoValue_TransportContext.Builder().setPriority(Priority.DEFAULT);
  }

  /** A builder for {@link TransportContext} */
  public abstract static class Builder {

    public abstract Builder setBackend(String backend);

    public abstract Builder setPriority(Priority priority);

    public abstract Builder setExtras(byte[] extras);

    public abstract TransportContext build();
  }

  /**
   * Creates a new {@link TransportContext} copying all fields but changing the priority.
   *
   * @param priority The new priority to set in the new {@link TransportContext}
   * @return A new transport context with the updated priority field
   */
  public TransportContext withPriority(Priority priority) {
    // Backend and extras are taken from this context. Only the priority differs.
    return TransportContext.builder()
        .setBackend(getBackend())
        .setPriority(priority)
        .setExtras(getExtras())
        .build();
  }
}
