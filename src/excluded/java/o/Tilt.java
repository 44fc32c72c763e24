/*
 * Provides no classes: getClasses returns the shared immutable empty list.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class Tilt implements ClassListProvider {
    public static List<Class<?>> getClasses() {
        return Collections.emptyList();
    }
}
