/*
 * Resolves a map of raw string values into a list of FieldResult, one per field item in the child
 * sections of the stored FieldSection, in section then item order. Each item's raw value is
 * formatted by FieldValueHelper with the FieldFormat found for its key, then wrapped by
 * buildResult.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FieldValueResolver {
    private HashMap<String, FieldFormat> formats;
    private FieldSection sections;

    public FieldValueResolver(FieldSection fieldSection, HashMap<String, FieldFormat> hashMap) {
        this.sections = fieldSection;
        this.formats = hashMap;
    }

    public List<FieldResult> resolve(HashMap<String, String> hashMap) {
        return resolveFields(hashMap);
    }

    private List<FieldResult> resolveFields(HashMap<String, String> hashMap) {
        ArrayList arrayList = new ArrayList();
        // A null map or a null section tree gives an empty list, and sections with a null item
        // list are skipped.
        if (!(hashMap == null || this.sections == null)) {
            for (FieldSection fieldSection : this.sections.getSections()) {
                List items = fieldSection.getItems();
                if (items != null) {
                    for (FieldItem fieldItem : (List<FieldItem>) items) {
                        FieldFormat format = FieldValueHelper.getFormat(fieldItem.getKey(), this.formats);
                        String str = "";
                        if (hashMap.containsKey(fieldItem.getKey())) {
                            String formatValue = FieldValueHelper.formatValue((String) hashMap.get(fieldItem.getKey()), fieldItem, format, hashMap);
                            // A present key always gives a valid result, since an empty formatted
                            // value becomes "--".
                            if (TextUtils.isEmpty(formatValue)) {
                                formatValue = "--";
                            }
                            arrayList.add(buildResult(formatValue, fieldItem, format));
                        } else {
                            // An absent key is still formatted from the empty string with the
                            // whole map available; if that gives "" the result holds "" and is
                            // marked invalid.
                            String fallbackValue = FieldValueHelper.formatValue(str, fieldItem, format, hashMap);
                            if (!TextUtils.isEmpty(fallbackValue)) {
                                str = fallbackValue;
                            }
                            arrayList.add(buildResult(str, fieldItem, format));
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    private FieldResult buildResult(String str, FieldItem fieldItem, FieldFormat fieldFormat) {
        FieldResult fieldResult = new FieldResult();
        boolean z = false;
        // Valid means the value is non-empty; readOnly is always false here.
        if (!TextUtils.isEmpty(str)) {
            z = true;
        }
        fieldResult.setValid(z);
        fieldResult.setValue(str);
        fieldResult.setReadOnly(false);
        fieldResult.setKey(fieldItem.getKey());
        if (!(fieldFormat == null || fieldFormat.getPattern() == null)) {
            fieldResult.setFormatName(fieldFormat.getPattern());
        }
        return fieldResult;
    }
}
