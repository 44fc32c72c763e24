/*
 * Fetches a set of named fields for a URL and returns them as a string map wrapped in ClientInfo.
 * execute first obtains the request string from a helper that is loaded and called through
 * reflection with the context and url. It then sends that string through MetadataFactory and
 * parses the response body as JSON into AuthorizationResultFactory. The object's field list is
 * flattened into a HashMap, and two activity entries are added. If the response carries an error,
 * that error is returned; every other failure gets the same string-resource error.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import java.util.HashMap;

public class FieldAddressViewHolder implements setReport_max_transaction_age<HashMap<String, String>> {
    private Context context;
    private String url;

    public FieldAddressViewHolder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public ClientInfo<HashMap<String, String>> execute() {
        // Data stays null unless the success branch runs, so callers must check the error before
        // reading the data.
        ClientInfo<HashMap<String, String>> clientInfo = new ClientInfo<>(null);
        String requestUrl;
        try {
            // The request string comes from a helper class that is loaded and invoked reflectively
            requestUrl = (String) ((Class) IPublicClientApplication.resolveClass(9 - (ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1)), (char) TextUtils.getOffsetAfter("", 0), (byte) KeyEvent.getModifierMetaStateMask() + 18)).getMethod("ICustomTabsCallback", new Class[]{Context.class, String.class}).invoke(null, new Object[]{this.context, this.url});
        } catch (Throwable throwable) {
            // A failure inside the invoked helper arrives wrapped in an InvocationTargetException,
            // so its cause is rethrown to expose the helper's own exception. A failure during the
            // lookup itself has no cause and is rethrown as it is.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(throwable);
        }
        LSHttpResponse response = MetadataFactory.getInstance(this.context).request(requestUrl);
        // A null response or a null body skips to the generic error at the end. This happens even
        // when the response has an error set, because getError is read only once a body exists.
        if (!(response == null || response.getBody() == null)) {
            if (response.getError() != null) {
                clientInfo.setError(response.getError());
                return clientInfo;
            } else {
                AuthorizationResultFactory authorizationResultFactory = null;
                try {
                    // Parse exceptions are swallowed. A body that is not valid JSON yields null
                    // here and takes the same generic-error branch as a parsed object without
                    // fields.
                    authorizationResultFactory = new stopAudioOnClick().fromJson(response.getBody(), AuthorizationResultFactory.class);
                } catch (Exception e) {
                    // An unparsable body is reported as the generic error below
                }
                if (authorizationResultFactory == null || authorizationResultFactory.getFields() == null) {
                    clientInfo.setError(new LSError(decodeUtf8Array.getString(this.context, 2131886879)));
                    return clientInfo;
                } else {
                    HashMap hashMap = new HashMap();
                    // Keys are inserted in list order, so if two fields share a key the later
                    // value wins. A null key is accepted by HashMap.
                    for (getClientAssertion next : authorizationResultFactory.getFields()) {
                        hashMap.put(next.getKey(), next.getValue());
                    }
                    // These two entries are added after the loop, so they overwrite any field that
                    // used the key ActivityDateTime or ActivityEvent_Note.
                    hashMap.put("ActivityDateTime", authorizationResultFactory.getActivityDateTime());
                    hashMap.put("ActivityEvent_Note", authorizationResultFactory.getActivityEventNote());
                    clientInfo.setData(hashMap);
                    // Explicitly clears the error so that the data-only result is unambiguous.
                    clientInfo.setError(null);
                    return clientInfo;
                }
            }
        }
        clientInfo.setError(new LSError(decodeUtf8Array.getString(this.context, 2131886879)));
        return clientInfo;
    }

    /**
     * T is inferred as RuntimeException at each call, which lets a checked Throwable escape
     * execute without a throws clause. The method never returns normally. Its RuntimeException
     * return type exists so callers can write throw sneakyThrow(...), which tells the compiler the
     * path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
