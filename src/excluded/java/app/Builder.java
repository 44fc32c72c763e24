/*
 * Builder for Message that writes fields into the message instance held by its base.
 */
package app;

public final class Builder extends StubBuilder
{
    private Builder() {
        super(Message.DEFAULT_INSTANCE);
    }
    
    /**
     * Calls ensureMutable before writing, then returns this so setters can be chained.
     */
    public final Builder setValue(final int value) {
        this.ensureMutable();
        ((Message)super.instance).value = value;
        return this;
    }
    
    Builder(final BuilderToken token) {
        super(Message.DEFAULT_INSTANCE);
    }
}
