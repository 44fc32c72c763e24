/*
 * Builds the ordered list of activity validators for one key string: posted-count validations,
 * then the creation limit, then each further limit validation, then the OTP validation. Each
 * validator gets the same string. A null validations object, or a null or empty string, gives an
 * empty list rather than null. A null sub-list or sub-object is skipped.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RouteListBuilder {
    public final List<ActivityValidator> buildRoutes(String str, ActivityValidations validations) {
        List<ActivityValidator> validators = new ArrayList<>();
        if (validations != null) {
            if (!(str == null || str.length() == 0)) {
                if (validations.getActivityPostedCountValidations() != null) {
                    int i = 0;
                    // The size is read once before the loop, so the list must not change while
                    // validators are being built.
                    for (int size = validations.getActivityPostedCountValidations().size(); i < size; i++) {
                        PostedCountValidation postedCountValidation = validations.getActivityPostedCountValidations().get(i);
                        validators.add(new RoutePlanUserInputFragment(postedCountValidation, str));
                    }
                }
                if (validations.getActivityCreationLimitValidation() != null) {
                    OpenIdProviderConfiguration creationLimitValidation = validations.getActivityCreationLimitValidation();
                    // The creation-limit validator comes before the general limit validators; the
                    // same type wraps both.
                    validators.add(new RouteMapFragment(creationLimitValidation, str));
                }
                if (validations.getLimitValidations() != null) {
                    Iterator<OpenIdProviderConfiguration> it = validations.getLimitValidations().iterator();
                    while (it.hasNext()) {
                        OpenIdProviderConfiguration next = it.next();
                        validators.add(new RouteMapFragment(next, str));
                    }
                }
                if (validations.getOtpValidation() != null) {
                    OtpValidation otpValidation = validations.getOtpValidation();
                    validators.add(new SearchableFieldMultiSelectionFragment(otpValidation, str));
                }
            }
        }
        return validators;
    }
}
