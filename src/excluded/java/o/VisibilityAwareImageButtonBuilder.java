/*
 * Builder for VisibilityAwareImageButton that starts from DEFAULT_INSTANCE. Each setter calls
 * onPostMessage before writing to the instance held in extraCallbackWithResult, then returns this
 * for chaining.
 */
package o;

public final class VisibilityAwareImageButtonBuilder extends setValue {
    private VisibilityAwareImageButtonBuilder() {
        super(VisibilityAwareImageButton.DEFAULT_INSTANCE);
    }

    public final VisibilityAwareImageButtonBuilder setPosition(setItemPosition position) {
        onPostMessage();
        VisibilityAwareImageButton.access$3700((VisibilityAwareImageButton) this.extraCallbackWithResult, position);
        return this;
    }

    public final VisibilityAwareImageButtonBuilder setLevel(int i) {
        onPostMessage();
        ((VisibilityAwareImageButton) this.extraCallbackWithResult).level = i;
        return this;
    }

    /**
     * Ignores its setDrawTopInsetForeground argument and behaves like the private constructor.
     */
    VisibilityAwareImageButtonBuilder(setDrawTopInsetForeground marker) {
        super(VisibilityAwareImageButton.DEFAULT_INSTANCE);
    }
}
