package o;

/**
 * A typed {@link Initializer}.
 *
 * @property type The type for this initializer.
 * @property initializer The initializer.
 * @param <T> the type created by the initializer
 */
public final class TypedInitializer<T extends Bindable> {
    private final Class<T> type;
    private final Initializer<Scope, T> initializer;

    public final Class<T> getType() {
        return this.type;
    }

    public final Initializer<Scope, T> getInitializer() {
        return this.initializer;
    }

    public TypedInitializer(Class<T> clazz, Initializer<? super Scope, ? extends T> initializer) {
        // Both arguments are rejected up front if null, so the getters never return null.
        NullChecks.checkNotNullParameter(clazz, "clazz");
        NullChecks.checkNotNullParameter(initializer, "initializer");
        this.type = clazz;
        // The cast only drops the wildcards. Something that accepts any supertype of Scope and
        // returns a subtype of T can serve as one taking Scope and returning T.
        this.initializer = (Initializer<Scope, T>)initializer;
        
    }
    
}
