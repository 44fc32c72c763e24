/*
 * Base for a context element that is its own one-entry context. It holds a single key, and it
 * hands fold, get, minusKey and plus to the shared defaults on the element interface, passing
 * itself as the element.
 */
package o;

public abstract class AbstractContextElement implements ExecutionContext.Element {
    private final ExecutionContext.Key<?> key;

    public AbstractContextElement(ExecutionContext.Key<?> key) {
        // A null key is rejected here, so getKey can't return null for any built instance.
        NullChecks.checkParameterNotNull(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, FoldOperation<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
        return ExecutionContext.Element.Defaults.fold(this, initial, operation);
    }

    @Override
    public <E extends ExecutionContext.Element> E get(ExecutionContext.Key<E> key) {
        return ExecutionContext.Element.Defaults.get(this, key);
    }

    @Override
    public ExecutionContext minusKey(ExecutionContext.Key<?> key) {
        return ExecutionContext.Element.Defaults.minusKey(this, key);
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return ExecutionContext.Element.Defaults.plus(this, context);
    }

    @Override
    public ExecutionContext.Key<?> getKey() {
        return this.key;
    }
}
