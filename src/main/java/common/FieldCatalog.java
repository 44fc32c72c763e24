package common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import o.FieldMetadata;
import o.OpportunityType;
import o.OpportunityTypeRepository;

/**
 * The schema names of an opportunity type's fields (event code as text); none for an unknown type.
 */
public final class FieldCatalog {
    private FieldCatalog() {
    }

    public static List<String> getFieldNames(Context context, String eventCode) {
        List<String> names = new ArrayList<>();
        OpportunityType type;
        try {
            type = OpportunityTypeRepository.getInstance().getType(context, Integer.parseInt(eventCode));
        } catch (NumberFormatException e) {
            return names;
        }
        if (type != null && type.getFields() != null) {
            for (FieldMetadata field : type.getFields()) {
                names.add(field.getSchemaName());
            }
        }
        return names;
    }
}
