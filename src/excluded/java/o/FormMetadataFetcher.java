/*
 * Downloads account-activity form metadata from the server and hands each parsed response to the
 * given MetadataStore. syncMetadata asks FeatureManager for the form list and calls fetchAndStore
 * once per form. Each call posts a JSON body holding that form's entity type to a path obtained
 * through reflection. Any exception during a single fetch is swallowed and counted as a failure.
 * The time is written to the "LOGIN_DETAILS" preferences only when every form succeeded.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;
import java.util.List;

public class FormMetadataFetcher implements MetadataFetcher {

    private final String lastSavedTimeKey = "AccountActivityFormMetaFetcherLastSavedTime";
    private Context context;
    private PreferenceStore preferenceStore;

    public FormMetadataFetcher(Context context) {
        this.context = context;
        this.preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    /**
     * Returns true when the feature is off, so callers treat it as passed. Returns false when
     * offline or when the form list is null. An empty list counts as success and still updates the
     * saved time.
     */
    public boolean syncMetadata(MetadataStore store) {
        //if the feature is not available, return true in order to pass validation
        if (!FeatureManager.getInstance().isAccountActivityEnabled(context))
            return true;

        if (AppUtils.isNetworkUnavailable(context))
            return false;

        List<AccountActivityForm> accountActivityForms = FeatureManager.getInstance().getAccountActivityForms(context);
        if (accountActivityForms == null) return false;

        boolean isSuccess = true;
        JsonConverter converter = new JsonConverter();
        // The loop does not stop at the first failure, so every form is still attempted. A single
        // failure makes the whole sync return false and leaves the saved time unchanged.
        for (AccountActivityForm form : accountActivityForms) {
            if (!fetchAndStore(form, store, converter))
                isSuccess = false;
        }
        if (isSuccess) {
            saveLastSavedTime(new Date().getTime());
            return true;
        } else {
            SerializableLogWrapper.log("fetch : Could not save the data ", "AccountActivityFormMetaFetcher");
            return false;
        }
    }

    /**
     * Returns 0 until a fully successful sync has stored a time.
     */
    public long getLastSavedTime() {
        return preferenceStore.getLong(lastSavedTimeKey, 0L);
    }

    private void saveLastSavedTime(long time) {
        preferenceStore.putLong(lastSavedTimeKey, time);
    }

    /**
     * Returns the store's save result only when the response is non-null, has no error and has a
     * body. Any other response, or an exception while resolving the path, posting or parsing,
     * yields false.
     */
    private boolean fetchAndStore(AccountActivityForm form, MetadataStore store, JsonConverter converter) {
        try {
            final ApiClient request = MetadataFactory.create(context);
            final String path;
            // the request path comes from a method on a reflectively resolved class
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                Class<?> resolvedClass = (Class<?>) ClassResolver.resolve(Color.red(0) + 9,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                path = (String) resolvedClass.getMethod("extraCallbackWithResult", Context.class).invoke(null, context);
            } catch (Throwable throwable) {
                // The cause is unwrapped so that an exception thrown inside the invoked method
                // surfaces, rather than the reflection wrapper around it.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(throwable);
            }
            final String bodyContent = buildEntityTypeBody(form.getEntityType());
            LSHttpResponse response = request.post(path, bodyContent);

            if (response != null && response.getError() == null && response.getBody() != null) {
                MetadataResponse metaData = converter.fromJson(response.getBody(), MetadataResponse.class);
                return store.save(context, metaData);
            }
        } catch (Exception e) {
            // intentionally blank
        }

        return false;
    }

    /**
     * Produces a JSON object whose only key is EntityTypeId, holding the form's entity type as
     * given.
     */
    private String buildEntityTypeBody(String entityTypeNo) {
        JsonBuilder jsonbuilder = new JsonBuilder();
        jsonbuilder.put("EntityTypeId", entityTypeNo);
        return jsonbuilder.toString();
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, be thrown without declaring it. The
     * RuntimeException return type lets callers write "throw rethrow(...)". An Error thrown this
     * way is not an Exception, so fetchAndStore's catch does not stop it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
