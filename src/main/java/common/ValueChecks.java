package common;

import o.NullChecks;

/**
 * Kotlin's null and equality checks (o.NullChecks) under the name the theme models and the log
 * encoder give them.
 */
public final class ValueChecks extends NullChecks {
    private ValueChecks() {
    }
}
