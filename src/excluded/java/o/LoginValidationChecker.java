/*
 * Decides whether the login still counts as valid. A validation recorded today in the
 * "LOGIN_DETAILS" preferences passes at once. Otherwise a login status is fetched, and a failed
 * status becomes an LSError of type 1 carrying its message and error code. An exception anywhere
 * ends in a passing result.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSError;

public final class LoginValidationChecker implements LoginChecker
{

    @Override
    public Result<Boolean> check(Context context) {

        Preconditions.checkNotNull(context, "context");

        try {

            // A same-day validation skips the status lookup entirely.
            if (isRecentlyValidated(context)) {
                return new Result<>(true, null /* error */);
            }

            LoginStatusProvider provider = new LoginStatusProvider();
            LoginStatus loginStatus = provider.getLoginStatus(context);

            if (loginStatus.isSuccess()) {
                return new Result<>(true, null /* error */);
            } else {
                LSError error = new LSError(1, loginStatus.getMessage());
                error.setErrorCode(loginStatus.getErrorCode());
                return new Result<>(false, error);
            }

        } catch (Exception ignored) {}

        // Reached only after an exception was caught, and the check then passes rather than fails.
        return new Result<Boolean>(true, null /* error */);
    }


    private boolean isRecentlyValidated(Context context) {

        try {

            PreferenceStore preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
            // A missing timestamp defaults to 0 and is formatted like any other value.
            long lastLoginValidation = preferenceStore.getLong("key_last_login_validation_time_stamp", 0L);

            String currentDate = CommonUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
            String lastLoginValidationDate = CommonUtils.format(lastLoginValidation, "yyyy-MM-dd");

            // Compares the day of the last validation with today.
            return currentDate != null && DateUtils.isWithin(currentDate, lastLoginValidationDate, true);

        } catch (Exception ignored) {}

        // Any exception while reading or comparing counts as recently validated, so check returns
        // true without the lookup.
        return true;

    }


}
