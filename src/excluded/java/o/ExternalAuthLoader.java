/*
 * Loads external authentication info for one database and table. It gets an access token from a
 * static method called by reflection, then sends the serialized post data and the external auth
 * key through an HTTP client, and finally parses the JSON reply with Gson. load() is the only
 * public entry point and runs these steps in that order, because the request needs the token. The
 * result is a ClientInfo holding either the parsed info or an LSError built from a string
 * resource.
 */
package o;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ExternalAuthLoader implements ResultLoader<ExternalAuthInfo> {

    private final Context context;
    private final String databaseId;
    private final String tableId;
    private final String externalAuthKey;
    private final RtInfo mavisPostData;

    public ExternalAuthLoader(Context context, String databaseId, String tableId, String externalAuthKey, RtInfo mavisPostData) {
        RuntimeChecks.checkParameterNotNull(context, "context");
        RuntimeChecks.checkParameterNotNull(databaseId, "databaseId");
        RuntimeChecks.checkParameterNotNull(tableId, "tableId");
        RuntimeChecks.checkParameterNotNull(externalAuthKey, "externalAuthKey");
        RuntimeChecks.checkParameterNotNull(mavisPostData, "mavisPostData");
        this.context = context;
        this.databaseId = databaseId;
        this.tableId = tableId;
        this.externalAuthKey = externalAuthKey;
        this.mavisPostData = mavisPostData;
    }

    @Override
    public ClientInfo<ExternalAuthInfo> load() {
        try {
            String accessToken;
            try {
                // The order context, databaseId, tableId must match the parameter types given to
                // getMethod below, or invoke fails.
                Object[] args = new Object[3];
                args[2] = this.tableId;
                args[1] = this.databaseId;
                args[0] = this.context;
                // The target class is resolved at runtime and its method invoked reflectively
                int classIndex = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                accessToken = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(classIndex,
                        (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        16 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("ICustomTabsCallback$Default", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflective invocation wraps a failure thrown by the target method, so its cause
                // is rethrown when present; otherwise the caught throwable itself propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ArrayList<Device> dynamicParams = this.buildDeviceList(this.externalAuthKey);
            // serializePostData returns null when serialization throws, and that null is passed on
            // to the request unchanged.
            com.brilerel.app.models.LSHttpResponse apiResponse = UrlConnectionHttpClient$3.extraCallback(this.context)
                    .onNavigationEvent(accessToken, this.serializePostData(this.mavisPostData), (java.util.List) dynamicParams);
            // Success needs a non-null response, a non-null body and no error; any other
            // combination falls through to the generic error below.
            if (apiResponse != null && apiResponse.getResponse() != null && apiResponse.getError() == null) {
                String responseJson = apiResponse.getResponse();
                RuntimeChecks.checkExpressionNotNull(responseJson, "lsHttpResponse.response");
                ExternalAuthInfo speInfo = this.parseSpeInfo(responseJson);
                // The error slot is null here, but speInfo can still be null because parseSpeInfo
                // turns any parsing exception into null.
                return new ClientInfo<>(speInfo, null);
            }
            String errorMsg = StringResources.getString(this.context, 2131886881);
            com.brilerel.app.models.LSError lsError = new com.brilerel.app.models.LSError(errorMsg);
            return new ClientInfo<>(null, lsError);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves load() as its own type through sneakyThrow,
            // without load declaring it.
            throw sneakyThrow(thrown);
        }
    }

    private final String serializePostData(RtInfo rtInfo) {
        try {
            return new PostDataSerializer().serialize(rtInfo);
        } catch (Exception e) {
            return null;
        }
    }

    private final ArrayList<Device> buildDeviceList(String externalAuthKey) {
        ArrayList<Device> list = new ArrayList<>();
        list.add(new Device("externalAuthKey", externalAuthKey));
        return list;
    }

    private final ExternalAuthInfo parseSpeInfo(String json) {
        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // The anonymous-style subclass keeps the generic ExternalAuthInfo type at runtime so
            // Gson can build that type from the JSON.
            Type type = new ExternalAuthLoader$SpeInfoType().getType();
            Object parsed;
            if (!(gson instanceof com.google.gson.Gson)) {
                parsed = gson.fromJson(json, type);
            } else {
                com.google.gson.Gson instrumentedGson = (com.google.gson.Gson) gson;
                parsed = com.newrelic.agent.android.instrumentation.GsonInstrumentation.fromJson(gson, json, type);
            }
            RuntimeChecks.checkExpressionNotNull(parsed, "Gson().fromJson(\n       \u2026>() {}.type\n            )");
            return (ExternalAuthInfo) parsed;
        } catch (Exception e) {
            return null;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the original throwable is
        // thrown; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
