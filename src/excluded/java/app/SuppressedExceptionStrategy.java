/*
 * Records suppressed exceptions per throwable in a WeakIdentityMap, rejecting self-suppression and
 * null.
 */
package app;

final class SuppressedExceptionStrategy extends SuppressionStrategy
{
    private final WeakIdentityMap suppressedMap;
    
    SuppressedExceptionStrategy() {
        this.suppressedMap = new WeakIdentityMap();
    }
    
    @Override
    public final void addSuppressed(final Throwable throwable, final Throwable suppressed) {
        // This check runs before the null check, so passing null for both arguments throws
        // IllegalArgumentException rather than NullPointerException.
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        if (suppressed != null) {
            // the list for this throwable is created when it is missing
            this.suppressedMap.get(throwable, true).add(suppressed);
            return;
        }
        throw new NullPointerException("The suppressed exception cannot be null.");
    }
}
