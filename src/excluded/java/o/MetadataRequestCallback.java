/*
 * Fetches metadata for a key and wraps the outcome in a ClientInfo. execute casts its argument to
 * String and calls fetchMetadata. That method creates a MetadataService for the context, obtains
 * the first request argument through a reflective static call that takes the context, and then
 * sends the request. A response with data and no error becomes a data-only ClientInfo. A failed
 * response becomes an error-only ClientInfo when its error has a message, and null otherwise. Any
 * throwable is rethrown unchanged through sneakyThrow.
 */
package o;

import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

import com.brilerel.app.models.LSHttpResponse;

public class MetadataRequestCallback implements ResponseCallback {
    private final Context context;

    @Override
    public ClientInfo<String> execute(Object expect) {
        return fetchMetadata((String) expect);
    }

    public MetadataRequestCallback(Context context) {
        this.context = context;
    }

    public ClientInfo<String> fetchMetadata(String secretKey) {
        boolean hasError = true;
        try {
            MetadataService metadata = MetadataFactory.create(this.context);
            Context context = this.context;
            String name;
            // The first request argument is obtained reflectively.
            try {
                Object[] objArr = {context};
                int i = 8 - TextUtils.indexOf("", '0', 0);
                char c = (char) TextUtils.indexOf("", "", 0, 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                name = (String) ((Class) IPublicClientApplication.resolveClass(i, c,
                        17 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getMethod("createFromParcel", Context.class).invoke(null, objArr);
            } catch (Throwable cause) {
                // Reflection wraps an exception thrown by the target, so the cause is rethrown
                // when present; otherwise the throwable itself propagates.
                Throwable cause2 = cause.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw cause;
            }
            LSHttpResponse response = metadata.requestMetadata(name, secretKey);
            // This branch is taken when there is no response, no data, or any error at all.
            if (response == null || response.getData() == null || response.getError() != null) {
                // hasError stays true only when an error exists and has a message. For example, a
                // null response, or missing data with no error, returns null instead of a
                // ClientInfo.
                if (response == null || response.getError() == null || response.getError().getMessage() == null) {
                    hasError = false;
                }
                if (hasError) {
                    return new ClientInfo<>(null, response.getError());
                }
                return null;
            }
            ClientInfo<String> responseObject = new ClientInfo<>(response.getData(), null);
            return responseObject;
        } catch (Throwable undeclared) {
            // Checked throwables, including those rethrown from the reflective call, leave this
            // method without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
