/*
 * Builds sequences and iterators driven by a block. The sequence form holds the block and calls
 * jsErrors.onNavigationEvent(block) each time an iterator is requested, so every iteration starts
 * anew. The iterator form creates one handledExceptionsLength, gives it the result of
 * Streams$1.extraCallbackWithResult over the block and itself, and returns it as the iterator.
 */
package o;

import java.util.Iterator;

public class stringAttributes {
    public static final <T> longAttributesByKey<T> extraCallbackWithResult(getRootAsApplicationInfo<? super jsErrorsLength<? super T>, ? super Streams<? super getSupertype>, ? extends Object> block) {
        licenseKey.extraCallback(block, "block");
        return new longAttributesByKey<T>() {
            @Override
            public Iterator<T> extraCallbackWithResult() {
                return jsErrors.onNavigationEvent(block);
            }
        };
    }

    public static final <T> Iterator<T> onNavigationEvent(getRootAsApplicationInfo<? super jsErrorsLength<? super T>, ? super Streams<? super getSupertype>, ? extends Object> block) {
        licenseKey.extraCallback(block, "block");
        handledExceptionsLength iterator = new handledExceptionsLength<>();
        iterator.ICustomTabsCallback(Streams$1.extraCallbackWithResult(block, iterator, (Streams) iterator));
        return (Iterator) iterator;
    }
}
