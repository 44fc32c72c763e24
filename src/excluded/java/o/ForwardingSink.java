/*
 * Passes error and success results straight to the wrapped sink without changing them.
 */
package o;

final class ForwardingSink implements Sink {
    final Sink delegate;

    @Override
    public final void onError(String throwable) {
        delegate.onError(throwable);
    }

    @Override
    public final void onSuccess(Object typed) {
        // A success value of any other type throws ClassCastException here, before the delegate is
        // called.
        com.google.android.gms.internal.firebase_auth_api.zzzy typedZ = (com.google.android.gms.internal.firebase_auth_api.zzzy) typed;
        delegate.onSuccess(typedZ);
    }

    ForwardingSink(Source src, Sink sink) {
        this.delegate = sink;
    }

}
