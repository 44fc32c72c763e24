/*
 * Wraps another fetcher and records whether the current user may access the lead behind a
 * unique-field validation result. fetch runs the base fetcher once. If the first response's owner
 * id equals the current user id from HeaderData, the result is returned unchanged. Otherwise a
 * LeadAccessChecker runs for that response's lead id, and its boolean goes into setHasAccess. Only
 * the first response is inspected or changed, and the base fetcher's result object is what both
 * returns hand back.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.forms.UniqueFieldValidationResponse;

import java.util.Collection;
import java.util.List;

public final class AccessCheckingFetcher implements DataFetcher<UniqueFieldValidationResponse> {
   private final Context context;
   private final DataFetcher<UniqueFieldValidationResponse> baseFetcher;

   public AccessCheckingFetcher(Context context, DataFetcher<UniqueFieldValidationResponse> baseFetcher) {
      Checks.requireParam(context, "context");
      Checks.requireParam(baseFetcher, "baseFetcher");
      this.context = context;
      this.baseFetcher = baseFetcher;
   }

   @Override
   public final ActionResult<UniqueFieldValidationResponse> fetch() {
      ActionResult<UniqueFieldValidationResponse> result = this.baseFetcher.fetch();
      if (result.getResponse() != null) {
         List<UniqueFieldValidationResponse> responses = result.getResponse();
         Checks.requireValue(responses, "result.response");
         // No access lookup is needed when the first response belongs to the current user.
         if (!((Collection)responses).isEmpty() && Checks.areEqual((Object)((UniqueFieldValidationResponse)result.getResponse().get(0)).getOwnerId(), (Object)HeaderData.getInstance().getCurrentUserId())) {
            Checks.requireValue(result, "result");
            return result;
         }
      }

      // Reached when the list is null, empty, or owned by another user; a null or empty list skips
      // the access lookup entirely.
      if (result.getResponse() != null) {
         List<UniqueFieldValidationResponse> responses = result.getResponse();
         Checks.requireValue(responses, "result.response");
         if (!((Collection)responses).isEmpty() && result.getResponse().get(0) != null) {
            // The checker is called directly inside fetch, so its work happens before fetch
            // returns; its response must pass Checks.requireValue before being unboxed into the
            // flag.
            ClientInfo<Boolean> accessInfo = (new LeadAccessChecker(this.context, ((UniqueFieldValidationResponse)result.getResponse().get(0)).getLeadId())).check();
            UniqueFieldValidationResponse first = (UniqueFieldValidationResponse)result.getResponse().get(0);
            Object access = accessInfo.getResponse();
            Checks.requireValue(access, "leadAccessResult.response");
            first.setHasAccess(((Boolean)access).booleanValue());
         }
      }

      Checks.requireValue(result, "result");
      return result;
   }
}
