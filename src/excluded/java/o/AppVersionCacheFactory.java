/*
 * Supplies a new AppVersionCache on each get(), built from the context that the wrapped source,
 * cast to ContextProvider, returns.
 */
package o;

public final class AppVersionCacheFactory implements ResultSource {
  private final ResultSource contextSource;

  @Override
  public final Object get() {
    return new AppVersionCache(((ContextProvider) this.contextSource).getContext());
  }

  public AppVersionCacheFactory(ResultSource resultSource) {
    this.contextSource = resultSource;
  }
}
