/*
 * Looks up a stored prospect by service name and returns its fields as a flat string map inside a
 * ClientInfo. A blank name or an unknown prospect yields an error result with no data. Otherwise
 * the prospect is turned into JSON and read back as a map, with its custom fields folded in, and
 * an empty or failed conversion also yields an error. The repository is opened before the lookup
 * on every call that gets that far.
 */
package common;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

import java.util.HashMap;

public class ProspectFieldsTask implements DataTask<HashMap<String, String>> {
    private final Context context;
    private final String serviceName;

    public ProspectFieldsTask(Context context, String serviceName) {
        this.context = context;
        this.serviceName = serviceName;
    }

    @Override
    public ClientInfo<HashMap<String, String>> execute() {
        // Starts with no data; each branch below sets either an error or data.
        ClientInfo<HashMap<String, String>> nfoServiceClientResponse = new ClientInfo<>(null);
        if (TextUtils.isEmpty(this.serviceName)) {
            LSError lsError = new LSError(StringResources.getFormattedString(this.context, 2131887236, LabelResolver.getLabel(this.context, LabelType.Default)));
            nfoServiceClientResponse.setError(lsError);
            return nfoServiceClientResponse;
        } else {
            ProspectRepository repository = ProspectRepository.getInstance(this.context);
            repository.open();
            Prospect prospect = repository.getProspect(this.serviceName);
            if (prospect == null) {
                // Unlike the blank-name case, this error carries -1 as its first argument, though
                // the message text is the same.
                LSError lsError = new LSError(-1, StringResources.getFormattedString(this.context, 2131887236, LabelResolver.getLabel(this.context, LabelType.Default)));
                nfoServiceClientResponse.setError(lsError);
                return nfoServiceClientResponse;
            } else {
                HashMap<String, String> hashMap = null;
                try {
                    JsonConverter converter = new JsonConverter();
                    // A round trip through JSON turns the prospect's fields into name-to-value
                    // entries.
                    hashMap = (HashMap) converter.fromJson(converter.toJson(prospect), new TypeCapture<HashMap<String, String>>() {
                    }.getType());
                    // Custom fields arrive as a nested JSON string; merge them into the top-level map.
                    if (!TextUtils.isEmpty((CharSequence) hashMap.get("CustomFieldsJson"))) {
                        // For example, a CustomFieldsJson value of {"Source":"Web"} adds a Source
                        // entry; putAll overwrites any top-level key of the same name, and the raw
                        // JSON entry is then dropped.
                        HashMap customFields = (HashMap) converter.fromJson((String) hashMap.get("CustomFieldsJson"), new TypeCapture<HashMap<String, String>>() {
                        }.getType());
                        hashMap.putAll(customFields);
                        hashMap.remove("CustomFieldsJson");
                    }
                } catch (Exception unused) {
                }
                // If the custom-field parse throws, the map from the first conversion is kept with
                // its raw CustomFieldsJson entry, while a failure in the first conversion leaves
                // null and lands in the error branch.
                if (hashMap == null || hashMap.isEmpty()) {
                    LSError lsError = new LSError(StringResources.getString(this.context, 2131888209));
                    nfoServiceClientResponse.setError(lsError);
                } else {
                    nfoServiceClientResponse.setData(hashMap);
                    nfoServiceClientResponse.setError(null);
                }
                return nfoServiceClientResponse;
            }
        }
    }
}
