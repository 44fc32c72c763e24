/*
 * Builds and caches the list of work-area validation methods from a JSON config. A Territory entry
 * may be prepended to the config. Its workAreaValidationMethods array is then parsed, and each
 * recognised entry becomes a ValidationMethod. The static list is kept until reset() clears it, so
 * later calls return the same list whatever context or session token they pass.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WorkAreaValidator {
   private static List<ValidationMethod> validationMethods;

   public static List<ValidationMethod> getValidationMethods(Context context, SessionToken sessionToken) {
      List<ValidationMethod> cached = validationMethods;
      if (cached != null) {
         return cached;
      } else {
         // The empty list is cached before parsing. An empty config, or an exception partway
         // through, therefore leaves an empty or partial list as the cached result until reset().
         validationMethods = new ArrayList<>();
         String validationJson = addTerritoryMethod(context, AppConfig.getInstance().getWorkAreaValidationJson(context));
         if (TextUtils.isEmpty(validationJson)) {
            Logger.d("Work Area validation JSON is null or empty", "WorkAreaValidationListP");
            return validationMethods;
         } else {
            Logger.d("WorkAreaValidationJson: " + validationJson, "WorkAreaValidationListP");

            try {
               JSONObject workAreaValidationObject = new JSONObject(validationJson);
               JSONArray array = workAreaValidationObject.optJSONArray("workAreaValidationMethods");
               if (array != null) {
                  // Entries that parse to null, such as unknown method names, are skipped rather
                  // than added.
                  for(int i = 0; i < array.length(); ++i) {
                     ValidationMethod validationMethod = parseValidationMethod(array.getJSONObject(i), sessionToken);
                     if (validationMethod != null) {
                        validationMethods.add(validationMethod);
                     }
                  }
               }
            } catch (Exception e) {
               Logger.e("Exception in parsing work area validation JSON, e: " + e.getMessage(), "WorkAreaValidationListP");
            }

            return validationMethods;
         }
      }
   }

   private static ValidationMethod parseValidationMethod(JSONObject object, SessionToken sessionToken) {
      if (object == null) {
         return null;
      }
      String methodName = object.optString("method");
      int methodIndex = -1;
      ValidationMethod method = null;
      // Switches on hashCode, then confirms with equals so a colliding string cannot match. Names
      // are case-sensitive, and any other name keeps index -1 and returns null.
      switch(methodName.hashCode()) {
      case -1887999987:
         if (methodName.equals("Checkin")) {
            methodIndex = 0;
         }
         break;
      case -111671302:
         if (methodName.equals("Territory")) {
            methodIndex = 1;
         }
         break;
      case 2113885328:
         if (methodName.equals("FieldValueValidation")) {
            methodIndex = 2;
         }
      }

      switch(methodIndex) {
      case 0:
         method = new CheckInValidator();
         Logger.d("Check In Validation Added", "WorkAreaValidationListP");
         break;
      case 1:
         // Territory validation needs a session token with a non-empty access token. Without one
         // the entry is dropped.
         if (sessionToken != null && sessionToken.getAccessToken() != null && !sessionToken.getAccessToken().isEmpty()) {
            method = new TerritoryValidator(sessionToken);
         }
         break;
      case 2:
         try {
            // The whole entry object is serialised and mapped into FieldValueValidationData. A
            // mapping failure yields null.
            method = new FieldValueValidator(new JsonMapper().fromJson(JSONObjectInstrumentation.toString(object), FieldValueValidationData.class));
         } catch (Exception e) {
            method = null;
         }

         Logger.d("FieldValueValidation Added", "WorkAreaValidationListP");
      }

      return method;
   }

   private static String addTerritoryMethod(Context context, String json) {
      try {
         // When the feature flag is off, the config passes through unchanged. Any JSON failure
         // also returns the original string.
         if (!FeatureFlags.Companion.get().isEnabled(context)) {
            return json;
         }

         JSONObject jsonObject = new JSONObject();
         if (!TextUtils.isEmpty(json)) {
            jsonObject = new JSONObject(json);
         }

         // An empty or missing config becomes
         // {"workAreaValidationMethods":[{"method":"Territory"}]}.
         jsonObject.put("workAreaValidationMethods", addTerritory(jsonObject.optJSONArray("workAreaValidationMethods")));
         return JSONObjectInstrumentation.toString(jsonObject);
      } catch (Exception e) {
         return json;
      }
   }

   private static JSONArray addTerritory(JSONArray jsonArray) {
      try {
         if (jsonArray == null) {
            jsonArray = new JSONArray();
         }

         JSONObject territoryMethod = new JSONObject();
         territoryMethod.put("method", "Territory");
         // Territory goes first, so [{"method":"Checkin"}] becomes
         // [{"method":"Territory"},{"method":"Checkin"}]. The existing entries are copied into a
         // new array because JSONArray has no insert-at-front.
         if (jsonArray.length() > 0) {
            JSONArray withTerritory = new JSONArray();
            withTerritory.put(territoryMethod);

            for(int i = 0; i < jsonArray.length(); ++i) {
               withTerritory.put(jsonArray.get(i));
            }

            jsonArray = withTerritory;
         } else {
            // For an empty array, put at index 0 simply appends the single Territory entry.
            jsonArray.put(0, territoryMethod);
         }
      } catch (Exception e) {
      }

      return jsonArray;
   }

   public static void reset() {
      Logger.d("assigning Null To WorkAreaValidation List", "WorkAreaValidationListP");
      validationMethods = null;
   }
}
