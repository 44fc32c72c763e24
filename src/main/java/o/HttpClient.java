package o;

import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSHttpResponse;

import java.util.List;

/**
 * The app's HTTP access to its server: GETs and POSTs of JSON text, with extra headers and a
 * timeout in seconds where given. Each call returns the response wrapper, errors included,
 * rather than throwing. upload sends a file as a multipart POST, with text fields before it.
 */
public interface HttpClient {
    LSHttpResponse get(String url);

    LSHttpResponse get(String url, List<Device> headers);

    LSHttpResponse get(String url, List<Device> headers, long timeoutSec);

    LSHttpResponse post(String url, String body);

    LSHttpResponse post(String url, String body, long timeoutSec);

    LSHttpResponse post(String url, String body, List<Device> headers);

    LSHttpResponse post(String url, String body, List<Device> headers, long timeoutSec);

    LSHttpResponse upload(FileData fileData, String url, List<Device> headers, List<FormPart> formParts, UploadCallback callback);

    /** The plain client, with none of the app's session headers: for addresses of other services. */
    static HttpClient getInstance() {
        return new MetadataHolder();
    }

    /** POSTs the body to the url. */
    default LSHttpResponse fetch(String url, String body) {
        return post(url, body);
    }
}
