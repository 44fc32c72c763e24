/*
 * Decides whether a field may be updated, using an access policy resolved once in the constructor
 * for the Update operation and the given field id. A null policy grants every check. Otherwise the
 * policy's access level decides. For any level other than full or no access, a non-empty list of
 * restricted schema names blocks just those schemas.
 */
package o;

import android.content.Context;

public final class AccessPolicyChecker implements AccessChecker {

   private final AccessPolicy accessPolicy;

   public AccessPolicyChecker(Context context, String fieldId) {
      NullChecks.checkParameterNotNull(context, "context");
      // The policy may be null. Each method below treats null as unrestricted, except hasNoAccess
      // and hasPartialAccess, which return false.
      this.accessPolicy = (new AccessPolicyResolver()).resolve(context, AccessOperation.Update, fieldId);
   }

   @Override
   public boolean canAccess(String schemaName) {
      NullChecks.checkParameterNotNull(schemaName, "schemaName");
      boolean accessible;
      if(this.accessPolicy == null) {
         accessible = true;
      } else {
         if(this.hasFullAccess()) {
            return true;
         }

         if(this.hasNoAccess()) {
            return false;
         }

         AccessRestrictions restrictions = this.accessPolicy.getRestrictions();
         // This point is reached only when the level is neither FullAccess nor NoAccess. A null or
         // empty list restricts nothing.
         if(restrictions != null && restrictions.getRestrictedSchemaNames() != null && restrictions.getRestrictedSchemaNames().size() != 0) {
            // XOR with true negates contains. With restricted names ["a"], canAccess("a") returns
            // false and canAccess("b") returns true.
            accessible = true ^ this.accessPolicy.getRestrictions().getRestrictedSchemaNames().contains(schemaName);
         } else {
            accessible = true;
         }
      }

      return accessible;
   }

   @Override
   public boolean hasNoAccess() {
      boolean result;
      if(this.accessPolicy != null && this.accessPolicy.getAccessLevel() == AccessLevel.NoAccess) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasFullAccess() {
      boolean result;
      // A null policy counts as full access, which matches canAccess returning true in that case.
      if(this.accessPolicy != null) {
         if(this.accessPolicy.getAccessLevel() == AccessLevel.FullAccess) {
            result = true;
            return result;
         }
      } else {
         result = true;
         return result;
      }

      result = false;
      return result;
   }

   @Override
   public boolean hasPartialAccess() {
      boolean result;
      if(this.accessPolicy != null && this.accessPolicy.getAccessLevel() == AccessLevel.PartialAccess) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
