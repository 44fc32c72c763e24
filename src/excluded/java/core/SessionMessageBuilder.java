/*
 * Builds a SessionMessage starting from SessionMessage.DEFAULT_INSTANCE. Each setter calls
 * ensureMutable before writing data, settings or the session count into the builder's instance,
 * then returns the builder so calls can be chained.
 */
package core;

public final class SessionMessageBuilder extends MessageBuilder {
  private SessionMessageBuilder() {
    super(SessionMessage.DEFAULT_INSTANCE);
  }

  public final SessionMessageBuilder setData(SessionData data) {
    ensureMutable();
    SessionMessage.applyData((SessionMessage) instance, data);
    return this;
  }

  public final SessionMessageBuilder setSettings(SessionSettings settings) {
    ensureMutable();
    SessionMessage.applySettings((SessionMessage) instance, settings);
    return this;
  }

  public final SessionMessageBuilder setSessionCount(int value) {
    ensureMutable();
    ((SessionMessage) instance).sessionCount = value;
    return this;
  }

  // Package-level entry point; the token argument is not used.
  SessionMessageBuilder(SessionBuilderToken token) {
    super(SessionMessage.DEFAULT_INSTANCE);
  }
}
