/*
 * Turns a DateRange into the JSON body of a lead filter. The filter carries the "India Standard
 * Time" zone and one "Lead" condition joined with "and". That condition holds a CreatedOn DateTime
 * parameter built from the range, followed by two default-constructed parameters. Serialization
 * goes through Gson, and any failure yields an empty string instead of an exception.
 */
package o;

import com.google.gson.Gson;
import com.brilerel.app.models.homepages.DateRange;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.List;

public final class setMultipleCloudsSupported implements CalenderInvite {
   private final DateRange dateRange;

   public setMultipleCloudsSupported(DateRange dateRange) {
      licenseKey.extraCallback(dateRange, "dateRange");
      this.dateRange = dateRange;
   }

   @Override
   public String onNavigationEvent() {
      return this.buildFilterJson();
   }

   private final String buildFilterJson() {
      setDataCenter filter = new setDataCenter();
      filter.onNavigationEvent("India Standard Time");
      List<AzureActiveDirectoryTokenResponse> conditions = new ArrayList<>();
      conditions.add(this.buildLeadCondition());
      filter.ICustomTabsCallback(conditions);

      String json;
      try {
         Gson gson = new Gson();
         // A freshly constructed Gson is always an instance of Gson, so this test is always false
         // and serialization always runs through GsonInstrumentation.toJson.
         if (!(gson instanceof Gson)) {
            json = gson.extraCallbackWithResult(filter);
         } else {
            json = GsonInstrumentation.toJson(gson, filter);
         }
         licenseKey.extraCallbackWithResult(json, "Gson().toJson(filterPostData)");
      } catch (Exception e) {
         // Callers get "" when serialization fails, so an empty result has to be read as no usable
         // filter.
         json = "";
      }

      return json;
   }

   private final AzureActiveDirectoryTokenResponse buildLeadCondition() {
      AzureActiveDirectoryTokenResponse condition = new AzureActiveDirectoryTokenResponse();
      condition.onMessageChannelReady("Lead");
      condition.extraCallbackWithResult("and");
      List<setNotBefore> parameters = new ArrayList<>();
      // The date parameter is always first in the list, and the two default parameters follow it
      // in that order.
      parameters.add(this.buildDateParameter(this.dateRange));
      parameters.add(new setNotBefore());
      parameters.add(new setNotBefore());
      condition.ICustomTabsCallback(parameters);
      return condition;
   }

   private final setNotBefore buildDateParameter(DateRange range) {
      setNotBefore parameter = new setNotBefore();
      parameter.onNavigationEvent("And");
      parameter.ICustomTabsCallback("CreatedOn");
      parameter.extraCallback("DateTime");
      String type = range.ICustomTabsCallback();
      // For a "Custom" range the operator is "between" and the value is "A TO B", where A is the
      // range's onMessageChannelReady value and B its extraCallback value. Any other type gets an
      // "eq" operator, and getSignatureHashes derives the value from the type string alone, so the
      // bounds are ignored.
      if (licenseKey.extraCallbackWithResult((Object)type, (Object)"Custom")) {
         parameter.onMessageChannelReady("between");
         StringBuilder builder = new StringBuilder();
         builder.append(range.onMessageChannelReady());
         builder.append(" TO ");
         builder.append(range.extraCallback());
         parameter.extraCallbackWithResult(builder.toString());
      } else {
         parameter.extraCallbackWithResult(getSignatureHashes.ICustomTabsCallback(type));
         parameter.onMessageChannelReady("eq");
      }

      return parameter;
   }
}
