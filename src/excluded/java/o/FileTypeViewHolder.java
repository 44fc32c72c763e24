/*
 * Posts a serialized Issuer, built by LeadRequestBuilder from form fields, a request type and an
 * address, to a URL obtained reflectively, and returns a success result unless the reply reports
 * an error. call() returns early when offline or when serialization gives an empty string. The
 * success path sits inside the check for a present response with a body and no transport error,
 * and everything else falls through to the generic error at the end. No id is read from the reply,
 * and the success result carries no code and no cached result.
 */
package o;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.location.MxAddress;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.List;

public final class FileTypeViewHolder implements ClientCallable<OAuthConfiguration> {

    private final Context appContext;
    private final int requestType;
    private final MxAddress address;
    private final List<FormFieldItem> fields;
    public static final Defaults DEFAULTS = new Defaults();

    public static final class Defaults {
        private Defaults() {
        }
    }

    public FileTypeViewHolder(Context context, int i, MxAddress mxAddress, List<? extends FormFieldItem> baseFormFieldList) {
        this.appContext = context;
        this.requestType = i;
        this.address = mxAddress;
        this.fields = (List<FormFieldItem>) baseFormFieldList;
    }

    @Override
    public ClientResult<OAuthConfiguration> call() {
        if (ConnectivityChecker.isOffline(this.appContext)) {
            return new ClientResult<>(null, new LSError(ResourceLookup.getString(this.appContext, 2131886597)));
        }
        // Copies the fields into locals for the builder call; the builder receives the same
        // objects.
        Context context = this.appContext;
        List<FormFieldItem> list = this.fields;
        int i = this.requestType;
        MxAddress mxAddress = this.address;
        Issuer issuer = new LeadRequestBuilder(context, list, i, mxAddress).buildIssuer();
        RequestSerializer requestSerializer = new RequestSerializer();
        String serialized = requestSerializer.serialize(issuer);
        if (TextUtils.isEmpty(serialized)) {
            return new ClientResult<>(null, new LSError(ResourceLookup.getString(this.appContext, 2131888209)));
        }
        // the endpoint URL comes from a reflectively loaded class
        String reflectedEndpointUrl;
        try {
            Object[] objArr = {this.appContext};
            // The class comes from ReflectionHelper.findClass with arguments computed at run time,
            // and its static Context method returns the endpoint URL.
            Class findClass = (Class) ReflectionHelper.findClass(AndroidCharacter.getMirror('0') - 39, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 17);
            Method method = findClass.getMethod("ITrustedWebActivityCallback$Stub", Context.class);
            reflectedEndpointUrl = (String) method.invoke(null, objArr);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause == null) {
                throw sneakyThrow(th);
            }
            throw sneakyThrow(cause);
        }
        LSHttpResponse result = MetadataFactory.create(this.appContext).post(reflectedEndpointUrl, serialized);
        // Only a present response with a body and no error enters this block; any other case
        // reaches the generic error return below.
        if (result != null && result.getBody() != null && result.getError() == null) {
            try {
                JSONObject jSONObject = new JSONObject(result.getBody());
                String optString = jSONObject.optString("Status");
                // A Status matching Error per StringUtils.equals logs the reply under a fixed tag
                // and returns the server's ExceptionMessage.
                if (StringUtils.equals(optString, "Error", true)) {
                    CrashLogger.log("Exception Response- " + jSONObject, "BulkCustomActivityForLeadCreateFormPoster");
                    return new ClientResult<>(null, new LSError(jSONObject.optString("ExceptionMessage")));
                }
            } catch (Exception unused) {
            }
            // Parse failures are swallowed above, so a non-JSON body still reaches this success
            // return.
            return new ClientResult<>(buildConfiguration(), null);
        }
        return new ClientResult<>(null, new LSError(ResourceLookup.getString(this.appContext, 2131888209)));
    }

    private final OAuthConfiguration buildConfiguration() {
        OAuthConfiguration oAuthConfiguration = new OAuthConfiguration();
        oAuthConfiguration.setSuccess(true);
        oAuthConfiguration.setComplete(true);
        // Left null because the Issuer request produces no CachedResult to keep.
        oAuthConfiguration.setCachedResult((CachedResult) null);
        oAuthConfiguration.setMessage(ResourceLookup.getString(this.appContext, 2131886194));
        return oAuthConfiguration;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
