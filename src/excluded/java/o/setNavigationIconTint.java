/*
 * Manages Tink AES-GCM keys as symmetric key material under the type URL below. It builds key
 * formats from a key size and a prefix type and parses stored key bytes with ExtensionLookup. To
 * validate a key, it passes the key's version, checked against 0, and its key value to
 * setHintEnabled helpers.
 */
package o;

import java.security.GeneralSecurityException;

public final class setNavigationIconTint extends setChipStartPaddingResource {
   setNavigationIconTint() {
      super(setItemTextAppearanceActive.class, new setTitleCollapseMode(beforeTextChanged.class));
   }

   /**
    * Sets the size on a fresh GcmKeyFormat builder, then pairs the built format with the given
    * prefix type.
    */
   static setChipStrokeColorResource createKeyFormat(int keySize, int prefixType) {
      setItemBackgroundResource builder = GcmKeyFormat.onTransact();
      builder.onMessageChannelReady(keySize);
      return new setChipStrokeColorResource((GcmKeyFormat)builder.ICustomTabsCallback(), prefixType);
   }

   @Override
   public final void ICustomTabsCallback(KeyProto key) throws GeneralSecurityException {
      setItemTextAppearanceActive gcmKey = (setItemTextAppearanceActive)key;
      // The key's version is compared against 0, the only version this check lets through.
      setHintEnabled.ICustomTabsCallback(gcmKey.newSession(), 0);
      setHintEnabled.onNavigationEvent(gcmKey.mayLaunchUrl().onNavigationEvent());
   }

   @Override
   public final KeyMaterialKind extraCallback() {
      return KeyMaterialKind.SYMMETRIC;
   }

   @Override
   public final KeyProto extraCallback(KeyBytes bytes) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
      // Key bytes are parsed with the extension lookup from ExtensionLookup.ICustomTabsCallback().
      return setItemTextAppearanceActive.extraCallback(bytes, ExtensionLookup.ICustomTabsCallback());
   }

   @Override
   public final int ICustomTabsCallback() {
      return 2;
   }

   @Override
   public final setChipStartPadding extraCallbackWithResult() {
      return new setTitleEnabled(this, GcmKeyFormat.class);
   }

   @Override
   public final String onNavigationEvent() {
      return "type.googleapis.com/google.crypto.tink.AesGcmKey";
   }
}
