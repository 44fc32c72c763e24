/*
 * Sends performance metrics to New Relic as custom events and reports the result as an Outcome.
 * record accepts any object and turns a PerformanceMetric into an ordered attribute map through
 * buildEventAttributes. It records that map under the MOBILE_PERFORMANCE_METRIC event type, logs
 * the attributes as JSON and returns the recording status. Any other input, or any exception,
 * yields a false Outcome carrying a localized error.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSError;
import com.newrelic.agent.android.NewRelic;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PerformanceMetricRecorder implements CustomEventRecorder {
   public static final PerformanceMetricRecorder.Companion Companion = new PerformanceMetricRecorder.Companion((ConstructorMarker)null);

   @Override
   public Outcome<Boolean> record(Context context, Object metric) {
      try {
         HashMap attributes = null;
         // Objects of any other type leave attributes null and fall into the error branch.
         if(metric instanceof PerformanceMetric) {
            attributes = this.buildEventAttributes((PerformanceMetric)metric);
         }

         if(attributes == null) {
            LSError error = new LSError(StringResources.fromXML(context, 2131888209));
            return new Outcome(Boolean.valueOf(false), error);
         } else {
            // The boolean from NewRelic.recordCustomEvent becomes the Outcome value with no error
            // attached, even when it is false.
            boolean recorded = NewRelic.recordCustomEvent(CustomEventType.MOBILE_PERFORMANCE_METRIC.getEventRecorder(), (Map)attributes);
            AppLogger.log("Performance Metric Attributes: " + (new JsonSerializer()).toJson(attributes) + ". Status- " + recorded, "MobilePerformanceMetricCustomEventRecorder");
            return new Outcome(Boolean.valueOf(recorded), (LSError)null);
         }
      } catch (Exception e) {
         // Exceptions from building, serializing or recording end here and carry the same error as
         // an unsupported metric.
         return new Outcome(Boolean.valueOf(false), new LSError(StringResources.fromXML(context, 2131888209)));
      }
   }

   private final HashMap<String, Object> buildEventAttributes(PerformanceMetric metric) {
      // A LinkedHashMap keeps insertion order, so the logged JSON lists keys in the order they are
      // added here.
      HashMap attributes = new LinkedHashMap();
      Map values = (Map)attributes;
      values.put("LSSessionId", metric.getSessionId());
      values.put("LSCategory", metric.getCategory().getType().getCategory());
      String value = metric.getCategory().getId();
      // Optional ids and names are added only when non-null, so absent values are left out rather
      // than stored as null.
      if(value != null) {
         values.put("LSCategoryId", value);
      }

      value = metric.getCategory().getName();
      if(value != null) {
         values.put("LSCategoryName", value);
      }

      MetricSubCategory subCategory = metric.getSubCategory();
      if(subCategory != null) {
         value = subCategory.getId();
         if(value != null) {
            values.put("LSSubCategoryId", value);
         }
      }

      subCategory = metric.getSubCategory();
      if(subCategory != null) {
         value = subCategory.getName();
         if(value != null) {
            values.put("LSSubCategoryName", value);
         }
      }

      values.put("LSActionType", metric.getAction().getType().getAction());
      values.put("LSActionName", metric.getAction().getName());
      values.put("LSTimeTaken", metric.getAction().getTimeTaken());
      // Transaction size is sent only when positive; zero or negative sizes are left out.
      if(metric.getAction().getTransactionSize() > 0L) {
         values.put("LSTransactionSize", metric.getAction().getTransactionSize());
      }

      // The action attributes are nested as a single encoded JSON string.
      values.put("LSActionAttributes", this.attributesJson(metric.getAction().getAttributes()));
      return (HashMap)attributes;
   }

   /**
    * Null attributes, a null encoding or any exception gives an empty string.
    */
   private final String attributesJson(HashMap<String, String> attributes) {
      try {
         if(attributes != null) {
            String json = JsonEncoder.encode((new JsonSerializer()).toJson(attributes));
            if(json != null) {
               return json;
            }
         }
      } catch (Exception e) {
         // Falls back to an empty string below.
      }

      return "";
   }

   /**
    * Has no members; its public constructor takes a ConstructorMarker and delegates to the private
    * one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
