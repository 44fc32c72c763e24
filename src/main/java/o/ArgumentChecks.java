package o;

/**
 * Kotlin's null checks and Play services' argument checks (Preconditions) under the name some
 * files give them.
 */
public final class ArgumentChecks extends Preconditions {
    private ArgumentChecks() {
    }
}
