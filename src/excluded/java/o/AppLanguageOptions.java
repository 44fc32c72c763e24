/*
 * Adapts a ByteSequence to ByteInput by forwarding size to its length and each byteAt read to the
 * same index.
 */
package o;

final class AppLanguageOptions implements ByteInput {
   private final ByteSequence appLanguage;

   AppLanguageOptions(ByteSequence appLanguage) {
      this.appLanguage = appLanguage;
   }

   @Override
   public final int size() {
      return this.appLanguage.length();
   }

   @Override
   public final byte byteAt(int index) {
      return this.appLanguage.byteAt(index);
   }
}
