/*
 * Reads a URI string from the key's newSession() value and looks up an object for it. It then
 * calls that object's ICustomTabsCallback with the same URI, and the result is returned.
 */
package o;

import java.security.GeneralSecurityException;

final class BottomAppBar extends setEllipsize {
  BottomAppBar(Class cls) {
    super(cls);
  }

  @Override
  public final Object ICustomTabsCallback(zzui kmsEnvelopeAeadKey)
      throws GeneralSecurityException {
    String kEKUri = ((setUnboundedRippleResource) kmsEnvelopeAeadKey).newSession().ICustomTabsService();
    return AppBarLayout$BaseBehavior$SavedState.onNavigationEvent(kEKUri)
        .ICustomTabsCallback(kEKUri);
  }
}
