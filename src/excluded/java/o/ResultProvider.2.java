/*
 * get() returns a new ProvidedValue on every call; getInstance delegates to ResultProviderHolder.
 */
package o;

public final class ResultProvider implements ResultSource {
    @Override
    public final Object get() {
        return new ProvidedValue();
    }

    public static ResultProvider getInstance() {
        return ResultProviderHolder.getInstance();
    }
}
