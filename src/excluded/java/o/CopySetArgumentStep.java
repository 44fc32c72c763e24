/*
 * Resolver step that sets, rather than adds, the named argument on resolver.copy() and returns
 * that copy instead of the stored resolver.
 */
package o;

final class CopySetArgumentStep implements ResolverStep
{
    private final Resolver resolver;
    private final String name;

    public CopySetArgumentStep(final Resolver resolver, final String name) {
        this.resolver = resolver;
        this.name = name;
    }

    @Override
    public final Resolver resolve(final Expression expression) {
        final Resolver copy = this.resolver.copy();
        copy.setArgument(this.name, expression);
        return copy;
    }
}
