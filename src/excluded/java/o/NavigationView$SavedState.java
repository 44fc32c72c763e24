/*
 * Builder for NavigationViewMessage; both constructors seed MessageBuilder with its default
 * instance, and the token is unused.
 */
package o;

public final class NavigationView$SavedState extends MessageBuilder
{
    private NavigationView$SavedState() {
        super(NavigationViewMessage.defaultInstance);
    }
    
    NavigationView$SavedState(final BuilderToken token) {
        super(NavigationViewMessage.defaultInstance);
    }
}
