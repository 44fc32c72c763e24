/*
 * Read-only holder for validation records: a list of posted-count rules, one OTP validation, and a
 * single creation-limit entry kept apart from a list of them. Each field is exposed only through a
 * getter, and none is assigned in this class.
 */
package o;

public class ActivityRecords {

    public java.util.List<ActivityPostedCount> getActivityPostedCounts() {
        return ActivityPostedCountValidations;
    }

    private java.util.List<ActivityPostedCount> ActivityPostedCountValidations;

    public OtpValidation getCallback() {
        return OTPValidation;
    }

    private OtpValidation OTPValidation;

    private ActivityCreationLimit ActivityCreationLimitValidation;

    private java.util.List<ActivityCreationLimit> ActivityCreationLimitValidations;

    /**
     * Returns the single creation-limit field, which is stored separately from the list returned
     * by getItems and is not taken from it.
     */
    public ActivityCreationLimit getPrimaryItem() {
        return ActivityCreationLimitValidation;
    }

    public java.util.List<ActivityCreationLimit> getItems() {
        return ActivityCreationLimitValidations;
    }

}
