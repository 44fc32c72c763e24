/*
 * Implements the handler by switching off Java language access checks on the given reflective
 * member.
 */
package o;

import java.lang.reflect.AccessibleObject;

final class AccessibleObjectOpener extends AccessibleObjectHandler {

    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
