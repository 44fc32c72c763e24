/*
 * Builds a flat list of display items, one for each field definition in groupSource's groups, in
 * group order and then field order. Each item's value comes from the given key-to-value map,
 * formatted by FieldValueFormatter, and is marked empty when the raw value is missing or empty.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TelemetryItemBuilder
{
    private FieldGroup groupSource;
    /**
     * Passed to FieldValueFormatter.findMetadata for each field key to find its metadata.
     */
    private HashMap<String, FieldMetadata> suffixByKey;
    
    public TelemetryItemBuilder(final FieldGroup groupSource, final HashMap<String, FieldMetadata> suffixByKey) {
        this.groupSource = groupSource;
        this.suffixByKey = suffixByKey;
    }
    
    public List<FieldValueItem> buildItems(final HashMap<String, String> map) {
        return this.collectItems(map);
    }
    
    private List<FieldValueItem> collectItems(final HashMap<String, String> map) {
        final ArrayList list = new ArrayList();
        // With no group source the result is an empty list, whatever map holds.
        if (this.groupSource == null) {
            return (List<FieldValueItem>)list;
        }
        final Iterator<FieldGroup> iterator = this.groupSource.getGroups().iterator();
        while (iterator.hasNext()) {
            final List<FieldDefinition> fields = iterator.next().getFields();
            // A group whose field list is null adds no items.
            if (fields == null) {
                continue;
            }
            final Iterator<FieldDefinition> iterator2 = fields.iterator();
            while (iterator2.hasNext()) {
                final FieldDefinition field = iterator2.next();
                final FieldMetadata metadata = FieldValueFormatter.findMetadata(field.getKey(), (HashMap)this.suffixByKey);
                // A null map adds every field as an empty item with a blank value, which
                // createItem shows as "--"; no formatting is done.
                if (map == null) {
                    list.add(this.createItem("", field, true, metadata));
                }
                else if (map.containsKey(field.getKey())) {
                    final String formatted = FieldValueFormatter.formatValue(map.get(field.getKey()), field, metadata, map);
                    // The empty flag depends on the raw value, not the formatted one. Example:
                    // with the map {"a": ""}, field a is formatted from "" and is marked empty.
                    if (TextUtils.isEmpty((CharSequence)map.get(field.getKey()))) {
                        list.add(this.createItem(formatted, field, true, metadata));
                    }
                    else {
                        list.add(this.createItem(formatted, field, false, metadata));
                    }
                }
                else {
                    // A key missing from the map is formatted as if its value were "" and is
                    // marked empty.
                    list.add(this.createItem(FieldValueFormatter.formatValue("", field, metadata, map), field, true, metadata));
                }
            }
        }
        return (List<FieldValueItem>)list;
    }
    
    /**
     * Every item is visible. An empty or null value is shown as "--", and the label is set only
     * when metadata has a non-null label.
     */
    private FieldValueItem createItem(final String s, final FieldDefinition field, final boolean b, final FieldMetadata metadata) {
        final FieldValueItem item = new FieldValueItem();
        item.setVisible(true);
        item.setEmpty(b);
        item.setValue(TextUtils.isEmpty((CharSequence)s) ? "--" : s);
        item.setKey(field.getKey());
        if (metadata != null && metadata.getLabel() != null) {
            item.setLabel(metadata.getLabel());
        }
        return item;
    }
}
