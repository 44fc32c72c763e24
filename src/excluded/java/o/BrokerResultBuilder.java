/*
 * Contract for action builders that produce a FileCFS server response.
 */
package o;

import com.brilerel.app.models.FileCFS;

public interface BrokerResultBuilder {
    FileCFS.ServerResponse getResponse();
}
