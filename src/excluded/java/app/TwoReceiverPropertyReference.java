/*
 * Base for property references that take two receivers. Calling invoke forwards both arguments to
 * get. The reflected form comes from Reflections.twoReceiverProperty, and the getter is taken from
 * that form.
 */
package app;

public abstract class TwoReceiverPropertyReference extends PropertyReferenceBase implements TwoReceiverProperty
{
    public TwoReceiverPropertyReference() {
    }
    
    public TwoReceiverPropertyReference(final Class owner, final String name, final String signature, final int flags) {
        // NO_RECEIVER is passed, so no receiver is bound at construction; both receivers come in
        // as arguments to invoke.
        super(NO_RECEIVER, owner, name, signature, flags);
    }
    
    @Override
    protected ReflectedCallable computeReflected() {
        return Reflections.twoReceiverProperty(this);
    }
    
    @Override
    public Object invoke(final Object first, final Object second) {
        return get(first, second);
    }
    
    @Override
    public TwoReceiverProperty.Getter getGetter() {
        return ((TwoReceiverProperty)this.getReflected()).getGetter();
    }
}
