package o;

/**
 * Empty type of the last parameter of the constructors that fill in default arguments; callers
 * pass null (Kotlin's DefaultConstructorMarker under this name).
 */
public final class DefaultArgsMarker {
    private DefaultArgsMarker() {
    }
}
