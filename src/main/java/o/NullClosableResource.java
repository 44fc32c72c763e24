/*
 * ClosableResource whose close and finalize both do nothing.
 */
package o;

public final class NullClosableResource extends ClosableResource {
    @Override
    public final void close() {
    }

    @Override
    public final void finalize() {
    }
}
