/*
 * A continuation that also has a fixed arity, which getArity reports. With no completion handle,
 * toString renders it as a lambda; otherwise it uses the base class text.
 */
package app;

public abstract class ArityContinuation
        extends ContinuationBase
        implements ArityFunction<Object> {
    private final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    public ArityContinuation(int i, ContinuationHandle<Object> completion) {
        super(completion);
        this.arity = i;
    }

    public ArityContinuation(int i) {
        // With a null completion, toString takes the lambda-rendering path.
        this(i, (ContinuationHandle) null);
    }

    @Override
    public String toString() {
        String str;
        if (getCompletion() == null) {
            str = LambdaRenderer.renderLambdaToString((ArityFunction) this);
            NullChecks.checkExpressionValue(str, "renderLambdaToString(this)");
        } else {
            str = super.toString();
        }
        return str;
    }
}
