/*
 * Abstract result holder for asynchronous work. Subclasses report completion, success,
 * cancellation, result and exception, and accept success and cancel listeners with or without an
 * Executor. Continuation chaining and complete listeners have default bodies that throw
 * UnsupportedOperationException, so callers can use them only on a subclass that overrides them.
 */
package o;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class ConfigValue<TResult> {
    public abstract boolean isSuccessful();

    public <TContinuationResult> ConfigValue<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }

    public ConfigValue<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> onCompleteListener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    public abstract ConfigValue<TResult> addOnCanceledListener(CanceledListener canceledListener);

    public abstract ConfigValue<TResult> addOnSuccessListener(SuccessListener<? super TResult> successListener);

    public abstract ConfigValue<TResult> addOnCanceledListener(Executor executor, CanceledListener canceledListener);

    public abstract ConfigValue<TResult> addOnSuccessListener(Executor executor, SuccessListener<? super TResult> successListener);

    public <TContinuationResult> ConfigValue<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    /**
     * This overload takes a FailureListener. TaskUtils.awaitTask registers failure handlers
     * through it, so any task passed there must be a subclass that overrides this method.
     */
    public ConfigValue<TResult> addOnCanceledListener(Executor executor, FailureListener failureListener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented");
    }

    public ConfigValue<TResult> addOnCompleteListener(OnCompleteListener<TResult> onCompleteListener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    public ConfigValue<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    /**
     * In TaskUtils.getResultOrThrow, a task that is neither successful nor canceled is treated as
     * failed, and this value becomes the cause of the ExecutionException.
     */
    public abstract Exception getException();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    /**
     * TaskUtils calls this only after isSuccessful has returned true.
     */
    public abstract TResult getResult();

    /**
     * Declares throws X, so a caller naming an exception class must handle that type.
     */
    public abstract <X extends Throwable> TResult getResult(Class<X> cls) throws X;

    public <TContinuationResult> ConfigValue<TContinuationResult> continueWithTask(Continuation<TResult, ConfigValue<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    public <TContinuationResult> ConfigValue<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    public <TContinuationResult> ConfigValue<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, ConfigValue<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    public <TContinuationResult> ConfigValue<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }
}
