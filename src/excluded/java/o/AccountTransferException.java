/*
 * Turns a failed request's exception into a UserRecoverableAuthException, or may throw a
 * VolleyError instead.
 */
package o;

import com.android.volley.VolleyError;

public interface AccountTransferException {
    UserRecoverableAuthException recover(UserRecoverableNotifiedException<?> e) throws VolleyError;
}
