/*
 * Declares the network operations callers use, each returning an LSHttpResponse: three fetch
 * overloads, two send overloads that take request parameter lists, a file upload with its own
 * config, and put and post with a string body.
 */
package o;

import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSHttpResponse;

import java.util.List;

public interface ApiClient {
    LSHttpResponse fetch(String urlAndPath);

    LSHttpResponse fetch(String responseType, String urlAndPath, long timeoutInMs);

    /**
     * Of the fetch overloads, only this one also carries a request body and a parameter list,
     * alongside its timeout.
     */
    LSHttpResponse fetch(String urlAndPath, String body, List<RequestParam> files, long timeoutInMs);

    LSHttpResponse send(String urlAndPath, List<RequestParam> list);

    LSHttpResponse send(String urlAndPath, List<RequestParam> list, long timeoutInMs);

    LSHttpResponse upload(FileData fileData, String str, List<RequestParam> list, List<UploadParam> list2, UploadConfig config);

    LSHttpResponse put(String urlAndPath, String body);

    LSHttpResponse post(String urlAndPath, String body, List<RequestParam> files);
}
