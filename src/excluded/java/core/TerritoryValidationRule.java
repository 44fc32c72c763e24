/*
 * Checks whether a captured location lies inside any territory polygon supplied by a fetcher. A
 * missing location, or a location outside every polygon, gives an ERROR result with the
 * TERRITORY_VALIDATION_FAILED code. A fetch error, or the first polygon that contains the
 * location, gives SUCCESS.
 */
package core;

import android.content.Context;
import android.text.SpannableString;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class TerritoryValidationRule implements ValidationRule {
   private final DataFetcher<List<TerritoryPolygon>> territoryPolygonFetcher;
   private final LatLng locationSnapshot;

   public TerritoryValidationRule(DataFetcher<List<TerritoryPolygon>> territoryPolygonFetcher, LatLng locationSnapshot) {
      this.territoryPolygonFetcher = territoryPolygonFetcher;
      this.locationSnapshot = locationSnapshot;
   }

   @Override
   public ValidationResult validate(Context context) {
      // Without a location the polygon fetcher is never called.
      if (this.locationSnapshot == null) {
         ValidationResult.Status errorStatus = ValidationResult.Status.ERROR;
         CharSequence text = (CharSequence) StringResources.getString(context, 2131888385);
         SpannableString spannableString = new SpannableString(text);
         return this.createResult(errorStatus, spannableString, ValidationErrorCode.TERRITORY_VALIDATION_FAILED);
      } else {
         FetchResult<List<TerritoryPolygon>> fetchResult = this.territoryPolygonFetcher.fetch();
         List<TerritoryPolygon> locationTaggingAgentList = null;

         // A failed polygon fetch does not block the check
         if (fetchResult.getError() != null) {
            return this.createResult(ValidationResult.Status.SUCCESS, (SpannableString)null, (ValidationErrorCode)null);
         } else {
            locationTaggingAgentList = fetchResult.getData();
            // A null or empty polygon list skips the loop and falls through to the error result
            // below.
            if(locationTaggingAgentList != null) {

               // Polygons are tested in list order and the first match returns. For example, with
               // two polygons where only the second contains the point, the first test fails and
               // the second returns SUCCESS.
               for(TerritoryPolygon locationTaggingAgent : locationTaggingAgentList) {
                  boolean isInside = PolygonUtils.containsLocation(locationTaggingAgent, this.locationSnapshot);
                  if(isInside) {

                     return this.createResult(ValidationResult.Status.SUCCESS, (SpannableString)null, (ValidationErrorCode)null);
                  }
               }
            }

            ValidationResult.Status errorStatus = ValidationResult.Status.ERROR;
            CharSequence message = (CharSequence) StringResources.getString(context, 2131888385);

            SpannableString spannableString  = new SpannableString(message);
            return this.createResult(errorStatus, spannableString, ValidationErrorCode.TERRITORY_VALIDATION_FAILED);
         }
      }
   }

   /**
    * Every result carries a FieldValidationFailure in the TERRITORY category, including SUCCESS
    * results, which pass null text and a null code.
    */
   private final ValidationResult createResult(ValidationResult.Status status, SpannableString text, ValidationErrorCode validationType) {
      ValidationResult result = new ValidationResult();
      result.setStatus(status);
      result.setFailure((ValidationFailure)(new FieldValidationFailure(text, validationType, ValidationFailure.Category.TERRITORY)));
      return result;
   }
}
