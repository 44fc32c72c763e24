/*
 * Builds a typed form field object from a field definition and its value. createFormField asks
 * resolveTypeId for a numeric kind, which uses resolveStringTypeId for plain string fields. A
 * switch then creates the matching field class, copies the name and label onto it, and fills its
 * value through formatValue, or through buildFileData for file fields. formatValue turns raw
 * server text into display text: dates are reformatted, product codes become product labels, and
 * other values pass through. No instance state is kept, so calls do not depend on one another.
 */
package core;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.models.FileCFS.AttachedFile;
import com.brilerel.app.models.FileCFS.FileFieldData;
import com.brilerel.app.models.FileCFS.FileFieldMetaData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class FieldErrorFactory {

    /**
     * Create form of field type
     *
     * @param context         context of UI component
     * @param definition      form field metadata object
     * @param rawValue        value of form field
     * @param isRaw           is raw field data retrieved without formatting
     * @param formFieldSuffix suffix used with metaData to decide whether the field holds multiple values
     * @return Generic form field handler object
     */
    public FormField createFormField(final Context context, final FieldDefinition definition,
                                     final String rawValue, boolean isRaw,
                                     final EntityType entityType, final FormSuffix formFieldSuffix,
                                     final FieldDefinition metaData) {
        FormField formField = null;
        final String fieldName = definition.getName();
        final String fieldType = definition.getFieldType();
        final String label = definition.getLabel();
        // The multiple-value flag matters only in resolveTypeId, where it lets the address field
        // resolve to id 16 and so become an AddressFormField.
        final boolean isMultiple = FieldHelper.isMultiple(formFieldSuffix, metaData);

        // resolveTypeId returns one of 0, 1, 2, 3, 4, 5, 6, 7, 10, 11, 14 or 16. Id 4 has no case
        // of its own and is handled by the default branch.
        final int resolvedFieldType = resolveTypeId(context, fieldType, definition.getSubType(),
                definition.getDisplayType(), entityType, fieldName, isMultiple);
        switch (resolvedFieldType) {
            case 1:
                FileField fileField = new FileField(context, fieldName);
                fileField.setType(1);
                fileField.setName(fieldName);
                fileField.setLabel(label);
                fileField.setRaw(isRaw);
                //Converting the rawValue to an attachedFiles object
                FileFieldData data = buildFileData(definition, rawValue, isRaw);
                fileField.setFileData(data);
                String displayValue;
                // With attached files, the value shown is a count message rather than the URLs.
                // For example, a value of "a.pdf,b.pdf" gives a count of 2, which is formatted
                // into the fmt_n_files_attached string.
                if (fileField.getFileData() != null && fileField.getFileData().getAttachedFiles() != null
                        && !fileField.getFileData().getAttachedFiles().isEmpty()) {
                    int fileCount = fileField.getFileData().getAttachedFiles().size();

                    displayValue = String.format(ResourceUtils.getString(context, R.string.fmt_n_files_attached),
                            fileCount);

                    fileField.setValue(displayValue);
                } else if (!TextUtils.isEmpty(rawValue)) {
                    displayValue = rawValue;
                    fileField.setValue(displayValue);
                }
                fileField.setType(definition.getOptions().getId());
                formField = fileField;
                break;

            case 2:
                formField = new LeadField(context, fieldName);
                formField.setType(2);
                formField.setName(fieldName);
                formField.setLabel(label);
                formField.setRaw(isRaw);
                formField.setValue(formatValue(context, fieldName, fieldType, rawValue, isRaw));
                break;

            case 3:
                formField = new ActiveUsersField(context, fieldName);
                formField.setType(3);
                formField.setLabel(label);
                formField.setRaw(isRaw);
                formField.setName(fieldName);
                formField.setValue(formatValue(context, fieldName, fieldType, rawValue, isRaw));
                break;

            case 5:
                formField = new PhoneField(context, fieldName);
                formField.setType(5);
                formField.setLabel(label);
                formField.setName(fieldName);
                formField.setRaw(isRaw);
                formField.setEventName("Opportunity_details_cloud_call_action_click");
                formField.setValue(formatValue(context, fieldName, fieldType, rawValue, isRaw));
                break;

            case 6:
                formField = new EmailField(context, fieldName);
                formField.setType(6);
                formField.setLabel(label);
                formField.setName(fieldName);
                formField.setRaw(isRaw);
                formField.setValue(formatValue(context, fieldName, fieldType, rawValue, isRaw));
                break;

            case 11:
                formField = new TextAreaField(context, fieldName);
                // Text area, large text and generic fields all store type 4. Only the field class
                // created here tells them apart.
                formField.setType(4);
                formField.setName(fieldName);
                formField.setLabel(label);
                // Ids 10 and 11 come only from the "String" branch of resolveTypeId, so for these
                // fields isStringType returns true here.
                formField.setMultiValue(isStringType(fieldType));
                formField.setValue(DateUtils.wrapValue(formatValue(context, fieldName, fieldType,
                        rawValue, isRaw)));
                break;

            case 10:
                formField = new LargeTextField(context, fieldName);
                formField.setType(4);
                formField.setName(fieldName);
                formField.setLabel(label);
                formField.setMultiValue(isStringType(fieldType));
                formField.setValue(formatValue(context, fieldName, fieldType, rawValue, isRaw));
                break;

            case 0:
                final CustomObjectField customObjectField = new CustomObjectField(context, fieldName);
                customObjectField.setType(0);
                customObjectField.setLabel(label);
                customObjectField.setName(fieldName);
                customObjectField.setValue(formatValue(context, fieldName, fieldType, rawValue, isRaw));
                formField = customObjectField;
                break;

            case 7:
                final StatusDropdownField statusDropdownField = new StatusDropdownField(context, fieldName);
                statusDropdownField.setType(7);
                statusDropdownField.setName(fieldName);
                statusDropdownField.setLabel(label);
                statusDropdownField.setValue(formatValue(context, fieldName, fieldType, rawValue, isRaw));
                formField = statusDropdownField;
                break;

            case 14:
                final GeoLocationField geoLocationField = new GeoLocationField(context, fieldName);
                geoLocationField.setType(14);
                geoLocationField.setName(fieldName);
                geoLocationField.setLabel(label);
                geoLocationField.setRaw(isRaw);
                geoLocationField.setValue(formatValue(context, fieldName, fieldType, rawValue, isRaw));
                formField = geoLocationField;
                break;

            case 16:
                final AddressFormField addressFormField = new AddressFormField(context, fieldName);
                addressFormField.setType(16);
                addressFormField.setName(fieldName);
                addressFormField.setLabel(label);
                addressFormField.setRaw(isRaw);
                addressFormField.setValue(formatValue(context, fieldName, fieldType, rawValue, isRaw));
                formField = addressFormField;
                break;

            // Reached for id 4: a searchable dropdown that is not an opportunity status, a string
            // without a special display type, or any unlisted field type.
            default:
                formField = new GenericField(context, fieldName);
                formField.setType(4);
                formField.setName(fieldName);
                formField.setLabel(label);
                formField.setMultiValue(isStringType(fieldType));
                formField.setValue(formatValue(context, fieldName, fieldType, rawValue, isRaw));
                break;
        }

        // Every branch of the switch assigns formField, so it is not null when it reaches this
        // line.
        formField.setVisible(true);
        formField.setEntityType(entityType);
        return formField;
    }

    private FileFieldData buildFileData(FieldDefinition definition, String rawValue, boolean isRaw) {
        if (definition == null) {
            return null;
        }

        FileFieldData data = new FileFieldData();
        // The file id list and the removed id list always start empty. Only the attached files are
        // filled from the raw value.
        ArrayList<String> fileIds = new ArrayList<>();
        ArrayList<String> removedIds = new ArrayList<>();
        List<AttachedFile> attachedFiles = new ArrayList<>();
        FileFieldMetaData metaData;
        // The count is -1 when the definition has no metadata object. It is passed on to
        // parseMetaData unchanged.
        int metadataCount = getMetadataCount(definition);
        metaData = FieldParser.parseMetaData(definition, definition.getName(), -1, metadataCount, true);


        // A raw value is taken as-is and is not split into files, so isRaw true leaves the list
        // empty.
        if (!TextUtils.isEmpty(rawValue) && !isRaw) {
            String[] urls = rawValue.split(",");
            // The map is looked up by each URL piece to supply the fourth AttachedFile argument. A
            // piece that has no entry in the map gets null.
            HashMap<String, String> defaultsMap = FieldParser.parseValueMap(rawValue, definition.getDefaults());
            // Each comma-separated piece becomes one file, with a fresh random id, marked as
            // already uploaded to the server, with no error. For example, "x,y" gives two files.
            // Empty pieces inside the string, as in "x,,y", are kept as files too.
            for (String url : urls) {
                attachedFiles.add(new AttachedFile(
                        UUID.randomUUID().toString(),
                        url,
                        null,
                        defaultsMap.get(url),
                        UploadStatus.UPLOADED_ON_SERVER,
                        0,
                        ErrorCode.NO_ERROR,
                        null,
                        true));
            }
        }
        data.setId(UUID.randomUUID().toString());
        data.setFileIds(fileIds);
        data.setAttachedFiles(attachedFiles);
        data.setRemovedIds(removedIds);
        data.setMetaData(metaData);
        // The file count always equals the number of attached files built above.
        data.setFileCount(attachedFiles.size());
        data.setFieldType(FieldSetType.CUSTOM_FIELD_SET);
        return data;
    }

    private int getMetadataCount(FieldDefinition definition) {
        if ((definition != null) && (definition.getMetadata() != null)) {
            return definition.getMetadata().getCount();
        } else {
            return -1;
        }
    }

    /**
     * Turns a stored value into display text according to the field type. Empty input gives null.
     * Raw input is returned untouched, which also skips the days suffix added at the end.
     */
    private String formatValue(Context context, String fieldName, String type, String rawValue, boolean isRaw) {
        String value = null;

        if (TextUtils.isEmpty(rawValue)){
            return value;
        }

        if (isRaw) {
            return rawValue;
        }

        // type must not be null here, because a switch on a null String throws
        // NullPointerException.
        switch (type) {
            case "Date":
                try {
                    // A value containing "Date(" is parsed as a JSON date; any other value is
                    // parsed with the yyyy-MM-dd pattern. Both are shown as "dd MMM, yyyy". If
                    // parsing fails, the exception is swallowed and value stays null.
                    value = rawValue.contains("Date(") ? DateUtils.formatDate(JsonDateParser.parseJsonDate(rawValue), "dd MMM, yyyy") :
                            DateUtils.reformatDate(DateUtils.toLocalDate(DateUtils.parseDate(rawValue, "yyyy-MM-dd")), "dd MMM, yyyy");
                } catch (java.lang.Exception e) {
                    //ignored
                }
                break;
            case "DateTime":
                try {
                    // Here any value containing "Date" takes the JSON path; other values are
                    // parsed with "yyyy-MM-dd HH:mm:ss". A parse failure again leaves value null.
                    value = rawValue.contains("Date") ? DateUtils.formatDate(JsonDateParser.parseJsonDate(rawValue), "dd MMM, yyyy hh:mm:ss a") :
                            DateUtils.reformatDate(DateUtils.toLocalDate(DateUtils.parseDate(rawValue, "yyyy-MM-dd HH:mm:ss")), "dd MMM, yyyy hh:mm:ss a");
                } catch (java.lang.Exception e) {
                    //ignored
                }
                break;

            case "Product":
                //Note: rawValue may hold several product codes as a comma separated string
                String[] rawValues = rawValue.split(",");
                List<String> selectedProductList = new ArrayList<>();

                // The product list comes from the shared ListProvider instance. If it is null, no
                // label is produced and value stays null.
                List<ProductOption> productList = ListProvider.getInstance().getEntries(context);

                if (productList != null) {
                    for (ProductOption product : productList) {
                        for (String rValue : rawValues) {
                            String productLabel = product.getTitle() + " - " + product.getName();
                            // A product matches when its code equals one of the pieces. Labels
                            // follow the order of the product list, not the order of the codes,
                            // and a repeated code adds its label only once.
                            if ((product.getCode().equals(rValue)) && (!selectedProductList.contains(productLabel))) {
                                selectedProductList.add(productLabel);
                            }
                        }
                    }
                }
                // For example, two matching codes give "T1 - N1;T2 - N2". If nothing matches,
                // value stays null.
                if (selectedProductList.size() != 0) {
                    value = TextUtils.join(";", selectedProductList);
                }
                break;

            default:
                value = rawValue;
                break;
        }
        // Only the OpportunityAge field gets the days suffix. For example, a value of "12" becomes
        // "12 " followed by the fmt_days string.
        return fieldName.equals("OpportunityAge") ? String.format("%s " + ResourceUtils.getString(context, R.string.fmt_days), value) : value;
    }

    // Maps the field type to the id of the form field that is built for it
    private int resolveTypeId(Context context, final String type, String subType, final String displayType, final EntityType entityType,
                              final String fieldName, final boolean isMultiple) {
        int resolvedType;
        // type must not be null, because of the String switch. The comparisons are case-sensitive,
        // so "string" falls to the default branch.
        switch (type) {
            case "ActiveUsers":
                resolvedType = 3;
                break;

            case "CustomObject":
                resolvedType = 0;
                break;

            case "Lead":
                resolvedType = 2;
                break;

            case "Phone":
                resolvedType = 5;
                break;

            case "Email":
                resolvedType = 6;
                break;

            case "File":
                resolvedType = 1;
                break;

            case "SearchableDropdown":
                // Only a searchable dropdown whose subtype equals "OpportunityStatus" (ignoring
                // case) becomes the status dropdown, id 7. Any other subtype, including null,
                // gives 4.
                if (subType != null && subType.equalsIgnoreCase("OpportunityStatus")) {
                    resolvedType = 7;
                } else {
                    resolvedType = 4;
                }
                break;
            case "GeoLocation":
                resolvedType = 14;
                break;
            case "String":
                // The address check runs only when isMultiple is true. Because && stops early,
                // entityType is dereferenced only in that case. A match gives id 16 and skips the
                // display-type lookup.
                if (isMultiple && fieldName.equals(FieldHelper.getAddressFieldName(context, AddressField.Address, entityType.getEntityType()))) {
                    resolvedType = 16;
                    break;
                }
                resolvedType = resolveStringTypeId(displayType);
                break;
            default:
                // This is the same address check as the "String" branch, so an address field of
                // any other type also becomes id 16 when it holds multiple values.
                if (isMultiple && fieldName.equals(FieldHelper.getAddressFieldName(context, AddressField.Address, entityType.getEntityType()))) {
                    resolvedType = 16;
                    break;
                }
                resolvedType = 4;
                break;
        }
        return resolvedType;
    }

    /**
     * Maps a string field's display type to an id: both text content types give 11,
     * "String_TextLarge" gives 10, and an empty or unknown display type gives 4.
     */
    private int resolveStringTypeId(final String displayType) {
        int resolvedType;
        if (TextUtils.isEmpty(displayType)) {
            resolvedType = 4;
        } else {
            switch (displayType) {
                case "String_TextContent_CMS":
                case "String_TextContent_TextArea":
                    resolvedType = 11;
                    break;
                case "String_TextLarge":
                    resolvedType = 10;
                    break;
                default:
                    resolvedType = 4;
                    break;
            }
        }
        return resolvedType;
    }

    /**
     * True only for "String" compared without case. Null or empty gives false, and so does any
     * other type name.
     */
    private boolean isStringType(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        return type.equalsIgnoreCase("String");
    }


}
