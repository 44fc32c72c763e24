/*
 * Adapts iterators into longAttributesByKey sequences. The iterator wrapper returns the same
 * iterator on every request and is then passed through extraCallback.
 */
package o;

import java.util.Iterator;

public class stringAttributesByKey extends longAttributesLength {
    public static final <T> longAttributesByKey<T> extraCallbackWithResult(Iterator<? extends T> iterator) {
        licenseKey.extraCallback(iterator, "<this>");
        return jsErrors.extraCallback((longAttributesByKey) new longAttributesByKey<T>() {
            @Override
            public Iterator<T> extraCallbackWithResult() {
                return (Iterator<T>) iterator;
            }
        });
    }

    public static final <T> longAttributesByKey<T> extraCallback(longAttributesByKey<? extends T> sequence) {
        licenseKey.extraCallback(sequence, "<this>");
        // A sequence that is already a boolAttributesLength is returned as is, so repeated calls
        // do not stack wrappers; anything else is wrapped once.
        longAttributesByKey<T> result = (sequence instanceof boolAttributesLength) ? (longAttributesByKey<T>) sequence : (longAttributesByKey) new boolAttributesLength<>(sequence);
        return result;
    }
}
