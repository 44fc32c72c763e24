/*
 * Immutable value of a library name, a flag and an event type, with equals, hashCode and toString
 * built over all three fields. equals accepts any LoggingOptions and compares it through its
 * getters, so another subclass with the same three values counts as equal.
 */
package o;

final class MlKitLoggingOptions extends LoggingOptions {
   private final String libraryName;
   private final boolean enableFirelog;
   private final int firelogEventType;

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof LoggingOptions) {
            LoggingOptions options = (LoggingOptions)other;
            // libraryName is dereferenced without a check, so a null name throws a
            // NullPointerException here and in hashCode and toString.
            if (this.libraryName.equals(options.getLibraryName()) && this.enableFirelog == options.isFirelogEnabled() && this.firelogEventType == options.getFirelogEventType()) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int nameHash = this.libraryName.hashCode();
      boolean firelogEnabled = this.enableFirelog;
      int eventType = this.firelogEventType;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      int firelogHash = 1231;
      if (true != firelogEnabled) {
         firelogHash = 1237;
      }

      // Fields fold in the order name, flag, type; each step XORs and then multiplies by 1000003,
      // with int overflow wrapping, so the same values in other fields give different hashes.
      return ((nameHash ^ 1000003) * 1000003 ^ firelogHash) * 1000003 ^ eventType;
   }

   @Override
   public final String toString() {
      String name = this.libraryName;
      boolean firelogEnabled = this.enableFirelog;
      int eventType = this.firelogEventType;
      // 84 reserves room for the fixed text and the numbers; the builder grows if that is
      // exceeded.
      StringBuilder builder = (new StringBuilder(name.length() + 84)).append("MLKitLoggingOptions{libraryName=").append(name).append(", enableFirelog=");
      builder.append(firelogEnabled);
      builder.append(", firelogEventType=").append(eventType).append("}");
      return builder.toString();
   }

   /**
    * The marker is not stored; only the three values are kept.
    */
   MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType, AccessMarker marker) {
      this.libraryName = libraryName;
      this.enableFirelog = enableFirelog;
      this.firelogEventType = firelogEventType;
   }

   @Override
   public final int getFirelogEventType() {
      return this.firelogEventType;
   }

   @Override
   public final boolean isFirelogEnabled() {
      return this.enableFirelog;
   }

   @Override
   public final String getLibraryName() {
      return this.libraryName;
   }
}
