/*
 * Turns one field's metadata and raw string value into a typed FieldValue for display. A numeric
 * code is chosen from the base type, the record's secondary type and an optional custom type. The
 * switch in create then builds the matching subclass and fills in type, name, display name and a
 * value formatted per base type. Dates and date-times are reformatted, product ids become readable
 * labels from the smart view items, and file fields get attachment data built from the record's
 * comma-separated names and URLs.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.FileCFS.AttachedFile;
import com.brilerel.app.models.FileCFS.FileFieldData;
import com.brilerel.app.models.FileCFS.FileFieldMetaData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class FieldValueFactory {

    public FieldValueFactory() {
    }

    /**
     * Passes a null custom type, so any base type not matched by name ends up as plain text code 4
     * and the default branch.
     */
    public FieldValue create(Context context, FieldRecord scannedCard, String fieldName, String dataType,
                             String displayName, String value) {
        return create(context, scannedCard, fieldName, dataType, displayName, value, null);
    }

    public FieldValue create(Context context, FieldRecord scannedCard, String fieldName, String baseType,
                             String displayName, String value, String customType) {

        FieldValue fieldValue;

        // The secondary type is read only when a record is given; with a null record a
        // SearchableDropdown always maps to 4.
        int type = getFieldType(baseType,
                scannedCard == null ? null : scannedCard.getSecondaryType(),
                customType);
        // Codes 4 and 5 have no case of their own and fall through to the default branch, which
        // builds a DefaultFieldValue.
        switch (type) {
            case 0:
                SearchableFieldValue searchableFieldValue = new SearchableFieldValue(context, fieldName);
                searchableFieldValue.setType(0);
                searchableFieldValue.setDisplayName(displayName);
                searchableFieldValue.setName(fieldName);
                searchableFieldValue.setValue(formatValue(context, baseType, value));
                fieldValue = searchableFieldValue;
                break;
            case 1:
                FileFieldValue fileFieldValue = new FileFieldValue(context, fieldName);
                fileFieldValue.setType(1);
                fileFieldValue.setName(fieldName);
                fileFieldValue.setDisplayName(displayName);
                // buildFileData returns null for a null record, which skips the count branch
                // below.
                fileFieldValue.setFileData(buildFileData(scannedCard));
                if (fileFieldValue.getFileData() != null && fileFieldValue.getFileData().getAttachedFiles() != null &&
                        !fileFieldValue.getFileData().getAttachedFiles().isEmpty()) {
                    // With attachments, the value is a resource format string filled with their
                    // count, e.g. three attachment names give a count of 3.
                    fileFieldValue.setValue(String
                            .format(ResourceUtils.getString(context, 2131887023),
                                    fileFieldValue.getFileData().getAttachedFiles().size()));
                } else {
                    if (value != null) {
                        fileFieldValue.setValue(value);
                    }
                }
                // Set last, the record's display text overrides both the count text and the raw
                // value.
                if (scannedCard != null && scannedCard.getDisplayInfo() != null) {
                    fileFieldValue.setValue(scannedCard.getDisplayInfo().getText());
                }
                fieldValue = fileFieldValue;
                break;
            case 2:
                LeadFieldValue leadFieldValue = new LeadFieldValue(context, fieldName);
                leadFieldValue.setType(2);
                leadFieldValue.setName(fieldName);
                leadFieldValue.setDisplayName(displayName);
                leadFieldValue.setValue(formatValue(context, baseType, value));
                fieldValue = leadFieldValue;
                break;
            case 3:
                CustomObjectFieldValue customObjectFieldValue = new CustomObjectFieldValue(context, fieldName);
                customObjectFieldValue.setType(3);
                customObjectFieldValue.setDisplayName(displayName);
                customObjectFieldValue.setName(fieldName);
                customObjectFieldValue.setValue(formatValue(context, baseType, value));
                fieldValue = customObjectFieldValue;
                break;
            case 6:
                OpportunityStatusFieldValue statusFieldValue = new OpportunityStatusFieldValue(context, fieldName);
                // The stored type is 5 here and 2 in the text-area and default branches, so it
                // need not equal the code the switch chose.
                statusFieldValue.setType(5);
                statusFieldValue.setName(fieldName);
                statusFieldValue.setDisplayName(displayName);
                statusFieldValue.setValue(formatValue(context, baseType, value));
                fieldValue = statusFieldValue;
                break;
            case 7:
                TextAreaFieldValue textAreaFieldValue = new TextAreaFieldValue(context, fieldName);
                textAreaFieldValue.setType(2);
                textAreaFieldValue.setName(fieldName);
                textAreaFieldValue.setDisplayName(displayName);
                // Required is true only for the base type String, ignoring case.
                textAreaFieldValue.setRequired("String".equalsIgnoreCase(baseType));
                textAreaFieldValue.setValue(DateUtils
                        .toDisplayText(formatValue(context, baseType, value)));
                fieldValue = textAreaFieldValue;
                break;
            default:
                fieldValue = new DefaultFieldValue(context, fieldName);
                fieldValue.setType(2);
                fieldValue.setName(fieldName);
                fieldValue.setDisplayName(displayName);
                fieldValue.setRequired("String".equalsIgnoreCase(baseType));
                fieldValue.setValue(formatValue(context, baseType, value));
                break;
        }

        return fieldValue;
    }

    /**
     * Returns null for a null record. Otherwise each call makes fresh random UUIDs for the data
     * and for each attachment, so repeated calls on the same record get different ids; tags and
     * removed ids start empty and count equals the number of attachments.
     */
    private FileFieldData buildFileData(FieldRecord scannedCard) {
        if (scannedCard == null) {
            return null;
        }
        FileFieldData fileFieldData = new FileFieldData();
        ArrayList<String> tags = new ArrayList<>();
        ArrayList<String> removedFileIds = new ArrayList<>();
        List<AttachedFile> attachments = new ArrayList<>();

        FileFieldMetaData metaData = MapUtils.buildMetaData(scannedCard, scannedCard.getAttachmentMetadata(), -1, -1, true);

        if (scannedCard.getAttachmentNames() != null && !scannedCard.getAttachmentNames().isEmpty()) {
            // Each comma-separated name, duplicates included, becomes its own AttachedFile; its
            // URL is looked up by name in a map built from the names and URLs, and a name absent
            // from that map gets a null URL.
            String[] attachmentNames = scannedCard.getAttachmentNames().split(",");
            HashMap<String, String> attachments_map = MapUtils.toMap(scannedCard.getAttachmentNames(), scannedCard.getAttachmentUrls());
            for (String name1 : attachmentNames) {
                String id = UUID.randomUUID().toString();
                // Entries are marked as already uploaded to the server with no error, as they
                // describe files the record already lists.
                AttachedFile attachedFile = new AttachedFile(id, name1, null, attachments_map.get(name1), AttachmentStatus.UPLOADED_ON_SERVER, 0, ErrorCode.NO_ERROR, null, true);
                attachments.add(attachedFile);
            }
        }

        fileFieldData.setId(UUID.randomUUID().toString());
        fileFieldData.setTags(tags);
        fileFieldData.setAttachedFiles(attachments);
        fileFieldData.setRemovedFiles(removedFileIds);
        fileFieldData.setMetaData(metaData);
        fileFieldData.setCount(attachments.size());
        fileFieldData.setFieldSet(FieldSetType.CUSTOM_FIELD_SET);

        return fileFieldData;
    }

    /**
     * Formats a value for display by base type; baseType must be non-null, because a switch on a
     * null String throws NullPointerException.
     */
    private String formatValue(Context context, String baseType, String value) {
        String formattedValue;
        switch (baseType) {
            case "Date":
                try {
                    // Values containing Date( are treated as JSON dates, and all others must match
                    // yyyy-MM-dd; both render as dd MMM, yyyy.
                    if (value.contains("Date(")) {
                        formattedValue = DateUtils
                                .formatJsonDate(JsonDateUtils.toDate(value), "dd MMM, yyyy");
                    } else {
                        formattedValue = DateUtils
                                .format(DateUtils.toDisplayDate(DateUtils.parse(value, "yyyy-MM-dd")),
                                        "dd MMM, yyyy");
                    }
                } catch (Exception e) {
                    // Any parse failure, a null value included, yields null rather than the raw
                    // string.
                    formattedValue = null;
                }
                break;

            case "Product":
                formattedValue = value;
                // The value must be non-null here, because the split runs outside any try block.
                String[] actualValues = value.split(",");
                List<String> productValues = new ArrayList<>();

                List<SmartViewItem> items = SmartViews.get().getItems(context);

                if (items != null) {
                    // Output order follows the smart view items, not the order of ids in the
                    // value; e.g. value a,b with items listed b then a gives b's label first.
                    for (SmartViewItem item : items) {
                        for (String actualValue : actualValues) {
                            if (item.getId().equals(actualValue)) {
                                if (!productValues.contains(item.getValue())) {
                                    // Each matched id becomes name - value, and the labels are
                                    // joined with a comma and a space.
                                    productValues.add(item.getName() + " - " +
                                            item.getValue());
                                }
                            }
                        }

                    }
                } else {
                    // When no items are available, or below when no id matches, the raw value is
                    // returned unchanged.
                    return formattedValue;
                }

                if (productValues.size() == 0) {
                    return formattedValue;
                }
                formattedValue = TextUtils
                        .join(", ", productValues);
                break;

            case "DateTime":
                try {
                    // Expects yyyy-MM-dd HH:mm:ss and renders a 12-hour time with an AM/PM marker;
                    // failure yields null.
                    formattedValue = DateUtils
                            .format(DateUtils.toDisplayDate(DateUtils.parse(value, "yyyy-MM-dd HH:mm:ss")),
                                    "dd MMM, yyyy hh:mm:ss a");
                } catch (Exception e) {
                    formattedValue = null;
                }
                break;

            default:
                formattedValue = value;
                break;
        }

        return formattedValue;
    }

    // Field codes: 0 active users, 1 file, 2 lead, 3 custom object, 4 plain text,
    // 5 location, 6 opportunity status, 7 multiline text.
    private int getFieldType(String baseType, String secondaryType, String customType) {
        // Matching is exact and case-sensitive. A SearchableDropdown becomes 6 only when the
        // secondary type equals OpportunityStatus ignoring case, and any unlisted base type is
        // decided by the custom type.
        switch (baseType) {
            case "File":
                return 1;

            case "CustomObject":
                return 3;

            case "Lead":
                return 2;

            case "ActiveUsers":
                return 0;

            case "Location":
                return 5;

            case "SearchableDropdown":
                if (secondaryType != null &&
                        secondaryType.equalsIgnoreCase("OpportunityStatus")) {
                    return 6;
                }

                return 4;

            default:
                return getTextViewType(customType);
        }
    }

    /**
     * Returns 7 only for three exact, case-sensitive custom types such as String_TextLarge, which
     * create turns into a TextAreaFieldValue; null, empty or any other value gives 4.
     */
    private int getTextViewType(String fieldType) {
        int type;

        if (TextUtils.isEmpty(fieldType)) {
            type = 4;
        } else if (fieldType.equals("String_TextLarge") || fieldType.equals("String_TextContent_TextArea") || fieldType.equals("String_TextContent_CMS")) {
            type = 7;
        } else {
            type = 4;
        }

        return type;
    }
}
