/*
 * Factory that reads a ResourceRepository from its source on each get call and wraps it in a new
 * ResourceApplier.
 */
package o;

public final class MetadataProvider implements ResultSource {
    private final ResultSource source;

    @Override
    public final Object get() {
        Object repository = source.get();
        return new ResourceApplier((ResourceRepository) repository);
    }

    public MetadataProvider(ResultSource resultsource) {
        source = resultsource;
    }
}
