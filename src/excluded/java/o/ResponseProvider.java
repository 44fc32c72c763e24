/*
 * Declares one method returning a ResponseCall typed to LSHttpResponse.
 */
package o;

import com.brilerel.app.models.LSHttpResponse;

public interface ResponseProvider {

    ResponseCall<LSHttpResponse> getResponse();
}
