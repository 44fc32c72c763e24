/*
 * Answers next() with the subclass's extraCallbackWithResult() result and refuses remove() by
 * throwing UnsupportedOperationException.
 */
package o;

abstract class BaseIterator implements setupListener {
    @Override
    public final Object next() {
        return this.extraCallbackWithResult();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
