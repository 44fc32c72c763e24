/*
 * Handles one key type, identified by the Tink type URL for KMS envelope AEAD keys. It checks a
 * key's descriptor value against 0, parses serialized keys with the registry from zzsf$zze,
 * reports REMOTE key material, and supplies a setFabCradleMargin factory.
 */
package o;

import java.security.GeneralSecurityException;

public final class BottomAppBar$Behavior extends setChipStartPaddingResource {
  BottomAppBar$Behavior() {
    super(TextInputLayout.class, new setBackgroundTint(beforeTextChanged.class));
  }

  @Override
  public final void ICustomTabsCallback(zzui key) throws GeneralSecurityException {
    // The key must be a TextInputLayout, or the cast throws ClassCastException.
    setHintEnabled.ICustomTabsCallback(((TextInputLayout) key).getInterfaceDescriptor(), 0);
  }

  @Override
  public final setChipStartPadding extraCallbackWithResult() {
    return new setFabCradleMargin(this, setTextInputLayoutFocusedRectEnabled.class);
  }

  @Override
  public final Snackbar$SnackbarLayout extraCallback() {
    return Snackbar$SnackbarLayout.REMOTE;
  }

  @Override
  public final zzui extraCallback(zzrs$zzb serializedKey)
      throws com.google.android.gms.internal.firebase_auth_api.zzadn {
    // Malformed serialized bytes surface as zzadn.
    return TextInputLayout.onNavigationEvent(serializedKey, zzsf$zze.ICustomTabsCallback());
  }

  @Override
  public final String onNavigationEvent() {
    return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
  }
}
