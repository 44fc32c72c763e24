/*
 * Accumulates ErrorEntry values under the collector's own lock.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ErrorCollector {
    private final List<ErrorEntry> errors = new ArrayList();

    public List<ErrorEntry> getErrors() {
        List<ErrorEntry> list;
        synchronized (this) {
            // Hands back the collector's own list rather than a copy.
            list = this.errors;
        }
        return list;
    }

    public void addError(ErrorEntry error) {
        synchronized (this) {
            this.errors.add(error);
        }
    }
}
