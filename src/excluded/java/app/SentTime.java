/*
 * Shared singleton ValueResolver whose resolve ignores both arguments and always returns null.
 */
package app;

public final class SentTime implements ValueResolver {
   public static final SentTime INSTANCE = new SentTime();

   private SentTime() {
   }

   @Override
   public final String resolve(String first, String second) {
      return null;
   }
}
