package o;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads an activity's form data (a JSON list of fields); with trim, each value without its outer
 * spaces.
 */
public final class FieldParser {
    private FieldParser() {
    }

    public static List<FieldDetail> parse(String json, Context context, boolean trim) {
        List<FieldDetail> fields = new Gson().fromJson(json, new TypeToken<List<FieldDetail>>() {
        }.getType());
        if (fields == null) {
            return new ArrayList<>();
        }
        if (trim) {
            for (FieldDetail field : fields) {
                if (field.getValue() != null) {
                    field.setValue(field.getValue().trim());
                }
            }
        }
        return fields;
    }
}
