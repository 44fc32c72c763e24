/*
 * The condition holds when the registry finds an entry for the configured package name and
 * AccessChecks accepts that entry's value as a string.
 */
package o;

import android.content.Context;

public final class PackageAccessCondition implements AccessCondition {
   private final String packageName;

   public PackageAccessCondition(String packageName) {
      this.packageName = packageName;
   }

   @Override
   public boolean isSatisfied(Context context) {
      NullChecks.checkParameter(context, "context");

      boolean satisfied;
      try {
         AccessChecks checks = new AccessChecks();
         PackageRegistry registry = PackageRegistry.getInstance();
         // without a package name there is nothing to look up
         FileUtil util = this.packageName != null ? registry.find(context, this.packageName) : null;
         // A null package name, no entry, a rejected check or any exception all give false.
         satisfied = util != null && checks.check(context, String.valueOf(util.getValue()));
      } catch (Exception e) {
         satisfied = false;
      }

      return satisfied;
   }
}
