/*
 * Uploads a local image as a multipart form POST and returns either the response body or a
 * localized error inside a ClientInfo. The file path, URL and header map must all be non-empty or
 * no request is made. The image is compressed, each header entry is sent as a text form field next
 * to a "file" part typed image/jpeg, and the call runs on the shared HTTP client with a fresh
 * connection and the stored timeout. Only status 200 or 204 counts as success; exceptions are
 * logged and become the same generic error as invalid input.
 */
package o;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.brilerel.app.models.LSError;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AttachmentViewHolder_ViewBinding implements ActivityDeleteViewHolder_ViewBinding {

    /**
     * Companion has no members and a private constructor, so DEFAULT carries no state.
     */
    public static final Companion DEFAULT = new Companion();
    private final Context context;
    /**
     * Applied as the HTTP client timeout in seconds; the constructor always sets it to 60.
     */
    private final long timeoutSeconds;

    public static final class Companion {

        private Companion() {
        }
    }

    public AttachmentViewHolder_ViewBinding(Context context) {
        this.context = context;
        timeoutSeconds = 60L;
    }

    @Override
    public ClientInfo<String> uploadFile(FileUploadData fileUploadData) {

        try {
            // Becomes true when any of path, URL or headers is null or empty; for example an empty
            // header map returns the generic error before any file or network work.
            boolean invalidInput;
            CharSequence filePath = fileUploadData.getFilePath();

            if (filePath != null && filePath.length() != 0) {
                CharSequence url = fileUploadData.getUrl();
                if (url != null && url.length() != 0) {
                    Map<String, String> headers = fileUploadData.getHeaders();
                    invalidInput = headers == null || headers.isEmpty();
                } else {
                    invalidInput = true;
                }
            } else {
                invalidInput = true;
            }

            if (invalidInput) {
                String s = LocalizedStrings.get(context, 2131888209);
                return new ClientInfo<String>(null, new LSError(s));
            }


            AppUtils.compressImage(fileUploadData.getFilePath(), 75);
            File file = new File(fileUploadData.getFilePath());
            MultipartForm.Builder builder = new MultipartForm.Builder(null, 1, null).setType(MultipartForm.FORM);

            // The entries become form fields, not HTTP headers; addContentType writes
            // Content-Type=image/jpeg into the caller's own map first, so that pair is sent as a
            // field too.
            for (Iterator<Map.Entry<String, String>> iterator = addContentType(fileUploadData.getHeaders()).entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, String> entry = iterator.next();
                builder.addField((String) entry.getKey(), (String) entry.getValue());
            }

            RequestContent fileContent =
                    RequestContent.Companion
                            .create(file, ContentType.Companion
                                    .parse("image/jpeg"));
            // The part is named "file", carries the file's own name and is always typed
            // image/jpeg.
            builder.addFilePart("file", file.getName(), fileContent);

            MultipartForm requestBody = builder.build();
            String requestUrl = fileUploadData.getUrl();
            HttpRequest.Builder builder2 = (new HttpRequest.Builder())
                    .url(requestUrl).post((RequestContent) requestBody);
            HttpRequest request;
            if (!(builder2 instanceof HttpRequest.Builder)) {
                request = builder2.build();
            } else {
                request = OkHttp3Instrumentation.build(builder2);
            }

            // Derived from the shared client with a fresh connection and timeoutSeconds, so an
            // upload waits up to 60 seconds.
            HttpClient client = IDeviceMetadata
                    .getHttpClient().setFreshConnection(true)
                    .newBuilder().timeout(timeoutSeconds, TimeUnit.SECONDS).build();
            HttpCall call;
            if (client instanceof HttpClient) {
                call = OkHttp3Instrumentation.newCall(client, request);
            } else {
                call = client.newCall(request);
            }
            HttpResponse response = FirebasePerfOkHttpClient.execute(call);
            // Any status other than 200 or 204, for example 500, closes the response and returns
            // an error result.
            if (response.code() != 204 && response.code() != 200) {
                response.close();
                String response1 = LocalizedStrings.get(context, response.code());
                return new ClientInfo<String>(null, new LSError(response1));
            }

            // The local file is removed only on success, and the return value of delete is
            // ignored; on error or exception the file stays on disk.
            file.delete();
            String body = String.valueOf(response.body());
            return new ClientInfo<String>(body, null);

        } catch (Exception e) {
            ErrorLogger.log("Exception in upload- " + e.getMessage(), "CICOFileUpload");
            String s = LocalizedStrings.get(context, 2131888209);
            return new ClientInfo<String>(null, new LSError(s));
        }
    }

    /**
     * Changes the passed map in place and returns that same instance, replacing any Content-Type
     * value already present.
     */
    private final HashMap<String, String> addContentType(HashMap<String, String> headers) {
        headers.put("Content-Type", "image/jpeg");
        return headers;
    }
}
