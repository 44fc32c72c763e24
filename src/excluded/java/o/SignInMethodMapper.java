/*
 * Maps an Integer id to its SignInMethod, using SESSION_VERBOSITY_NONE for unknown ids.
 */
package o;

final class SignInMethodMapper implements ValueMapper {
    @Override
    public final Object apply(Object o) {
        SignInMethod found = SignInMethod.fromId((Integer) o);
        return found == null ? SignInMethod.SESSION_VERBOSITY_NONE : found;
    }
}
