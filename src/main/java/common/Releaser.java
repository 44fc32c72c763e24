/*
 * Callback that ReleasableRef calls to release the value it holds.
 */
package common;

interface Releaser<T> {
    void releaseValue(final T value);
}
