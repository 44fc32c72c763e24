/*
 * Wraps the binder from the key's extraCommand() value in setPasswordVisibilityToggleDrawable; a
 * key of any other class throws ClassCastException.
 */
package o;

import java.security.GeneralSecurityException;

final class BottomAppBar$SavedState extends setEllipsize {
  BottomAppBar$SavedState(Class cls) {
    super(cls);
  }

  @Override
  public final Object ICustomTabsCallback(zzui kmsAeadKey) throws GeneralSecurityException {
    return new setPasswordVisibilityToggleDrawable(((setBoxStrokeColorStateList) kmsAeadKey).extraCommand().asBinder());
  }
}
