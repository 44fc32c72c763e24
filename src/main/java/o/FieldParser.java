package o;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads an activity's form data (a JSON list of fields under the keys SchemaName, DataType,
 * DisplayName and Value); with trim, each value without its outer spaces.
 */
public final class FieldParser {
    private FieldParser() {
    }

    public static List<OAuth2Strategy> parse(String json, Context context, boolean trim) {
        List<OAuth2Strategy> fields = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create().fromJson(json, new TypeToken<List<OAuth2Strategy>>() {
        }.getType());
        if (fields == null) {
            return new ArrayList<>();
        }
        if (trim) {
            for (OAuth2Strategy field : fields) {
                if (field.getValue() != null) {
                    field.setValue(field.getValue().trim());
                }
            }
        }
        return fields;
    }
}
