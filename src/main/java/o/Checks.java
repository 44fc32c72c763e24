package o;

/**
 * Kotlin's null and equality checks and Play services' argument and state checks (Preconditions)
 * under the name some files give them.
 */
public final class Checks extends Preconditions {
    private Checks() {
    }
}
