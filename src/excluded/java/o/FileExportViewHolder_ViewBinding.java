/*
 * Posts a serialized RequestPayload built from form fields, a request type and an address to a URL
 * obtained reflectively, and reports success unless the reply says otherwise. call() returns early
 * when offline or when serialization gives an empty string, and maps a missing response, a missing
 * body or a transport error to the generic message. Unlike the single-record poster, no id is read
 * from the reply, so the success result has no code and no cached result. A reply that fails to
 * parse still counts as success.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.location.MxAddress;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.List;

public final class FileExportViewHolder_ViewBinding implements ClientCallable<OAuthConfiguration> {

    private final Context context;
    private final int requestType;
    private final MxAddress address;
    private final List<FormFieldItem> fields;
    /**
     * The single shared instance of Defaults, a class with no members that cannot be built from
     * outside.
     */
    public static final Defaults DEFAULTS = new Defaults();

    public static final class Defaults {
        private Defaults() {
        }
    }

    public FileExportViewHolder_ViewBinding(Context context, int i, MxAddress mxAddress, List<? extends FormFieldItem> baseFormFieldList) {
        this.context = context;
        this.requestType = i;
        this.address = mxAddress;
        // The unchecked cast keeps the caller's list reference as it is.
        this.fields = (List<FormFieldItem>) baseFormFieldList;
    }

    @Override
    public ClientResult<OAuthConfiguration> call() {
        if (ConnectivityChecker.isOffline(this.context)) {
            return new ClientResult<>(null, new LSError(ResourceLookup.getString(this.context, 2131886597)));
        }
        // Uses buildPayload rather than the cached-result builder, so there is nothing to attach
        // to the result later.
        RequestPayload responsePayload = new LeadRequestBuilder(this.context, this.fields, this.requestType, this.address).buildPayload();
        String serialize = new RequestSerializer().serialize(responsePayload);
        if (TextUtils.isEmpty(serialize)) {
            return new ClientResult<>(null, new LSError(ResourceLookup.getString(this.context, 2131888209)));
        }
        // the endpoint URL comes from a reflectively loaded class
        String str;
        try {
            Object[] objArr = {this.context};
            int kind = 9 - View.getDefaultSize(0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The class comes from ReflectionHelper.findClass with arguments computed at run time,
            // and its static Context method returns the endpoint URL.
            Class findClass = (Class) ReflectionHelper.findClass(kind, (char) ((globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) - 1), 17 - TextUtils.indexOf("", "", 0));
            Method method = findClass.getMethod("ITrustedWebActivityCallback$Default", Context.class);
            str = (String) method.invoke(null, objArr);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // The wrapped cause is preferred, and the caught throwable is rethrown only when it
            // has none.
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        LSHttpResponse response = MetadataFactory.create(this.context).post(str, serialize);
        if (response == null || response.getBody() == null || response.getError() != null) {
            return new ClientResult<>(null, new LSError(ResourceLookup.getString(this.context, 2131888209)));
        }
        try {
            JSONObject jSONObject = new JSONObject(response.getBody());
            // Only a Status value accepted by StringUtils.equals with its flag set leads to an
            // error result; parse failures fall through to success.
            if (StringUtils.equals(jSONObject.optString("Status"), "Error", true)) {
                CrashLogger.log("Exception Response- " + jSONObject, "BulkCustomActivityApiCreateFormPoster");
                return new ClientResult<>(null, new LSError(jSONObject.optString("ExceptionMessage")));
            }
        } catch (Exception unused) {
        }
        // Success does not depend on any field of the reply beyond Status.
        return new ClientResult<>(buildConfiguration(), null);
    }

    private final OAuthConfiguration buildConfiguration() {
        OAuthConfiguration oAuthConfiguration = new OAuthConfiguration();
        oAuthConfiguration.setSuccess(true);
        oAuthConfiguration.setComplete(true);
        // The cached result is set to null on purpose, since this request builds no CachedResult.
        oAuthConfiguration.setCachedResult((CachedResult) null);
        oAuthConfiguration.setMessage(ResourceLookup.getString(this.context, 2131886194));
        return oAuthConfiguration;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
