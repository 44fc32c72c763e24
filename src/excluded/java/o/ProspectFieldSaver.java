/*
 * Parses a JSON array of records and, for each index that also exists in the prospect list, uses
 * Gson to serialize a map of that record's non-null fields whose keys occur in the request string,
 * then hands it to ProspectStore.saveField. All saves run inside one store transaction while the
 * class lock is held. setTransactionSuccessful is reached only if every entry is handled, and
 * endTransaction runs in any case. Every exception, including one from malformed JSON, is
 * swallowed.
 */
package o;

import android.content.Context;

import com.google.gson.Gson;
import com.brilerel.app.models.Prospect;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProspectFieldSaver {

    // Stores the requested fields of each JSON entry on the prospect at the same position.
    public static void saveFromJson(List<Prospect> prospects, String jsonInput, String requestString, Context context) {

        // The class lock makes concurrent calls run one after another, so their transactions on
        // the shared store never interleave.
        synchronized (ProspectFieldSaver.class) {
            ProspectStore store = ProspectStore.getInstance(context);

            try {

                JSONArray array = new JSONArray(jsonInput);
                store.beginTransaction();
                try {

                // Stops at the smaller of the array length and AppLimits.maxProspects(), so
                // records past that limit are ignored.
                for(int i = 0; i < array.length() && i < AppLimits.maxProspects(); ++i) {
                    JSONObject current = array.getJSONObject(i);
                    Iterator<String> iterator = current.keys();
                    Map<String, String> requestData = new HashMap();
                    Map<String, String> map = new HashMap();
                    while(iterator.hasNext()) {
                        String key = (String)iterator.next();
                        map.put(key, current.isNull(key) ? null : current.optString(key));
                        // contains is a substring test: with a request string "name,email" the key
                        // "name" matches, and so would a key "ame". JSON nulls never reach
                        // requestData.
                        if (!current.isNull(key) && requestString.contains(key)) {
                            requestData.put(key, current.optString(key));
                        }
                    }

                    // Pairing is purely by position, and records beyond the end of the prospect
                    // list are read but not saved.
                    if (prospects.size() > i) {
                        Prospect prospect = (Prospect)prospects.get(i);

                        Gson gson = new Gson();
                        String jsonString = GsonInstrumentation.toJson(gson, requestData);
                        store.saveField(prospect, jsonString, 1);
                    }
                }
                store.setTransactionSuccessful();
                } finally {
                    store.endTransaction();
                }

            } catch (Exception e) {
            }
        }

    }
}
