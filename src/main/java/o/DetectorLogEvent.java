package o;

/**
 * Declares a final class that overrides only equals and hashCode.
 */
public final class DetectorLogEvent {
   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
