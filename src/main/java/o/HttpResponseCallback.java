/*
 * Defines a one-method callback that is handed an LSHttpResponse.
 */
package o;

import com.brilerel.app.models.LSHttpResponse;

public interface HttpResponseCallback {
    void onResponse(LSHttpResponse response);
}
