/*
 * Receives integer status updates and a server response with its url and hash, each keyed by path.
 */
package common;

import com.brilerel.app.models.FileCFS;

public interface OperationListener {
    void onStatus(String path, int status);
    void onResult(String path, FileCFS.ServerResponse response, String url, String hash);
}
