/*
 * Resolver step that adds the expression as the named argument to resolver.copy() and returns the
 * copy, so the add does not touch the stored resolver.
 */
package o;

final class CopyAddArgumentStep implements ResolverStep
{
    private final Resolver resolver;
    private final String name;

    public CopyAddArgumentStep(final Resolver resolver, final String name) {
        this.resolver = resolver;
        this.name = name;
    }

    @Override
    public final Resolver resolve(final Expression expression) {
        final Resolver copy = this.resolver.copy();
        copy.addArgument(this.name, expression);
        return copy;
    }
}
