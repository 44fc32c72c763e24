/*
 * Decorates another ClientCallable<ProspectInfo>. It runs the delegate and, on a result without an
 * error, records the returned id in LeadDatabase. When the record looks cancelled, it also logs
 * the cancellation notes as an activity event. Cancellation is detected first from the
 * constructor's json string and otherwise from the response's field map. The delegate's ClientInfo
 * is returned as it came back, and Exceptions thrown during the follow-up work do not reach the
 * caller.
 */
package o;

import android.content.Context;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.HashMap;

public class HorizontalLineViewHolder implements ClientCallable<ProspectInfo> {

    private final ClientCallable<ProspectInfo> delegate;
    private final String json;
    private final String tableKey;
    private final Context context;

    public HorizontalLineViewHolder(Context context, String tableKey, ClientCallable<ProspectInfo> delegate, String json) {
        this.context = context;
        this.tableKey = tableKey;
        this.delegate = delegate;
        this.json = json;
    }

    @Override
    public ClientInfo<ProspectInfo> execute() {
        // The delegate runs first; an error result returns at once, so nothing is written locally.
        ClientInfo<ProspectInfo> result = delegate.execute();
        if (result.getError() != null) return result;
        try {
            ProspectInfo response = result.getResult();
            LeadDatabase database = LeadDatabase.getInstance(context);
            database.open();
            // The id is stored under tableKey, then the record for that id is deleted, inserted
            // again and marked synced, in that order.
            database.putValue(tableKey, response.getId());
            database.deleteRecord(response.getId());
            database.insertRecord(response.getId());
            database.markSynced(response.getId());

            // This is a plain substring test, so "Cancelled On" anywhere in json, as a key or as a
            // value, selects this branch. json must then parse as a flat string-to-string object,
            // or Gson throws and the catch below skips the logging. A missing "Cancellation Notes"
            // entry gives a null reason.
            if (this.json != null && this.json.contains("Cancelled On")) {

                Gson gson = new Gson();
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                HashMap<String, String> fields = gson.fromJson(this.json, type);
                String reason = fields.get("Cancellation Notes");
                logCancellation(reason, response.getId());
            } else {
                // Used when json is null or lacks the marker: the response's own fields decide,
                // and the notes value is cast to String.
                if (response.getFields() != null && response.getFields().containsKey("Cancelled On")) {
                    logCancellation((String) response.getFields().get("Cancellation Notes"), response.getId());
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    private void logCancellation(String reason, String eventId) {
        try {
            // Builds a one-key JSON object. JSONObject.quote escapes the text and wraps it in
            // quotes, and String.valueOf turns a null reason into the text null. For example, the
            // reason Late gives {"ActivityEventNote": "Late"}.
            String activity = "{\"ActivityEventNote\": " + JSONObject.quote(String.valueOf(reason)) + "}";
            MetadataFactory metadata = MetadataFactory.getInstance(this.context);
            String resolvedKey;
            try {
                // The target class is resolved at runtime and its "receiveFile" method invoked reflectively.
                Object[] args = new Object[2];
                // invoke is given a null receiver, so receiveFile must be static. The arguments
                // are placed to match its (Context, String) parameters, and its String result
                // becomes the key the event is logged under.
                args[1] = eventId;
                args[0] = this.context;
                resolvedKey = (String) ((Class) IPublicClientApplication.resolveClass(9
                        - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 65 - AndroidCharacter.getMirror('0')))
                        .getMethod("receiveFile", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the callee's own exception in InvocationTargetException, so the
                // cause is rethrown to surface the real failure. Reflection errors that have no
                // cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            metadata.logEvent(resolvedKey, activity);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave a method that declares none;
            // execute's catch then absorbs it if it is an Exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
