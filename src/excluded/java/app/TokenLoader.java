/*
 * Fetches a token: load builds a request body with a method looked up by reflection, sends it with
 * the auth key through an HTTP worker and parses the JSON reply into TokenInfo. The result is a
 * ClientInfo holding either the token or an LSError with code -1. That error carries the worker's
 * error message, a resource string when the reply cannot be parsed, or another resource string
 * when the reply is null or empty. Exceptions raised while building or sending the request leave
 * load unchecked instead of becoming an LSError.
 */
package app;

import android.content.Context;
import android.view.View;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import java.lang.reflect.Method;
import java.util.ArrayList;

import o.ClientInfo;
import o.IPublicClientApplication;
import o.UrlConnectionHttpClient$3;

public final class TokenLoader implements ResultLoader<TokenInfo> {
    private final Context context;
    private final String externalAuthKey;
    private final String databaseId;
    private final String tableId;

    public TokenLoader(Context context, String externalAuthKey, String databaseId, String tableId) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(externalAuthKey, "externalAuthKey");
        NullChecks.checkNotNullParameter(databaseId, "databaseId");
        NullChecks.checkNotNullParameter(tableId, "tableId");
        this.context = context;
        this.externalAuthKey = externalAuthKey;
        this.databaseId = databaseId;
        this.tableId = tableId;
    }

    @Override
    public ClientInfo<TokenInfo> load() {
        // The auth key travels as one named Device entry in the list passed to the worker.
        ArrayList deviceList = buildDevices(externalAuthKey);
        HttpWorker metadataWorker = UrlConnectionHttpClient$3.extraCallback(context);

        HttpWorker worker = metadataWorker;
        Context context = this.context;
        String dbId = databaseId;
        String tableIdValue = tableId;

        try {
            Object[] methodParams = new Object[3];
            methodParams[0] = context;
            methodParams[1] = dbId;
            methodParams[2] = tableIdValue;
            String encryptedPayload;
            // the target class is resolved at runtime; a failed call rethrows its cause
            try {
                Class serviceClass = (Class) IPublicClientApplication.ICustomTabsCallback(View.getDefaultSize(0, 0) + 9, (char) android.graphics.Color.argb(0, 0, 0, 0), android.graphics.Color.blue(0) + 17);
                Method asBinderMethod = serviceClass.getMethod("asBinder", Context.class, String.class, String.class);
                Object invocationTarget = null;
                // A null target works only for a static method; the String it returns becomes the
                // request body.
                Object staticInvocation = asBinderMethod.invoke(invocationTarget, methodParams);

                encryptedPayload = (String) staticInvocation;
            } catch (Throwable e) {
                // Reflection wraps the method's own exception in InvocationTargetException;
                // rethrowing the cause surfaces the original failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LSHttpResponse response = worker.request(encryptedPayload, deviceList);

            if (response.getError() != null) {
                LSError error = new LSError(-1, response.getError().getMessage());
                return new ClientInfo<>(null, error);
            }

            if (response.getResponse() != null) {
                String responseString = response.getResponse();
                NullChecks.checkNotNullExpressionValue(responseString, "lsHttpResponse.response");

                // An empty response body falls through to the generic error below, like a null
                // one.
                if (((CharSequence) responseString).length() != 0) {
                    String responseData = response.getResponse();
                    NullChecks.checkNotNullExpressionValue(responseData, "lsHttpResponse.response");
                    TokenInfo token = parseToken(responseData);

                    // null here means the converter threw or returned null for the body.
                    if (token == null) {
                        String errMsg = context.getResources().getString(2131888209);
                        LSError error = new LSError(-1, errMsg);
                        return new ClientInfo<>(null, error);
                    }

                    return new ClientInfo<>(token, (LSError) null);
                }
            }

            String errMsg = context.getResources().getString(2131886879);
            LSError error = new LSError(-1, errMsg);
            return new ClientInfo<>(null, error);
        } catch (Throwable t) {
            // sneakyThrow$ rethrows t as-is, so checked exceptions leave a method that has no
            // throws clause; the outer throw is never reached.
            throw sneakyThrow$(t);
        }
    }

    private final TokenInfo parseToken(String response) {
        try {
            return new JsonConverter().fromJson(response, TokenInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    private final ArrayList<Device> buildDevices(String authKey) {
        ArrayList<Device> list = new ArrayList<>();

        Device device = new Device("externalAuthKey", authKey);
        Device deviceWithKey = device;

        list.add(deviceWithKey);
        return list;
    }

    /**
     * The cast to T is erased at runtime, so no ClassCastException occurs and the original
     * Throwable is thrown.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
