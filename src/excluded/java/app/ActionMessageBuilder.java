/*
 * Builds an ActionMessage step by step. Each setter first calls ensureMutable, then writes into
 * the shared instance and returns this, so calls can be chained.
 */
package app;

public final class ActionMessageBuilder extends MessageBuilder {
  private ActionMessageBuilder() {
    super(ActionMessage.DEFAULT_INSTANCE);
  }

  public final ActionMessageBuilder setLayout(LayoutData layout) {
    this.ensureMutable();
    // The layout is stored through the static ActionMessage.access$3700 helper rather than by a
    // direct field write like the other setters.
    ActionMessage.access$3700((ActionMessage)this.instance, layout);
    return this;
  }

  public final ActionMessageBuilder setAction(Action2 action) {
    this.ensureMutable();
    ((ActionMessage)this.instance).action = action;
    return this;
  }

  public final ActionMessageBuilder setText(String text) {
    this.ensureMutable();
    ((ActionMessage)this.instance).text = text;
    return this;
  }

  ActionMessageBuilder(BuilderMarker marker) {
    super(ActionMessage.DEFAULT_INSTANCE);
  }
}
