/*
 * Resolver step that adds the expression as the named argument on the stored resolver itself and
 * returns that same resolver, so every call changes it.
 */
package o;

final class AddArgumentStep implements ResolverStep
{
    private final Resolver resolver;
    private final String name;

    public AddArgumentStep(final Resolver resolver, final String name) {
        this.resolver = resolver;
        this.name = name;
    }

    @Override
    public final Resolver resolve(final Expression expression) {
        this.resolver.addArgument(this.name, expression);
        return this.resolver;
    }
}
