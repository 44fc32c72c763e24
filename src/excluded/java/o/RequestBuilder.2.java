/*
 * Abstract self-typed builder base. Its copies are shallow clones returned as the concrete subtype
 * CHILD, and it holds a transition factory taken from DefaultTransformers.
 */
package o;

public abstract class RequestBuilder<CHILD extends RequestBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    private TransitionFactory<? super TranscodeType> transitionFactory = DefaultTransformers.defaultTransitionFactory();

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public final CHILD copy() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this exception is not expected; it is wrapped as
            // unchecked, so copy needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    final TransitionFactory<? super TranscodeType> getTransitionFactory() {
        return this.transitionFactory;
    }
}
