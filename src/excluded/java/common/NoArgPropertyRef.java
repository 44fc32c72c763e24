/*
 * Marks a property reference that takes no arguments. invoke simply returns get().
 * computeReflected delegates to ReflectionSupport.propertyOf, and getGetter casts whatever
 * getReflected returns to NoArgProperty.
 */
package common;

public abstract class NoArgPropertyRef extends PropertyRefBase implements NoArgProperty {
    public NoArgPropertyRef() {
    }

    public NoArgPropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected ReflectedCallable computeReflected() {
        return ReflectionSupport.propertyOf(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public NoArgProperty.ValueGetter getGetter() {
        return ((NoArgProperty) getReflected()).getGetter();
    }
}
