/*
 * Declares two int getters and a VolleyError handler that may throw.
 */
package o;

import com.android.volley.VolleyError;

public interface Credential {
    int extraCallback();

    void extraCallback(VolleyError volleyError) throws VolleyError;

    int extraCallbackWithResult();
}
