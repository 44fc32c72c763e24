/*
 * Builder for setHaloRadiusResource. Each setter calls onPostMessage() first, then writes straight
 * into the message held in extraCallbackWithResult, and returns this for chaining.
 */
package o;

import java.util.Objects;

public final class setHaloTintList extends setValue {
  private setHaloTintList() {
    super(setHaloRadiusResource.DEFAULT_INSTANCE);
  }


  public final setHaloTintList onMessageChannelReady(Action2 value) {
    onPostMessage();
    ((setHaloRadiusResource) this.extraCallbackWithResult).syntax_ = value;
    return this;
  }
  
  public final setHaloTintList onNavigationEvent(setTabRippleColorResource colorResource) {
    // A null colorResource throws NullPointerException, after onPostMessage() has already run and
    // before the field changes.
    onPostMessage();
    ((setHaloRadiusResource) this.extraCallbackWithResult)
        .colorResource = Objects.requireNonNull(colorResource);
    return this;
  }

  /**
   * The setLabelBehavior argument is ignored; the result matches the private constructor.
   */
  setHaloTintList(setLabelBehavior behavior) {
    super(setHaloRadiusResource.DEFAULT_INSTANCE);
  }
}
