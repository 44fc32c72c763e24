/*
 * Returns an ActivityCreationLimitValidationHandler for ACTIVITY_CREATION_LIMIT_VALIDATION, and a
 * DefaultValidationHandler for any other type, null included. Each handler wraps the given
 * callback.
 */
package common;

public final class ValidationHandlerFactory {
    public final ValidationHandler create(final ValidationType type, final ValidationCallback callback) {
        if (type != null && type == ValidationType.ACTIVITY_CREATION_LIMIT_VALIDATION) {
            return (ValidationHandler)new ActivityCreationLimitValidationHandler(callback);
        }
        return (ValidationHandler)new DefaultValidationHandler(callback);
    }
}
