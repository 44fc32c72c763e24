package o;

/**
 * Kotlin's null and equality checks (NullChecks) under the name some files give them.
 */
public final class KotlinChecks extends NullChecks {
    private KotlinChecks() {
    }
}
