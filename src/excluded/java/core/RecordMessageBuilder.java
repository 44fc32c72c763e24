package core;

/**
 * Builds a RecordMessage starting from its default instance.
 */
public final class RecordMessageBuilder extends MessageBuilder {
  private RecordMessageBuilder() {
    super(RecordMessage.defaultInstance);
  }

  /**
   * ensureMutable runs before the write; returns this for chaining.
   */
  public final RecordMessageBuilder setEntry(RecordEntry value) {
    ensureMutable();
    RecordMessage.applyEntry((RecordMessage) instance, value);
    return this;
  }

  // Package-level entry point; the token argument is not used.
  RecordMessageBuilder(RecordBuilderToken token) {
    super(RecordMessage.defaultInstance);
  }
}
