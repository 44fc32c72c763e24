/*
 * Turns the validation settings configured for an event code into a list of validation items for
 * one prospect. The settings are looked up by event code. Each configured validation becomes one
 * item that carries the prospect id. The list order is fixed: posted-count validations, then the
 * creation-limit validation, then the limit validations, then the OTP validation. The result is
 * empty when the settings have no validations.
 */
package o;

import android.content.Context;

import java.util.ArrayList;

public final class RoutePlanListFragment {
    private final String eventCode;

    private final String prospectId;

    public RoutePlanListFragment(String prospectId, String eventCode) {
        Preconditions.checkNotNull(prospectId, "prospectId");
        Preconditions.checkNotNull(eventCode, "eventCode");
        this.prospectId = prospectId;
        this.eventCode = eventCode;
    }

    /**
     * Returns a new list on every call; the order matters to callers that run the items in
     * sequence.
     */
    public final ArrayList<Item> buildItems(Context context) {
        Preconditions.checkNotNull(context, "context");
        OAuth2StrategyParameters$OAuth2StrategyParametersBuilder config = SignatureFieldViewHolder_ViewBinding.getInstance().getConfig(context, this.eventCode);
        ArrayList<Item> arrayList = new ArrayList<>();
        // Missing settings sections are skipped rather than treated as errors, so an event with no
        // validations yields an empty list.
        if (config.getValidations() != null) {
            Validations validations = config.getValidations();
            if (validations.getActivityPostedCountValidations() != null) {
                // The size is read once before looping, so the loop expects the list not to change
                // during the build.
                int size = validations.getActivityPostedCountValidations().size();
                for (int i = 0; i < size; i++) {
                    Object obj = validations.getActivityPostedCountValidations().get(i);
                    Preconditions.checkNotNullExpressionValue(obj, "validations.activityPostedCountValidations[i]");
                    ActivityPostedCountValidation postedCountValidation = (ActivityPostedCountValidation) obj;
                    String prospectId = this.prospectId;
                    arrayList.add(new RoutePlanUserInputFragment(postedCountValidation, prospectId));
                }
            }
            // The single creation-limit validation and each entry of the limit list become the
            // same RouteMapFragment type.
            if (validations.getActivityCreationLimitValidation() != null) {
                OpenIdProviderConfiguration limitValidation = validations.getActivityCreationLimitValidation();
                Preconditions.checkNotNullExpressionValue(limitValidation, "validations.activityCreationLimitValidation");
                String prospectId = this.prospectId;
                arrayList.add(new RouteMapFragment(limitValidation, prospectId));
            }
            if (validations.getLimitValidations() != null) {
                for (OpenIdProviderConfiguration openIdProviderConfiguration : validations.getLimitValidations()) {
                    Preconditions.checkNotNullExpressionValue(openIdProviderConfiguration, "validation");
                    String prospectId = this.prospectId;
                    arrayList.add(new RouteMapFragment(openIdProviderConfiguration, prospectId));
                }
            }
            // The OTP validation, when present, is always added last.
            if (validations.getOtpValidation() != null) {
                OtpValidation otpValidation = validations.getOtpValidation();
                Preconditions.checkNotNullExpressionValue(otpValidation, "validations.otpValidation");
                arrayList.add(new SearchableFieldMultiSelectionFragment(otpValidation, this.prospectId));
            }
        }
        return arrayList;
    }
}
