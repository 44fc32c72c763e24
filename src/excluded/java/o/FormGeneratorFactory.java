/*
 * Turns one form field's description into a typed field object for display or editing. create
 * picks a numeric kind through resolveType and resolveStringType, instantiates the matching field
 * class, and fills in the header, display name, view mode and a display value from formatValue.
 * formatValue rewrites dates, date-times and product ids unless the field is in form view. File
 * fields get their attachments from buildFileFieldData. Custom-object fields get child fields from
 * createChildren, which calls create again for each nested field and uses applyRangeValues to copy
 * latitude and longitude onto the combined address field.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brilerel.app.R;
import com.brilerel.app.models.FileCFS.AttachedFile;
import com.brilerel.app.models.FileCFS.FileFieldData;
import com.brilerel.app.models.FileCFS.FileFieldMetaData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class FormGeneratorFactory {
    /**
     * Stateless; one instance can serve any number of calls.
     */
    public FormGeneratorFactory() {
    }

    @Nullable
    public OpenIdConnectPromptParameter create(Context context, @Nullable AzureActiveDirectoryOAuth2Strategy metaData, @Nullable FieldData fieldData, String mFieldHeader, String mFieldType, String mFieldDisplayName, String fieldValue) {
        // Same as the full overload with no environment; createChildren uses the full overload so
        // that nested fields see the parent's environment.
        return create(context, metaData, fieldData, mFieldHeader, mFieldType, mFieldDisplayName, fieldValue, (AzureActiveDirectoryEnvironment)null);
    }

    @Nullable
    public OpenIdConnectPromptParameter create(Context context, @Nullable AzureActiveDirectoryOAuth2Strategy metaData, @Nullable FieldData fieldData, String mFieldHeader, String mFieldType, String mFieldDisplayName, String fieldValue, @Nullable AzureActiveDirectoryEnvironment environment) {
        OpenIdConnectPromptParameter field;
        boolean isLatLongFieldCombined = FieldSchemaHelper.isLatLongCombined(environment);

        // mFieldType must be non-null, because a switch on a null String throws
        // NullPointerException. Without fieldData, resolveType gets a null JSON type and a false
        // combine flag, so such a field can never become kind 16 or 7 and falls back to 4 unless
        // its type is one of the listed names.
        int genericType = fieldData != null ? resolveType(context, mFieldType, fieldData.getJsonType(), mFieldHeader, isLatLongFieldCombined) : this.resolveType(context, mFieldType, (String)null, mFieldHeader, false);
        boolean isFormView;
        // Metadata takes priority over field data for the view mode; with neither, the field is
        // not in form view.
        if (metaData != null) {
            isFormView = metaData.ICustomTabsCallback$Default();
        } else if (fieldData != null) {
            isFormView = fieldData.isFormView();
        } else {
            isFormView = false;
        }

        // resolveType yields only 0, 1, 2, 3, 4, 5, 7, 8, 9 and 16; 4 has no case here and lands
        // in default.
        switch(genericType) {
            case 0:
                TabIndicatorAdapter$TabIndicatorViewHolder_ViewBinding customObjectField = new TabIndicatorAdapter$TabIndicatorViewHolder_ViewBinding(context, mFieldHeader);
                field = customObjectField;
                // Children are built from metaData, which is null in nested calls, so a custom
                // object nested inside another gets an empty child list.
                customObjectField.onNavigationEvent(0);
                customObjectField.onMessageChannelReady(mFieldDisplayName);
                customObjectField.onRelationshipValidationResult(mFieldHeader);
                customObjectField.setChildFields(this.createChildren(context, metaData));
                field.extraCallback(isFormView);
                field.ICustomTabsCallback(this.formatValue(context, mFieldType, fieldValue, isFormView));
                break;
            case 1:
                field = new FileFormField(context, mFieldHeader);
                ((FileFormField)field).onNavigationEvent(1);
                ((FileFormField)field).onRelationshipValidationResult(mFieldHeader);
                ((FileFormField)field).onMessageChannelReady(mFieldDisplayName);
                ((FileFormField)field).extraCallback(isFormView);
                ((FileFormField)field).setFileFieldData(this.buildFileFieldData(fieldData));
                // Example: with three files attached, the display text is the file_attached_count
                // string formatted with 3; with none, the raw fieldValue is shown when present,
                // and otherwise no value is set.
                if (((FileFormField)field).getFileFieldData() != null && ((FileFormField)field).getFileFieldData().getAttachedFiles() != null && !((FileFormField)field).getFileFieldData().getAttachedFiles().isEmpty()) {
                    ((FileFormField)field).ICustomTabsCallback(String.format(ResourceHelper.getString(context, R.string.file_attached_count), ((FileFormField)field).getFileFieldData().getAttachedFiles().size()));
                } else if (fieldValue != null) {
                    ((FileFormField)field).ICustomTabsCallback(fieldValue);
                }

                // File settings are copied only when field data exists; buildFileFieldData also
                // returns null without it.
                if (fieldData != null) {
                    ((FileFormField)field).setFileSettings(fieldData.getSettings().getFileSettings());
                }
                break;
            case 2:
                field = new LeadFormField(context, mFieldHeader);
                field.onNavigationEvent(2);
                field.onRelationshipValidationResult(mFieldHeader);
                field.onMessageChannelReady(mFieldDisplayName);
                field.extraCallback(isFormView);
                field.ICustomTabsCallback(this.formatValue(context, mFieldType, fieldValue, isFormView));
                break;
            case 3:
                field = new UserFormField(context, mFieldHeader);
                field.onNavigationEvent(3);
                field.onMessageChannelReady(mFieldDisplayName);
                field.onRelationshipValidationResult(mFieldHeader);
                field.extraCallback(isFormView);
                field.ICustomTabsCallback(this.formatValue(context, mFieldType, fieldValue, isFormView));
                break;
            case 5:
                field = new LocationFormField(context, mFieldHeader);
                field.onNavigationEvent(5);
                field.onRelationshipValidationResult(mFieldHeader);
                field.extraCallback(isFormView);
                field.onMessageChannelReady(mFieldDisplayName);
                break;
            case 7:
                field = new TextAreaFormField(context, mFieldHeader);
                field.onNavigationEvent(2);
                field.onRelationshipValidationResult(mFieldHeader);
                field.onMessageChannelReady(mFieldDisplayName);
                field.extraCallback(isFormView);
                // The flag is true only for a field type of "String", compared without regard to
                // case.
                field.onMessageChannelReady("String".equalsIgnoreCase(mFieldType));
                field.ICustomTabsCallback(CommonUtils.formatTextArea(this.formatValue(context, mFieldType, fieldValue, isFormView)));
                break;
            case 8:
                field = new OpportunityFormField(context, mFieldHeader);
                field.onNavigationEvent(8);
                field.onRelationshipValidationResult(mFieldHeader);
                field.onMessageChannelReady(mFieldDisplayName);
                field.extraCallback(isFormView);
                field.ICustomTabsCallback(this.formatValue(context, mFieldType, fieldValue, isFormView));
                break;
            case 9:
                field = new MediaLinkFormField(context, mFieldHeader);
                field.onNavigationEvent(9);
                field.onRelationshipValidationResult(mFieldHeader);
                field.onMessageChannelReady(mFieldDisplayName);
                field.extraCallback(isFormView);
                field.ICustomTabsCallback(this.formatValue(context, mFieldType, fieldValue, isFormView));
                break;
            case 16:
                // Kind 16 is the address field when latitude and longitude are combined; its
                // coordinates are filled later by createChildren through applyRangeValues, not
                // here.
                field = new DropDownAdapter$DropDownViewHolder_ViewBinding(context, mFieldHeader);
                field.onNavigationEvent(16);
                field.onRelationshipValidationResult(mFieldHeader);
                field.onMessageChannelReady(mFieldDisplayName);
                field.extraCallback(isFormView);
                field.ICustomTabsCallback(this.formatValue(context, mFieldType, fieldValue, isFormView));
                break;
            default:
                // Reached for kind 4, plain text, whether the JSON type was empty or any type
                // other than the three large-text ones.
                field = new TextFormField(context, mFieldHeader);
                field.onNavigationEvent(2);
                field.onRelationshipValidationResult(mFieldHeader);
                field.onMessageChannelReady(mFieldDisplayName);
                field.onMessageChannelReady("String".equalsIgnoreCase(mFieldType));
                field.extraCallback(isFormView);
                field.ICustomTabsCallback(this.formatValue(context, mFieldType, fieldValue, isFormView));
                break;
        }

        return field;
    }

    /**
     * Returns null without field data. Otherwise it builds a new FileFieldData whose id and every
     * attached-file id are fresh random UUIDs, so two calls for the same field never share ids.
     */
    private FileFieldData buildFileFieldData(@Nullable FieldData settingsData) {
        if (settingsData == null) {
            return null;
        } else {
            FileFieldData fileFieldData = new FileFieldData();
            ArrayList<String> docIdList = new ArrayList<>();
            ArrayList<String> docIdListT0 = new ArrayList<>();
            List<AttachedFile> attachedFilesList = new ArrayList<>();
            FileFieldMetaData fileFieldMetaData = FlatBufferBuilder$ByteBufferBackedInputStream.extraCallbackWithResult(settingsData, settingsData.getSchemaName(), -1, -1, true);
            // The value holds comma-separated file names. Example: "a.pdf,b.png" yields two
            // AttachedFile entries, each marked as uploaded with no error, and a file count of 2;
            // a null or empty value yields an empty list and a count of 0.
            if (settingsData.getValue() != null && !settingsData.getValue().isEmpty()) {
                String[] listOfFiles = settingsData.getValue().split(",");
                // Each file's display name is looked up by file name in a map built from the value
                // and the display value; a name missing from the map gets null.
                HashMap<String, String> mapOfFileNames = FlatBufferBuilder$ByteBufferBackedInputStream.extraCallbackWithResult(settingsData.getValue(), settingsData.getDisplayValue());

                for (String fileName : listOfFiles) {
                    attachedFilesList.add(new AttachedFile(UUID.randomUUID().toString(), fileName, null, mapOfFileNames.get(fileName), UploadStatus.UPLOADED_ON_SERVER, 0, UploadError.NO_ERROR, null, true));
                }
            }

            fileFieldData.setId(UUID.randomUUID().toString());
            // Both doc-id lists start out empty here.
            fileFieldData.setDocIdList(docIdList);
            fileFieldData.setAttachedFiles(attachedFilesList);
            fileFieldData.setDocIdListT0(docIdListT0);
            fileFieldData.setMetaData(fileFieldMetaData);
            fileFieldData.setFileCount(attachedFilesList.size());
            fileFieldData.setSource(BrokerOperationExecutor.CUSTOM_FIELD_SET);
            return fileFieldData;
        }
    }

    /**
     * Returns an empty list when metaData, its environment, the nested object or its field array
     * is missing, or when every child's display value is empty.
     */
    private List<OpenIdConnectPromptParameter> createChildren(Context context, @Nullable AzureActiveDirectoryOAuth2Strategy metaData) {
        List<OpenIdConnectPromptParameter> fields = new ArrayList<>();
        if (metaData == null) {
            return fields;
        } else {
            AzureActiveDirectoryEnvironment settingsData = metaData.ICustomTabsCallback();
            if (settingsData != null && settingsData.onNavigationEvent() != null) {
                FieldData[] fieldDataList = settingsData.onNavigationEvent().getFields();
                if (fieldDataList == null) {
                    return fields;
                } else {
                    // Stays true while every child value is empty.
                    boolean notEmptyFound = true;

                    for (FieldData fieldData : fieldDataList) {
                        // Always skips the DisplayName field. When the environment combines
                        // coordinates, it also skips the latitude and longitude fields, whose
                        // values applyRangeValues copies onto the address field.
                        if (!fieldData.getSchemaName().equals("DisplayName") && (!FieldSchemaHelper.isLatLongCombined(settingsData) || (!fieldData.getSchemaName().equals(FieldSchemaHelper.getSchemaName(context, BrokerMsalController$4.Latitude, BrokerMsalController$9.ACTIVITY.getEntityType())) && !fieldData.getSchemaName().equals(FieldSchemaHelper.getSchemaName(context, BrokerMsalController$4.Longitude, BrokerMsalController$9.ACTIVITY.getEntityType()))))) {
                            // Recursing with null metaData takes the view mode from the child's
                            // own field data and gives child custom objects no children; passing
                            // the environment keeps address detection working for children.
                            OpenIdConnectPromptParameter field = this.create(context, (AzureActiveDirectoryOAuth2Strategy)null, fieldData, fieldData.getSchemaName(), fieldData.getFieldType(), fieldData.getDisplayName(), fieldData.getValue(), metaData.ICustomTabsCallback());
                            if (field != null) {
                                if (notEmptyFound) {
                                    // Once one child has a non-empty value, this stops checking.
                                    // Example: child values "", null and "x" leave the flag true,
                                    // true, then false.
                                    notEmptyFound = TextUtils.isEmpty(field.ICustomTabsCallback());
                                }

                                field.onNavigationEvent(true);
                                fields.add(field);
                                if (field instanceof DropDownAdapter$DropDownViewHolder_ViewBinding) {
                                    this.applyRangeValues(context, metaData, (DropDownAdapter$DropDownViewHolder_ViewBinding)field);
                                }
                            }
                        }
                    }

                    if (fields.size() > 0) {
                        // Every child was flagged true above; resetting the last one to false
                        // makes only the final entry differ.
                        fields.get(fields.size() - 1).onNavigationEvent(false);
                    }

                    if (notEmptyFound) {
                        // A custom object whose children all show nothing gets no children at all.
                        fields.clear();
                    }

                    return fields;
                }
            } else {
                return fields;
            }
        }
    }

    /**
     * Reads the coordinates from the parent's field list, not from the child, so it needs the same
     * metaData that was passed to createChildren.
     */
    private void applyRangeValues(Context context, AzureActiveDirectoryOAuth2Strategy metaData, DropDownAdapter$DropDownViewHolder_ViewBinding field) {
        try {
            String latitudeKey = FieldSchemaHelper.getSchemaName(context, BrokerMsalController$4.Latitude, BrokerMsalController$9.ACTIVITY.getEntityType());
            String longitudeKey = FieldSchemaHelper.getSchemaName(context, BrokerMsalController$4.Longitude, BrokerMsalController$9.ACTIVITY.getEntityType());
            String latValue = null;
            String lngValue = null;
            FieldData[] fieldDataList = metaData.ICustomTabsCallback().onNavigationEvent().getFields();

            // If schema names repeat, the last match wins.
            for (FieldData data : fieldDataList) {
                if (data.getSchemaName().equals(latitudeKey)) {
                    latValue = data.getValue();
                }

                if (data.getSchemaName().equals(longitudeKey)) {
                    lngValue = data.getValue();
                }
            }

            // Both values must be present; a value that does not parse as a double throws
            // NumberFormatException, which is caught below.
            if (latValue != null && lngValue != null) {
                field.setLatitude(Double.parseDouble(latValue));
                field.setLongitude(Double.parseDouble(lngValue));
            }
        } catch (Exception e) {
            // Missing or malformed coordinates leave the field unchanged.
        }

    }

    private String formatValue(Context context, String fieldType, String fieldValue, boolean isFormView) {
        // In form view the raw value is returned untouched; other views get a readable form.
        if (isFormView) {
            return fieldValue;
        }

        switch (fieldType) {
            case "Date":
                try {
                    // Values containing "Date(" are parsed as JSON dates, and all others must
                    // match yyyy-MM-dd. Both are rendered as "dd MMM, yyyy", and a null or
                    // unparseable value yields null.
                    return fieldValue.contains("Date(")
                            ? CommonUtils.formatTimestamp(MapFieldViewHolder.parseJsonDate(fieldValue), "dd MMM, yyyy")
                            : CommonUtils.formatDate(CommonUtils.toLocalDate(CommonUtils.parseDate(fieldValue, "yyyy-MM-dd")), "dd MMM, yyyy");
                } catch (Exception e) {
                    return null;
                }
            case "Product":
                List<String> productNames = new ArrayList<>();
                if (!TextUtils.isEmpty(fieldValue)) {
                    String[] productIds = fieldValue.split(",");
                    // Output order follows the product list, not the order of the ids, and
                    // duplicate entries are dropped. Example: ids "7,3" with product 3 listed
                    // before product 7 give "C3 - N3, C7 - N7", built from each product's code and
                    // name.
                    List<ProductDetails> products = SmartViews.getInstance().getProducts(context);
                    if (products != null) {
                        for (ProductDetails productDetails : products) {
                            for (String productId : productIds) {
                                String productEntry = productDetails.getProductCode() + " - " + productDetails.getProductName();
                                if (productDetails.getProductId().equals(productId) && !productNames.contains(productEntry)) {
                                    productNames.add(productEntry);
                                }
                            }
                        }
                    }
                }

                // No match, an empty value or a missing product list returns the value unchanged.
                if (productNames.size() == 0) {
                    return fieldValue;
                }

                return TextUtils.join(", ", productNames);
            case "DateTime":
                try {
                    // Expects yyyy-MM-dd HH:mm:ss and renders a 12-hour clock with AM/PM; a
                    // failure gives null.
                    return CommonUtils.formatDate(CommonUtils.toLocalDate(CommonUtils.parseDate(fieldValue, "yyyy-MM-dd HH:mm:ss")), "dd MMM, yyyy hh:mm:ss a");
                } catch (Exception e) {
                    return null;
                }
            default:
                return CommonUtils.formatDefaultValue(fieldValue);
        }
    }

    /**
     * Maps a field type to a kind code: 9 media link, 1 file, 2 lead, 8 opportunity, 0 custom
     * object, 3 active users, 5 location, and 16 for the combined address field; any other type
     * gets 7 or 4 from its JSON type.
     */
    private int resolveType(Context context, String fieldType, String fieldJsonType, String fieldHeaderName, boolean isLatLongFieldCombined) {
        switch (fieldType) {
            case "MediaLink":
                return 9;
            case "File":
                return 1;
            case "Lead":
                return 2;
            case "Opportunity":
                return 8;
            case "CustomObject":
                return 0;
            case "ActiveUsers":
                return 3;
            case "Location":
                return 5;
            default:
                // Example: with combining on and a header equal to the Address schema name, any
                // unlisted field type gives 16; with combining off, the same header goes on to the
                // JSON-type check.
                if (isLatLongFieldCombined && fieldHeaderName.equals(FieldSchemaHelper.getSchemaName(context, BrokerMsalController$4.Address, BrokerMsalController$9.ACTIVITY.getEntityType()))) {
                    return 16;
                }

                return this.resolveStringType(fieldJsonType);
        }
    }

    /**
     * Returns 7 for the three large-text JSON types, compared exactly and with case, and 4 for
     * anything else, including null or empty.
     */
    private int resolveStringType(String fieldJsonType) {
        if (TextUtils.isEmpty(fieldJsonType)) {
            return 4;
        } else {
            return !fieldJsonType.equals("String_TextLarge") && !fieldJsonType.equals("String_TextContent_TextArea") && !fieldJsonType.equals("String_TextContent_CMS") ? 4 : 7;
        }
    }
}
