/*
 * Converts a KeyProto by casting it to BaseTransientBottomBar$Behavior for
 * setDragged.extraCallback; any other KeyProto subtype fails with ClassCastException.
 */
package o;

import java.security.GeneralSecurityException;

final class Chip extends setEllipsize {
    Chip(Class cls) {
        super(cls);
    }

    @Override // o.setEllipsize
    public final Object ICustomTabsCallback(KeyProto keyProto) throws GeneralSecurityException {
        return setDragged.extraCallback((BaseTransientBottomBar$Behavior) keyProto);
    }
}
