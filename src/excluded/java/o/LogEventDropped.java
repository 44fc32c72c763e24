package o;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the events that were dropped for a given source.
 */
public final class LogEventDropped {

  /**
   * Holds the empty source and an empty event list.
   */
  private static final LogEventDropped DEFAULT = builder().build();

  private final String source;
  private final List<LogEvent> events;

  /** @return string The source */
  public String getSource() {
    return source;
  }

  /** @return The list of dropped events */
  @Encodable.Field(name = "logEventDropped")
  public List<LogEvent> getEvents() {
    return events;
  }

  LogEventDropped(String source, List<LogEvent> events) {
    this.source = source;
    this.events = events;
  }

  /** @return A new builder instance of LogEventDropped */
  public static Builder builder() {
    return new Builder();
  }

  /** Builder class for the LogEventDropped. */
  public static final class Builder {
    /**
     * An unset builder yields source "" and an empty event list, never null.
     */
    private String source = "";
    private List<LogEvent> events = new ArrayList<>();

    Builder() {}

    /**
     * Sets the source field for the LogEventDropped builder.
     *
     * @param source The source
     * @return The builder.
     */
    public Builder setSource(String source) {
      this.source = source;
      return this;
    }

    /**
     * Sets the events field for the Log Event Dropped builder.
     *
     * @param events The list of Log Events dropped
     * @return The builder.
     */
    public Builder setEvents(List<LogEvent> events) {
      this.events = events;
      return this;
    }

    /** @return LogEventDropped The built object, holding an unmodifiable view of the events. */
    public LogEventDropped build() {
      // The unmodifiable list is a view, so later changes to the list passed to setEvents still
      // show through. A null list makes this throw NullPointerException.
      return new LogEventDropped(source, Collections.unmodifiableList(events));
    }
  }
}
