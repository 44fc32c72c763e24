/*
 * Builds Android form views in code: labels, rows, dividers, pickers and capture inputs, plus
 * whole custom-field forms driven by a field schema. createFieldList walks the first section of a
 * form layout, resolves each entry to its definition by schema name and dispatches on the data
 * type to a private creator. Each creator fills its input from saved values, usually disables it
 * when the form is complete or the field is read-only, and reports a FieldBinding to the
 * FieldValueListener. Searchable dropdowns can hang off a parent field. Picking a parent value
 * rebuilds the child option lists recursively, reading current values and bindings from the
 * listener cast to CustomFieldForm, so the listener passed in must be that type.
 */
package o;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brilerel.app.ClearableEditText;
import com.brilerel.app.CustomEditTextWithLiveCountChar;
import com.brilerel.app.R;
import com.brilerel.app.models.FileCFS.AttachedFile;
import com.brilerel.app.models.FileCFS.FileFieldData;
import com.brilerel.app.models.FileCFS.FileFieldMetaData;
import com.brilerel.app.views.searchableField.OldSearchableEditText;
import com.brilerel.app.views.searchableField.OwnerDropDown;
import com.brilerel.app.views.searchableField.SearchableEditText;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FieldViewFactory {

    /**
     * Request code that the capture button passes to startActivityForResult when it launches
     * CaptureActivity, so the activity or fragment can match the result to this field. It is
     * public and non-final, so reassigning it changes the code used by every later launch.
     */
    public static int REQUEST_CODE = 3;
    /**
     * One shared SimpleDateFormat instance with AppLocale.DEFAULT. That class keeps mutable state
     * while formatting and parsing, so callers sharing it should stay on one thread.
     */
    static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", AppLocale.DEFAULT);
    /**
     * Text size in sp used by createReadOnlyField, createTextField, createNumericField and
     * createDateField, so changing it restyles all four together.
     */
    private static int TEXT_SIZE = 17;

    /**
     * Returns an empty horizontal row. minHeight is applied as given, in pixels, so the row keeps
     * that height even before children are added.
     */
    public static LinearLayout createRow(Context context, LinearLayout.LayoutParams lp, int minHeight) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(lp);
        linearLayout.setMinimumHeight(minHeight);
        return linearLayout;
    }

    /**
     * Plain 14 sp gray label. Unlike createRequiredLabel it sets no line limit, so long text
     * wraps.
     */
    public static TextView createLabel(String text, Context context, LinearLayout.LayoutParams layoutParams) {
        TextView label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setTextColor(context.getResources().getColor(R.color.gray_clr_1));
        label.setText(text);
        label.setLayoutParams(layoutParams);
        return label;
    }
    /**
     * Single-line label that truncates with an ellipsis at the end, and marks required fields with
     * a red asterisk.
     */
    public static TextView createRequiredLabel(String text, Context context, LinearLayout.LayoutParams layoutParams,boolean isRequired) {
        TextView label = new TextView(context);
        label.setMaxLines(1);
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setTextColor(context.getResources().getColor(R.color.gray_clr_1));
        if(isRequired)
        {
            // Only the appended " * " is coloured. For "Name" the span runs from index 4 to 7, so
            // "Name" keeps the gray colour and the star turns red.
            Spannable wordtoSpan = new SpannableString(text+" * ");
            wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), text.length(), (text+" * ").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            label.setText(wordtoSpan, TextView.BufferType.SPANNABLE);
        }
        else
        {
            label.setText(text);
        }
        label.setLayoutParams(layoutParams);
        return label;
    }
    public static View createPlaceholder(Context context, LinearLayout.LayoutParams lp , boolean isMobile , boolean isAny) {
        // The layout is inflated with no parent, so its root layout params are dropped; that is
        // why lp is applied right after.
        View v = LayoutInflater.from(context).inflate(R.layout.page_lead_text_style_placeholder, null);
        v.setLayoutParams(lp);
        return v;
    }

    /**
     * Builds a text box the user cannot type into: it is not focusable, so no keyboard opens and a
     * tap goes to onClickListener instead.
     */
    public static View createReadOnlyField(LinearLayout.LayoutParams lp, final Context context, View.OnClickListener onClickListener) {
        EditText et = new EditText(context);
        et.setLayoutParams(lp);
        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
        et.setTypeface(Typeface.create("sans-serif-bold", Typeface.NORMAL));
        et.setTextColor(context.getResources().getColor(R.color.colorBlack));
        et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        et.setFocusable(false);
        // The hint is a formatted string resource filled with the label that Utf8.getLabel returns
        // for LabelType.Default.
        et.setHint(ResourceUtil.getFormattedString(context, 2131888050, Utf8.getLabel(context, LabelType.Default)));
        et.setHintTextColor(context.getResources().getColor(R.color.gray_light_clr2));
        et.setOnClickListener(onClickListener);
        return et;
    }

    /**
     * Wraps content in a FrameLayout that carries a fixed resource id, so callers can find the
     * container by that id later.
     */
    public static View createFrame(LinearLayout.LayoutParams lp, Context context) {
        FrameLayout fl = new FrameLayout(context);
        fl.setLayoutParams(lp);
        fl.setId(R.id.homecard_layout_container);
        return fl;
    }

    public static View createDivider(Context context) {
        View divider = new View(context);
        divider.setLayoutParams(createDividerParams(context));
        divider.setBackgroundColor(context.getResources().getColor(R.color.li_location_divider_clr_gray));

        return divider;
    }
    /**
     * 212 dp high with a 12 dp bottom margin, converted for the screen density. At density 2.0
     * that gives 424 px of height and a 24 px gap below.
     */
    public static LinearLayout.LayoutParams createBlockParams(Context context) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 212, context.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        lp.setMargins(0, 0, 0, margin);
        return lp;
    }

    public static LinearLayout.LayoutParams createDividerParams(Context context) {
        // The int cast truncates the 0.5 dp thickness. At density 3.0, for example, 1.5 px becomes
        // 1 px.
        int dividerThickness = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams divider_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dividerThickness);

        // The divider gets only an 8 dp bottom margin, so it sits flush against whatever is above
        // it.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());

        divider_params.setMargins(0, 0, 0, margin);
        return divider_params;
    }

    public static View createInflatedBlock(Context context, LinearLayout.LayoutParams lp) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View v = inflater.inflate(R.layout.drawer_home_left_top, null);
        v.setLayoutParams(lp);
        return v;
    }

    /**
     * Builds the reminder checkbox. Its initial state comes from the "reminder" value stored under
     * "AutoSuggestions", read through FieldReflector.
     */
    public static View createReminderCheckBox(Context context, LinearLayout.LayoutParams lp) {
        CheckBox checkBox = new CheckBox(context);
        checkBox.setLayoutParams(lp);
        checkBox.setText(ResourceUtil.getString(context, R.string.set_a_reminder));
        String isRemindFlag = new FieldReflector(context, "AutoSuggestions").getString("reminder");
        // The box is checked when nothing is stored yet (empty string) or when the value is
        // exactly "True". Any other value, including lower-case "true", leaves it unchecked,
        // because String.equals is case-sensitive.
        checkBox.setChecked(isRemindFlag.isEmpty() || isRemindFlag.equals("True") ? true : false);
        return checkBox;
    }
    /**
     * Inflates a time-range block: a time text box opening a 24-hour picker, a checkbox that shows
     * or hides two extra rows, and a spinner of fixed choices.
     */
    public static View createTimeRangeField(final Context context, LinearLayout.LayoutParams layoutParams) {
        LayoutInflater inflater = LayoutInflater.from(context);

        final View view = inflater.inflate(R.layout.page_new_post_cus_timer_field, null);

        final EditText editText_time = (EditText) view.findViewById(R.id.pcptr_time);
        final RelativeLayout hiddenLayout = (RelativeLayout) view.findViewById(R.id.homecard_padding_container);
        final Spinner spinner = (Spinner) view.findViewById(R.id.bottombar_padding);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.pcptr_foot);
        final RelativeLayout hyperText = (RelativeLayout) view.findViewById(R.id.pcptr_condition);

        // The listener is registered before setChecked(true). If the inflated box starts
        // unchecked, that call fires it and shows both rows; if it is already checked, no callback
        // fires and the rows keep their layout visibility.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    hyperText.setVisibility(View.VISIBLE);
                    hiddenLayout.setVisibility(View.VISIBLE);
                }else{
                    hyperText.setVisibility(View.GONE);
                    hiddenLayout.setVisibility(View.GONE);
                }
            }
        });
        checkBox.setChecked(true);
        // The picker opens at the current hour and minute, read once when the view is built.
        final Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        final TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                // Only the minutes are padded to two digits: hour 9, minute 5 becomes "9:05".
                editText_time.setText(String.format("%d:%s",hour,String.format("%02d",minute)));
            }
        },hour,minute,true);
        editText_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePickerDialog.show();
            }
        });

        // The spinner's choices are the fixed strings "0" to "4", bound through a raw
        // ArrayAdapter.
        List minutes = Arrays.asList(new String[]{"0","1","2","3","4"});
        spinner.setAdapter(new ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, minutes));
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Inflates a status spinner and fills it from the follow-up dispositions string array, in
     * array order.
     */
    public static View createSpinnerField(Context context, LinearLayout.LayoutParams layoutParams) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.page_lead_creation_status_spinner, null);
        view.setLayoutParams(layoutParams);
        Spinner spinner = (Spinner) view.findViewById(R.id.lead_details_followup_user_spinner);

        List dispositions = Arrays.asList(ResourceUtil.getStringArray(context, R.array.follow_up_dispositions));

        ArrayAdapter<String> statusSpinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, dispositions);
        spinner.setAdapter(statusSpinnerAdapter);
        return view;
    }

    /**
     * Builds a vertical form: a title label, then one view per field in the first layout section.
     * previousValues, keyed by schema name, may be null when creating. complete disables most
     * inputs. The file limits reach only attachment fields, and from seeds the date pickers.
     */
    public static View createFieldList(final String entityName,
                                       String title,
                                       AzureActiveDirectoryEnvironment fieldListGetter,
                                       final Context context,
                                       boolean isEdit,
                                       HashMap<String, CustomField> previousValues,
                                       boolean complete,
                                       final FieldValueListener fieldValueListener,
                                       int maxFileSize,
                                       int maxNumberOfFiles,
                                       Date from) {


        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(context);
        label.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        label.setTextColor(context.getResources().getColor(R.color.gray_clr_2));
        label.setText(title);
        // Padding is in raw pixels (40 above and below), not dp, so its visual size changes with
        // screen density.
        label.setPadding(0, 40, 0, 40);
        ll.addView(label);

        // Layout entries carry only a schema name, so every definition is indexed by schema name
        // first, letting each entry be resolved to its full definition.
        HashMap<String, CustomField> allDefinitionsHashMap = new HashMap<>();
        for (CustomField definition : fieldListGetter.getFieldSchema().getFields()) {
            allDefinitionsHashMap.put(definition.getSchemaName(), definition);
        }

        // Maps each parent key used by some dependent field to that parent's display name, for
        // labelling dependent dropdowns.
        HashMap<String, String> childParentMappingHashMap = buildDependencyNames(allDefinitionsHashMap);

        // Only the fields of section 0 are rendered; later sections of the form layout are not
        // read here.
        CustomTabActivity[] tabs = fieldListGetter.getFormLayout().getSections()[0].getFields();
        for (CustomTabActivity field : tabs) {
            // The lookup is by exact schema name, and definition is used right away. Every layout
            // entry must therefore name a field that exists in the schema.
            CustomField definition = allDefinitionsHashMap.get(field.getSchemaName());
            CustomField fieldValue = null;
            if (previousValues != null) {
                fieldValue = previousValues.get(definition.getSchemaName());
            }
            String fieldType = definition.getDataType();
            View view = null;
            // Dispatches on the definition's data type. Types not listed here produce no view, and
            // the field is simply left out of the form.
            switch (fieldType) {
                case "String":
                    // The three large or content display types get the counted field, capped at
                    // 1000 characters. Every other string gets the single-input field with a
                    // 200-character filter.
                    if (definition.getDisplayType() != null &&
                            (definition.getDisplayType().equals("String_TextLarge") ||
                                    definition.getDisplayType().equals("String_TextContent_CMS") ||
                                    definition.getDisplayType().equals("String_TextContent_TextArea"))) {
                        view = createCountedTextField(context, entityName, definition, isEdit, fieldValue, complete, fieldValueListener);
                    } else {
                        view = createLongTextField(context, entityName, definition, isEdit, fieldValue, complete, fieldValueListener);
                    }
                    break;

                case "Number":
                    view = createDecimalField(context, entityName, definition, isEdit, fieldValue, complete, fieldValueListener);
                    break;

                case "DateTime":
                    view = createDateTimeField(context, entityName, definition, isEdit, fieldValue, complete, fieldValueListener, from);
                    break;

                case "SearchableDropdown":
                    // A SearchableDropdown named "Status" is shown as a plain text view holding
                    // its saved or default value, not as a searchable list.
                    if (definition.getSchemaName().equals("Status")) {
                        view = createStatusField(context, entityName, definition, isEdit, fieldValue, complete, fieldValueListener);
                    } else {
                        String parentKey = definition.getParentField();
                        // For a field with no parent, parentKey is null and the HashMap lookup
                        // returns null, so the searchable field gets a null parent name.
                        String parentDisplayName = childParentMappingHashMap.get(parentKey);
                        view = createSearchableField(context, parentDisplayName, entityName, definition, allDefinitionsHashMap, previousValues, isEdit, fieldValue, complete, fieldValueListener);
                    }
                    break;

                case "ActiveUsers":
                    view = createOwnerField(context, entityName, definition, isEdit, fieldValue, complete, fieldValueListener);
                    break;

                case "File":
                    view = createAttachmentField(context, entityName, definition, isEdit, fieldValue, complete, fieldValueListener, maxFileSize, maxNumberOfFiles);
                    break;

                default:
                    break;
            }
            if (view != null) {
                // Each field view gets 20 px of vertical padding before it is added, keeping
                // spacing uniform across field types.
                view.setPadding(0, 20, 0, 20);
                ll.addView(view);
            }
        }

        return ll;
    }

    /**
     * For every definition with a non-empty parent key, records parent key → parent display name.
     * If "City" names "Country" as its parent, and Country's display name is "Country of
     * residence", the map gains "Country" → "Country of residence". Children sharing a parent just
     * rewrite the same entry.
     */
    private static HashMap<String, String> buildDependencyNames(HashMap<String, CustomField> allDefinitions) {

        HashMap<String, String> mappings = new HashMap<>();

        for(Map.Entry<String, CustomField> entry : allDefinitions.entrySet()) {
            CustomField definition = entry.getValue();
            if(definition.getParentField() == null || definition.getParentField().isEmpty()) {
                continue;
            }
            String parentDisplayName = findLabel(definition.getParentField(), allDefinitions);
            mappings.put(definition.getParentField(), parentDisplayName);
        }

        return mappings;
    }

    /**
     * Linear scan that matches schema names without regard to case and returns the first match in
     * HashMap iteration order. Returns null when no schema name matches.
     */
    private static String findLabel(String key, HashMap<String, CustomField> definitions) {
        for(Map.Entry<String, CustomField> entry : definitions.entrySet()) {
            CustomField definition = entry.getValue();
            if(definition.getSchemaName().equalsIgnoreCase(key)) {
                return definition.getDisplayName();
            }
        }
        return null;
    }

    /**
     * Shows a status value as text. It uses the saved value when editing and a saved value exists,
     * otherwise the option marked default in the options JSON.
     */
    private static View createStatusField(Context context, String phoneNo, CustomField definition, boolean isEdit, CustomField fieldValue, boolean complete, FieldValueListener fieldValueListener) {
        View view = LayoutInflater.from(context).inflate(2131558661, null);

        TextView label = (TextView) view.findViewById(R.id.select_dialog_drawer_top_card);
        TextView input = (TextView) view.findViewById(R.id.select_dialog_drawer_bottom_card);
        label.setText(definition.getDisplayName());

        String value;
        if (isEdit && fieldValue != null) {
            value = fieldValue.getValue();
        } else {
            value = findDefaultValue(definition);
        }

        // Disabling only blocks interaction; the value below is still displayed and reported.
        if (complete || definition.isReadOnly()) {
            input.setEnabled(false);
        }

        input.setText(value);
        // The binding passes false for the required flag whatever the definition says.
        FieldBinding fieldBinding = new FieldBinding(definition.getSchemaName(), input, null, null, false, definition.getDataType(), null);
        // The value is reported before the binding, so the listener already holds a status value
        // when the binding arrives.
        fieldValueListener.onValueChanged(phoneNo, definition.getSchemaName(), value);
        fieldValueListener.onFieldBound(phoneNo, definition.getSchemaName(), fieldBinding);

        return view;
    }

    /**
     * Parses the options JSON into a list of entries and returns the value of the first entry
     * flagged as default. Returns "" when the JSON yields no list or no entry is flagged.
     */
    private static String findDefaultValue(CustomField definition) {
        String options = definition.getOptionsJson();
        Type type = new GenericTypeToken<List<MicrosoftStsTokenRequest>>(){}.getType();
        List<MicrosoftStsTokenRequest> values = GsonInstrumentation.fromJson(new com.google.gson.Gson(), options, type);

        if(values == null)
            return "";

        String value = "";
        for(MicrosoftStsTokenRequest keyValue : values) {
            if(keyValue.isDefault()) {
                value = keyValue.getValue();
                break;
            }
        }

        return value;
    }

    /**
     * Builds a file attachment field. It rebuilds the already uploaded files from the saved value,
     * validates their count against the limits, and hands both a binding and a FileFieldData
     * bundle to the listener. Picking files is left to the listener through onFieldTouched.
     */
    private static View createAttachmentField(Context context, String phoneNo, CustomField definition, boolean isEdit, CustomField fieldValue, boolean complete, FieldValueListener fieldValueListener, int maxFileSize, int maxFileCount) {
        final LayoutInflater inflater = LayoutInflater.from(context);

        ArrayList<String> locallyAddedFileNames = new ArrayList<>();
        ArrayList<String> locallyRemovedFileNames = new ArrayList<>();
        List<AttachedFile> serverSavedFiles = new ArrayList<>();
        FileFieldData fileFieldData = new FileFieldData();

        View view = inflater.inflate(R.layout.layout_file_upload_cfs, null);
        TextView tvFileTitle = (TextView) view.findViewById(R.id.no_license_card);
        tvFileTitle.setText(definition.getDisplayName());

        AppLogger.log(definition.getDisplayName() + " can have max " + definition.getFileProperties().getMaxFiles(), "ViewUtil");

        final  EditText etFile = (EditText) view.findViewById(R.id.et_file_name);
        if(isEdit && fieldValue != null && fieldValue.getValue() != null && !fieldValue.getValue().isEmpty()) {
            // The saved value is a comma-separated list of names. "a.pdf,b.png" yields two
            // AttachedFile entries marked uploaded on the server, each with a fresh random UUID as
            // local id and the server id found by name in the map built from getFileIds. A name
            // missing from that map gets a null id.
            String[] savedFileNames = fieldValue.getValue().split(",");
            HashMap<String, String> savedFileIds = FileFieldUtil.buildFileIdMap(fieldValue.getValue(), fieldValue.getFileIds());
            for(String fileName: savedFileNames) {
                serverSavedFiles.add(new AttachedFile(UUID.randomUUID().toString(), fileName,null, savedFileIds.get(fileName), UploadStatus.UPLOADED_ON_SERVER, 0, UploadError.NO_ERROR, null, true));
            }
        }

        // With no saved files the box shows the choose-file prompt; otherwise a formatted string
        // resource filled with the number of saved files.
        if(serverSavedFiles.isEmpty()) {
            etFile.setText(ResourceUtil.getString(context, R.string.choose_file_to_upload));
        } else {
            etFile.setText(ResourceUtil.getFormattedString(context, 2131887023, serverSavedFiles.size()));
        }

        // read-only fields stay enabled only when they already hold saved files
        boolean isReadOnly = false;
        if(complete || definition.isReadOnly()) {
            etFile.setEnabled(isEdit && serverSavedFiles.size() > 0 && etFile.isEnabled() ? true : false);
            isReadOnly = true;
        }
        // The metadata combines the definition and form key with the caller's size and count
        // limits and the read-only flag. It then feeds the validator, the mandatory flag and the
        // file data.
        FileFieldMetaData fileMetaDataHolder = FileFieldUtil.buildMetaData(definition, phoneNo, maxFileSize, maxFileCount, isReadOnly);

        // The validator result is used twice: an invalid field turns its text warning red, and the
        // click handler below ignores taps on it.
        final boolean isValid = new FileFieldValidator(context).validate(isReadOnly, serverSavedFiles.size(),
                fileMetaDataHolder.getMaxFiles(), fileMetaDataHolder.getMaxFileSize());
        if(!isValid) {
            etFile.setTextColor(context.getResources().getColor(R.color.warning_red));
        }

        fileFieldData.setSchemaName(definition.getSchemaName());
        fileFieldData.setValid(isValid);
        fileFieldData.setLocallyAddedFileNames(locallyAddedFileNames);
        fileFieldData.setServerSavedFiles(serverSavedFiles);
        fileFieldData.setLocallyRemovedFileNames(locallyRemovedFileNames);
        fileFieldData.setMetaData(fileMetaDataHolder);
        fileFieldData.setFileCount(serverSavedFiles.size());
        fileFieldData.setFieldType(BrokerOperationExecutor.CUSTOM_FIELD_SET);

        // The binding holds the whole inflated view rather than etFile, and its required flag
        // comes from the metadata, not the definition.
        FieldBinding fileFieldBinding = new FieldBinding(definition.getSchemaName(), view, null, null, fileMetaDataHolder.isMandatory(), definition.getDataType(), null);
        fieldValueListener.onFieldBound(phoneNo, definition.getSchemaName(), fileFieldBinding);

        // File data is reported after the binding, carrying empty local add and remove lists and
        // the server-saved files with their count.
        fieldValueListener.onFileDataChanged(phoneNo, fileFieldData);

        etFile.setOnClickListener(new View.OnClickListener() {
            final EditText target = etFile;

            @Override
            public void onClick(View view) {
                // An invalid field swallows the tap entirely; not even the offline message is
                // shown.
                if(!isValid) {
                    return;
                }
                // When offline, the user gets a short toast and the listener is not told about the
                // tap.
                if(AppUtil.isOffline(context)) {
                    Toast.makeText(context, ResourceUtil.getString(context, R.string.no_connectivity_sub), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any validation error shown on the box is cleared before the listener takes over
                // the file choice.
                target.setError(null);
                fieldValueListener.onFieldTouched(phoneNo, definition.getSchemaName());
            }
        });
        return view;
    }

    /**
     * Numeric custom field, signed and decimal, reformatted to at most two decimal places when it
     * loses focus.
     */
    private static View createDecimalField(Context context, String phoneNo, CustomField definition, boolean isEdit, CustomField fieldValue, boolean complete, FieldValueListener fieldValueListener) {
        View view = inflateFieldLayout(context);

        TextView label = (TextView) view.findViewById(R.id.checkbox_frame);
        EditText input = (EditText) view.findViewById(R.id.card_container_bottom);
        input.setVisibility(View.VISIBLE);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        // Touching the box clears any error. Returning false leaves the touch unconsumed, so focus
        // and cursor placement still happen.
        input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ((EditText)view).setError(null);
                return false;
            }
        });
        label.setText(definition.getDisplayName());

        if(complete || definition.isReadOnly()) {
            input.setEnabled(false);
        }

        if(isEdit && fieldValue != null && fieldValue.getValue() != null && !fieldValue.getValue().isEmpty()) {
            input.setText(fieldValue.getValue());
        }
        // Installs NumberFormatFocusListener with 2 places; see that class for how the text is
        // rewritten on blur.
        attachNumberFormatter(input, 2, "Number");

        // Unlike the text, owner and date creators, this binding takes its required flag from
        // isRequired() rather than isMandatory().
        FieldBinding fieldBinding = new FieldBinding(definition.getSchemaName(), input, null, null, definition.isRequired(), definition.getDataType(), null);
        fieldValueListener.onFieldBound(phoneNo, definition.getSchemaName(), fieldBinding);

        return view;
    }

    /**
     * Single-line text custom field limited to 200 characters. The saved value is filled in only
     * when editing and the value is non-empty.
     */
    private static View createLongTextField(Context context, String phoneNo, CustomField definition, boolean isEdit, CustomField fieldValue, boolean complete, FieldValueListener fieldValueListener) {
        View view = inflateFieldLayout(context);

        TextView label = (TextView) view.findViewById(R.id.checkbox_frame);
        EditText input = (EditText) view.findViewById(R.id.card_container_bottom);
        input.setVisibility(View.VISIBLE);
        // The length filter also applies to text set in code, so a longer saved value is cut to
        // 200 characters when filled in below.
        input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(200) });
        input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ((EditText)view).setError(null);
                return false;
            }
        });
        label.setText(definition.getDisplayName());

        if(complete || definition.isReadOnly()) {
            input.setEnabled(false);
        }

        if(isEdit && fieldValue != null && fieldValue.getValue() != null && !fieldValue.getValue().isEmpty()) {
            input.setText(fieldValue.getValue());
        }

        FieldBinding fieldBinding = new FieldBinding(definition.getSchemaName(), input, null, null, definition.isMandatory(), definition.getDataType(), null);
        fieldValueListener.onFieldBound(phoneNo, definition.getSchemaName(), fieldBinding);

        return view;
    }

    /**
     * User picker for an ActiveUsers field, preselected with the saved owner or the signed-in
     * user.
     */
    private static View createOwnerField(Context context, String phoneNo, CustomField definition, boolean isEdit, CustomField fieldValue, boolean complete, final FieldValueListener fieldValueListener) {
        View view = inflateFieldLayout(context);

        TextView label = (TextView) view.findViewById(R.id.checkbox_frame);
        OwnerDropDown input = (OwnerDropDown) view.findViewById(R.id.leads_details_follow_up_recycler_view);
        input.setVisibility(View.VISIBLE);
        // The dropdown title prefers the display name on the saved value and falls back to the
        // definition's display name.
        input.setDropDownTitle(fieldValue != null ? fieldValue.getDisplayName() : definition.getDisplayName());
        label.setText(definition.getDisplayName());

        /*Set selected value*/
        if(isEdit && fieldValue != null && !TextUtils.isEmpty(fieldValue.getValue())) {
            input.setSelectedValue(fieldValue.getValue());
        } else {
            // When not editing, or the saved value is empty, the current user's id from HeaderData
            // becomes the selection.
            input.setSelectedValue(HeaderData.getInstance().getUserId());
        }

        if(complete || definition.isReadOnly()) {
            input.setEnabled(false);
        }

        FieldBinding fieldBinding = new FieldBinding(definition.getSchemaName(), input, null, null, definition.isMandatory(), definition.getDataType(), null);
        fieldValueListener.onFieldBound(phoneNo, definition.getSchemaName(), fieldBinding);

        return view;
    }

    /**
     * Date plus time custom field, made of two non-typing inputs that open pickers. Each picker
     * fills the other input with now if it is still empty.
     */
    private static View createDateTimeField(Context context, String phoneNo, CustomField definition, boolean isEdit, CustomField fieldValue, boolean complete, final FieldValueListener fieldValueListener, Date from) {
        View view = inflateFieldLayout(context);

        TextView label = view.findViewById(R.id.checkbox_frame);
        EditText dateInput = view.findViewById(R.id.card_container_bottom);
        EditText timeInput = view.findViewById(R.id.datepicker_log);

        dateInput.setVisibility(View.VISIBLE);
        timeInput.setVisibility(View.VISIBLE);
        // Both inputs are not focusable, so a tap opens the matching dialog instead of the
        // keyboard.
        dateInput.setFocusable(false);
        timeInput.setFocusable(false);

        // Only the date input clears its error on touch; the time input keeps any error until it
        // is cleared elsewhere.
        dateInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ((EditText)view).setError(null);
                return false;
            }
        });

        // Each picker is given both inputs so that setting one can fill the other.
        // createDatePicker also writes from into the date input right away, before the saved value
        // below may replace it.
        TimePickerDialog timePickerDialog = createTimePicker(context, timeInput, dateInput);
        DatePickerDialog datePickerDialog = createDatePicker(context, dateInput, timeInput, from);

        dateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog.show();
            }
        });

        timeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePickerDialog.show();
            }
        });

        label.setText(definition.getDisplayName());

        // The saved value must look like "yyyy-MM-dd HH:mm:ss". It is shifted by
        // AppUtil.toLocalTime, then shown as "dd-MM-yyyy" and "HH:mm". A ParseException leaves
        // both inputs as the pickers set them: the from date, or empty.
        if(isEdit && fieldValue != null && fieldValue.getValue() != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = simpleDateFormat.parse(fieldValue.getValue());
                date = AppUtil.toLocalTime(date);
                dateInput.setText(new SimpleDateFormat("dd-MM-yyyy").format(date));
                timeInput.setText(new SimpleDateFormat("HH:mm").format(date));
            } catch (ParseException e) {
            }
        }

        if(complete || definition.isReadOnly()) {
            dateInput.setEnabled(false);
            timeInput.setEnabled(false);
        }

        // The binding carries both inputs, date as the main view and time as the second.
        FieldBinding fieldBinding = new FieldBinding(definition.getSchemaName(), dateInput, timeInput, null, definition.isMandatory(), definition.getDataType(), null);
        fieldValueListener.onFieldBound(phoneNo, definition.getSchemaName(), fieldBinding);

        return view;
    }

    /**
     * Two-digit-hour current time, e.g. "09:05", while the time picker writes "9:05" for the same
     * moment.
     */
    public static String currentTime() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    /**
     * Creates a date dialog opened on from, or today when from is null. It writes "dd-MM-yyyy"
     * into the date input and fills an empty time input with the current time.
     */
    private static DatePickerDialog createDatePicker(Context context, final EditText editText_date, final EditText editText_time, Date from) {
        final Calendar calendar = Calendar.getInstance();

        if (from != null) {
            calendar.setTime(from);
        }

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                                  int dayofMonth) {
                Calendar selected = Calendar.getInstance();
                // The month from the dialog is 0-based, like Calendar's, so it passes straight
                // through. The time part is zeroed, and only the date is formatted.
                selected.set(year, monthOfYear, dayofMonth, 0, 0);
                editText_date.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(selected.getTime()));

                if (editText_time != null && TextUtils.isEmpty(editText_time.getText().toString())) {
                    editText_time.setText(currentTime());
                }
        }
    };

    DatePickerDialog datePickerDialog = new DatePickerDialog(context,dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH));

        // Pre-fills the date input with from as soon as the dialog is built, before the user opens
        // it; the time input is left alone.
        if (from != null) {
            editText_date.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(from));
        }

        return datePickerDialog;
    }

    /**
     * Creates a 24-hour time dialog. It opens at the time of creation, not at the input's current
     * text, and fills an empty date input with today when a time is set.
     */
    private static TimePickerDialog createTimePicker(Context context, final EditText editText_time, final EditText editText_date) {
        final Calendar calendar = Calendar.getInstance();

        TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                editText_time.setText(hour+":"+String.format("%02d", minute));

                if(editText_date != null && TextUtils.isEmpty(editText_date.getText().toString())) {
                    editText_date.setText(currentDate());
                }
            }
        };

        TimePickerDialog timePickerDialog = new TimePickerDialog(context, onTimeSetListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);

        return timePickerDialog;
    }

    /**
     * Today as "dd-MM-yyyy" in the default locale, the same pattern the date picker writes.
     */
    public static String currentDate() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    }

    /**
     * Searchable dropdown custom field. Options and initial selection are set up before the field
     * may be disabled, and the binding reaches the listener last, after bindSearchableField may
     * already have reported values.
     */
    private static View createSearchableField(Context context, String parentDisplayName, final String phoneNo, final CustomField definition, final HashMap<String, CustomField> allDefinitions, final HashMap<String, CustomField> previousValues, boolean isEdit, CustomField fieldValue, boolean complete, final FieldValueListener fieldValueListener) {
        View view = inflateFieldLayout(context);

        final TextView textView = (TextView) view.findViewById(R.id.checkbox_frame);
        final SearchableEditText editText = (SearchableEditText) view.findViewById(R.id.linphone_vers_expandable);
        editText.setVisibility(View.VISIBLE);
        editText.setParentDisplayName(parentDisplayName);

        textView.setText(definition.getDisplayName());

        FieldBinding fieldBinding = bindSearchableField(phoneNo, definition, fieldValue, allDefinitions, previousValues, editText, isEdit, fieldValueListener);

        if(complete || definition.isReadOnly()) {
            editText.setEnabled(false);
        }

        fieldValueListener.onFieldBound(phoneNo, definition.getSchemaName(), fieldBinding);

        return view;
    }

    /**
     * Chooses the option source, sets the initial selection, reports it and refreshes dependent
     * fields, then wires submit to repeat that on every user choice. The returned binding is
     * reported by the caller.
     */
    private static FieldBinding bindSearchableField(final String phoneNo,
                                                           final CustomField definition,
                                                           final CustomField fieldValue,
                                                           final HashMap<String, CustomField> allDefinitions,
                                                           final HashMap<String, CustomField> previousValues,
                                                           final SearchableEditText editText,
                                                           boolean isEdit,
                                                           final FieldValueListener fieldValueListener) {

        FieldAdapters.SearchableFieldAdapter searchableFieldAdapter;
        List<String> allOptions;
        // A field without a parent reads its own options JSON; a dependent field takes the options
        // listed for the parent's current value.
        if(AppUtil.isNullOrEmpty(definition.getParentField())) {
            searchableFieldAdapter = parseOptions(definition);
            allOptions = searchableFieldAdapter.getOptions();
        } else {
            searchableFieldAdapter = buildDependentOptions(phoneNo, definition, fieldValueListener);
            allOptions = searchableFieldAdapter.getOptions();
        }
        editText.setSearchableFieldAdapter(searchableFieldAdapter);

        // When editing, the saved value is selected and reported only if it is among the options;
        // otherwise nothing is selected or reported. When creating, the first option is chosen and
        // reported.
        if(isEdit && fieldValue != null) {
            if(!AppUtil.isNullOrEmpty(fieldValue.getValue())) {
                int selection = indexOfOption(fieldValue.getValue(), allOptions);
                if(selection != -1) {
                    editText.setSelection(selection);
                    fieldValueListener.onValueChanged(phoneNo, definition.getSchemaName(), fieldValue.getValue());
                    // isEdit true lets each dependent try to restore its own saved value, instead
                    // of falling back to its first option.
                    refreshDependents(phoneNo, definition.getSchemaName(), allDefinitions, fieldValue, previousValues, fieldValueListener, true);
                }
            }
        } else if(allOptions.size() > 0) {
            editText.setSelection(0);
            fieldValueListener.onValueChanged(phoneNo, definition.getSchemaName(), allOptions.get(0));
            refreshDependents(phoneNo, definition.getSchemaName(), allDefinitions, fieldValue, previousValues, fieldValueListener, false);
        }

        editText.setOnSubmitListener(new SearchableEditText.OnSubmitListener() {
            @Override
            public void onSubmit(int position) {
                // A user choice reports the selected item's text and refreshes children with
                // isEdit false, so each dependent resets to its first option.
                fieldValueListener.onValueChanged(phoneNo, definition.getSchemaName(), editText.getSelectedItem().toString());
                refreshDependents(phoneNo, definition.getSchemaName(), allDefinitions, fieldValue, previousValues, fieldValueListener, false);
            }
        });

        return new FieldBinding(definition.getSchemaName(), editText, null, null, definition.isRequired(), definition.getDataType(), null);
    }

    /**
     * Collects option values from the options JSON in their listed order, with index 0 as the
     * adapter's starting position.
     */
    private static FieldAdapters.SearchableFieldAdapter parseOptions(CustomField fieldDefinition) {
        List<String> options = new ArrayList<>();

        com.google.gson.Gson gson = new com.google.gson.Gson();
        Type resultType = new GenericTypeToken<List<DropdownOption>>(){}.getType();
        List<DropdownOption> fieldList = GsonInstrumentation.fromJson(gson, fieldDefinition.getOptionsJson(), resultType);

        for(DropdownOption values : fieldList) {
            options.add(values.getValue());
        }

        return new FieldAdapters.SearchableFieldAdapter(options, 0, fieldDefinition.getDisplayName());
    }

    /**
     * Finds the dependency group whose parent value equals the parent field's current value, and
     * lists that group's option values. The current value is read from CustomFieldForm.fieldValues
     * under the form key, so the listener must be a CustomFieldForm.
     */
    private static FieldAdapters.SearchableFieldAdapter buildDependentOptions(final String phoneNo, final CustomField fieldDefinition, final FieldValueListener fieldValueListener) {
        List<String> options = new ArrayList<>();

        String allDependentOptions = fieldDefinition.getDependentOptionsJson();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Type type = new GenericTypeToken<List<OAuth2StrategyParameters>>(){}.getType();
        List<OAuth2StrategyParameters> fieldDependenciesList = GsonInstrumentation.fromJson(gson, allDependentOptions, type);

        HashMap<String, String> phoneFieldValues = ((CustomFieldForm)fieldValueListener).fieldValues.get(phoneNo);
        DependentOption[] dependentOptions = null;
        if(phoneFieldValues != null) {
            for (OAuth2StrategyParameters dependencies : fieldDependenciesList) {
                // The first matching group wins. If the parent has no current value the comparison
                // with null fails, no group matches, and the list stays empty.
                if (dependencies.getParentValue().equals(phoneFieldValues.get(fieldDefinition.getParentField()))) {
                    dependentOptions = dependencies.getOptions();
                    break;
                }
            }
        }

        if(dependentOptions != null) {
            for (DependentOption dependency : dependentOptions) {
                options.add(dependency.getValue());
            }
        }

        return new FieldAdapters.SearchableFieldAdapter(options, 0, fieldDefinition.getDisplayName());
    }

    /**
     * Depth-first walk over every definition whose parent key equals fieldDefinition, ignoring
     * case. Each child's options are rebuilt before its own children, so a grandchild sees the
     * value the child has just reported.
     */
    private static void refreshDependents(String phoneNo, String fieldDefinition, HashMap<String,CustomField> allDefinitions, CustomField fieldValue, HashMap<String, CustomField> previousValues, FieldValueListener fieldValueListener , boolean isEdit) {

        for (Map.Entry<String, CustomField> entry: allDefinitions.entrySet()) {
            CustomField childDefinition = entry.getValue();
            if(childDefinition.getParentField() == null || !childDefinition.getParentField().equalsIgnoreCase(fieldDefinition))
                continue;
            // The child's saved value is looked up in previousValues by the child's schema name,
            // and is null when there are no previous values.
            CustomField childValue = findDefinition(childDefinition.getSchemaName(), previousValues);
            refreshDependentOptions(phoneNo, fieldDefinition, childDefinition.getSchemaName(), childDefinition, childValue, fieldValueListener,isEdit);
            refreshDependents(phoneNo, childDefinition.getSchemaName(), allDefinitions, fieldValue, previousValues, fieldValueListener,isEdit);
        }

    }

    /**
     * Rebuilds one dependent dropdown from the parent's current value, selects its saved value or
     * the first option, and reports the selection.
     */
    private static void refreshDependentOptions(String phoneNo, String parentKey, String curKey, CustomField fieldDefinition, CustomField fieldValue, FieldValueListener fieldValueListener , boolean isEdit) {
        String parentFieldValue = getPreviousValue(phoneNo, parentKey, fieldValueListener);
        FieldBinding fieldBinding = getBinding(phoneNo, curKey, fieldValueListener);

        // Nothing happens until the parent has a current value and the child already has a
        // binding. A child built later than its parent is skipped here and sets itself up when it
        // is created.
        if(parentFieldValue == null || fieldBinding == null) {
            return;
        }

        FieldAdapters.SearchableFieldAdapter searchableFieldAdapter = buildDependentOptions(phoneNo, fieldDefinition, fieldValueListener);
        List<String> allOptions = searchableFieldAdapter.getOptions();

        int selection = -1;

        SearchableEditText editText = (SearchableEditText)fieldBinding.getView();
        editText.setSearchableFieldAdapter(searchableFieldAdapter);
        if(isEdit && fieldValue != null) {
            selection = indexOfOption(fieldValue.getValue(), allOptions);
        }

        // With no saved match, the selection falls back to index 0.
        if(selection == -1) {
            selection = 0;
        }
        editText.setSelection(selection);
        // An empty option list is reported as "", so a stale child value is overwritten.
        fieldValueListener.onValueChanged(phoneNo, fieldDefinition.getSchemaName(), allOptions.isEmpty()?"":allOptions.get(selection));
    }

    /**
     * Null-safe map lookup: a null key or a null map gives null instead of an exception.
     */
    private static CustomField findDefinition(String phoneNo, HashMap<String, CustomField> allValuesFor) {
        if(phoneNo == null || allValuesFor == null) {
            return null;
        }
        return allValuesFor.get(phoneNo);
    }

    /**
     * Case-sensitive linear search: "B" in ["A","B","C"] gives 1, while "b" or a null value gives
     * -1.
     */
    private static int indexOfOption(String existingValue, List<String> allOptions) {
        int index = 0;
        for(String option : allOptions) {
            if(option.equals(existingValue)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Inflates the shared field layout, which holds a label and every input variant; each creator
     * makes only its own input visible. The cast requires the layout's root to be a LinearLayout.
     */
    private static View inflateFieldLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return (LinearLayout) inflater.inflate(R.layout.layout_simple_drawer, null);
    }

    /**
     * Reads the current value of key for the form key from CustomFieldForm.fieldValues. Returns
     * null when that form key has no values yet.
     */
    private static String getPreviousValue(String phoneNo, String key, FieldValueListener fieldValueListener) {
        HashMap<String, String> allValuesFor = ((CustomFieldForm)fieldValueListener).fieldValues.get(phoneNo);
        if(allValuesFor == null) {
            return null;
        }
        return allValuesFor.get(key);
    }

    /**
     * Reads the binding of key for the form key from CustomFieldForm.fieldBindings. Returns null
     * when nothing has been bound for that form key.
     */
    private static FieldBinding getBinding(String phoneNo, String key, FieldValueListener fieldValueListener) {
        HashMap<String, FieldBinding> allBindings = ((CustomFieldForm)fieldValueListener).fieldBindings.get(phoneNo);
        if(allBindings == null) {
            return null;
        }
        return allBindings.get(key);
    }

    /**
     * Builds the older searchable text view; only lp and the given adapter are applied to it.
     */
    public static View createOldSearchableField(LinearLayout.LayoutParams lp, Context context, boolean isRequired, boolean isVertical, final List<SearchOptions.Option> options, OptionAdapter<SearchOptions.Option> compatListAdapter) {
        OldSearchableEditText field = new OldSearchableEditText<>(context);
        field.setSearchableFieldAdapter(compatListAdapter);
        field.setLayoutParams(lp);
        return field;
    }

    /**
     * Multi-character text custom field with a live character count, capped at 1000. The saved
     * value is treated as HTML and rendered through AppUtil.fromHtml.
     */
    private static View createCountedTextField(Context context, String phoneNo, CustomField definition, boolean isEdit, CustomField fieldValue, boolean complete, final FieldValueListener fieldValueListener) {
        View view = inflateFieldLayout(context);
        TextView label = (TextView) view.findViewById(R.id.checkbox_frame);
        CustomEditTextWithLiveCountChar input = view.findViewById(R.id.missing_privileged_vers_long_icon);
        input.setVisibility(View.VISIBLE);
        input.setMaxTextSize(1000);

        // Only the TextArea and CMS display types switch to text-area mode; String_TextLarge keeps
        // the default input.
        if(definition.getDisplayType() != null &&
                (definition.getDisplayType().equalsIgnoreCase("String_TextContent_TextArea") || definition.getDisplayType().equalsIgnoreCase("String_TextContent_CMS"))){
            input.enableTextArea();
        }

        input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ((EditText)view).setError(null);
                return false;
            }
        });
        label.setText(definition.getDisplayName());

        if(complete || definition.isReadOnly()) {
            input.setEnabled(false);
        }

        if(isEdit && fieldValue != null && fieldValue.getValue() != null && !fieldValue.getValue().isEmpty()) {
            input.setText(AppUtil.fromHtml(fieldValue.getValue()));
        }

        FieldBinding fieldBinding = new FieldBinding(definition.getSchemaName(), input, null, null, definition.isMandatory(), definition.getDataType(), null);
        fieldValueListener.onFieldBound(phoneNo, definition.getSchemaName(), fieldBinding);

        return view;
    }


    /**
     * Generic bold text input. "Notes" allows multiple lines, shown up to 10. maxLength, when
     * numeric, caps the length; "CreatedBy" is filled with the signed-in user's name and locked.
     */
    static View createTextField(LinearLayout.LayoutParams lp, Context context, String fieldType, String maxLength) {
        EditText et = new EditText(context);
        et.setLayoutParams(lp);
        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
        et.setTypeface(Typeface.create("sans-serif-bold", Typeface.NORMAL));
        et.setTextColor(context.getResources().getColor(R.color.colorBlack));
        if (fieldType.equals("Notes")) {
            et.setMaxLines(10);
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        } else
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // A null or non-numeric maxLength leaves the field with no length limit, because the
        // NumberFormatException is dropped.
        if (maxLength != null) {
            try {
                int maxLen = Integer.parseInt(maxLength);
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
            } catch (NumberFormatException e) {}
        }

        if (fieldType.equals("CreatedBy")) {
            et.setText(HeaderData.getInstance().getUserName());
            et.setEnabled(false);
        }


        return et;
    }

    /**
     * Builds a DecimalFormat pattern of "##." plus one "#" per digit: 2 gives "##.##", while 0 or
     * a negative count gives "##.".
     */
    private static String buildDecimalPattern(int digits) {
        String pattern = "##.";
        if(digits > 0) {
            for(int i = 0; i < digits; i++) {
                pattern += "#";
            }
        }
        return pattern;
    }

    /**
     * A count of 0 gives an integer keyboard with no reformatting. Any other count gives a decimal
     * keyboard plus the blur formatter.
     */
    static View createNumericField(LinearLayout.LayoutParams lp, Context context, int digitsAfterPoint, int dummy) {
        EditText input = new EditText(context);
        input.setLayoutParams(lp);
        if (digitsAfterPoint == 0)
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
        else {
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            attachNumberFormatter(input, digitsAfterPoint, "Number");
        }
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
        input.setTextColor(context.getResources().getColor(R.color.colorBlack));
        input.setTypeface(Typeface.create("sans-serif-bold", Typeface.NORMAL));
        return input;
    }

    /**
     * Does nothing when input or fieldType is null. setOnFocusChangeListener replaces any focus
     * listener already on the input.
     */
    private static void attachNumberFormatter(EditText input, int digitsAfterPoint, String fieldType) {
        if(input == null || fieldType == null)
            return;
        input.setOnFocusChangeListener(new NumberFormatFocusListener(input, digitsAfterPoint, fieldType));
    }

    /**
     * Builds a non-typing date box whose tap clears its error and opens a combined date and time
     * dialog. Results are formatted with dateFormat.
     */
    static View createDateField(LinearLayout.LayoutParams lp, final Context context, final String dateFormat, final DateSource dateSource) {

        final EditText input = new EditText(context);
        input.setLayoutParams(lp);
        input.setFocusable(false);
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
        input.setTextColor(context.getResources().getColor(R.color.colorBlack));
        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                input.setError(null);
                FieldViewFactory.showDateTimePicker(context, (EditText)view, dateFormat, dateSource);
            }
        });
        // The numeric input type has no effect on typing here, since the box is not focusable and
        // no keyboard opens.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setTypeface(Typeface.create("sans-serif-bold", Typeface.NORMAL));
        return input;
    }

    /**
     * Shows an AlertDialog holding a DatePicker and a TimePicker, preset from dateSource when it
     * has a date. Its confirm button writes the formatted result into input and passes it to the
     * source's listener.
     */
    private static void showDateTimePicker(Context context, final EditText input, final String dateFormat, final DateSource dateSource) {
        View view = View.inflate(context, 2131558675, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        final DatePicker datePicker = (DatePicker) view.findViewById(2131362634);
        final TimePicker timePicker = (TimePicker) view.findViewById(2131365097);
        Date date = dateSource.getDate();
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        view.findViewById(2131362650).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePicker.setIs24HourView(true);
                // GregorianCalendar takes the same 0-based month as DatePicker.getMonth(), so no
                // adjustment is needed. Seconds are zero.
                long timeInMillis = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                        timePicker.getCurrentHour(), timePicker.getCurrentMinute().intValue()).getTimeInMillis();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, AppLocale.DEFAULT);
                input.setText(simpleDateFormat.format(Long.valueOf(timeInMillis)));
                DateTimeField.OnDateTimeSetListener listener = dateSource.getListener();
                if (listener != null) {
                    // The listener gets the same formatted text as the input, plus the pattern, so
                    // it can parse the value back.
                    listener.onDateTimeSet(simpleDateFormat.format(Long.valueOf(timeInMillis)), dateFormat);
                }
                input.setError(null);
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * Capture input with a launch button and a clear button. context must be a BaseActivity whose
     * fragment manager holds a CaptureFragment under the fixed id. Either the fragment or the
     * context must implement Refreshable and CaptureFragment.Listener, depending on whether a
     * fragment is given.
     */
    static View createCaptureField(LinearLayout.LayoutParams lp, final Context context, final Fragment fragment, boolean isEnabled) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131559026, null);
        view.setLayoutParams(lp);
        final EditText input = ((ClearableEditText) view.findViewById(2131362103)).editText;
        ImageView clearButton = ((ClearableEditText) view.findViewById(2131362103)).clearButton;
        // When disabled, the box shows a hint, turns red and ignores input, but the launch button
        // below is still wired.
        if (!isEnabled) {
            input.setHint(ResourceUtil.getString(context, 2131888123));
            input.setEnabled(false);
            input.setTextColor(context.getResources().getColor(R.color.warning_red));
        }
        view.findViewById(2131362102).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtil.isNetworkAvailable(context)) {
                    Toast.makeText(context, ResourceUtil.getString(context, R.string.no_connectivity_sub), Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent(context, CaptureActivity.class);
                // Puts a "timeout" extra of 30 on the launch intent. The result comes back under
                // REQUEST_CODE to the fragment when one is given, otherwise to the activity.
                intent.putExtra("timeout", 30);
                if (fragment == null) {
                    ((BaseActivity) context).startActivityForResult(intent, FieldViewFactory.REQUEST_CODE);
                } else {
                    fragment.startActivityForResult(intent, FieldViewFactory.REQUEST_CODE);
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing does not empty the box here; it asks the owning fragment or activity to
                // refresh.
                if (fragment == null) {
                    ((Refreshable) context).refresh();
                } else {
                    ((Refreshable) fragment).refresh();
                }
            }
        });
        // The box cannot take focus or a long press, so taps reach the click listener and no text
        // menu appears.
        input.setFocusable(false);
        input.setLongClickable(false);
        final CaptureFragment captureFragment = (CaptureFragment) ((BaseActivity) context)
                .getSupportFragmentManager().findFragmentById(2131362203);
        // Capture callbacks go to the fragment when one is given, otherwise to the activity.
        if (fragment == null) {
            captureFragment.setListener((CaptureFragment.Listener) context);
        } else {
            captureFragment.setListener((CaptureFragment.Listener) fragment);
        }
        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isNetworkAvailable(context)) {
                    input.setFocusable(false);
                    input.setEnabled(false);
                    // blocks repeated taps for two seconds
                    input.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            input.setEnabled(true);
                        }
                    }, 2000L);
                    // Capture starts only when a network is available; otherwise a long toast
                    // explains why nothing happened.
                    captureFragment.startCapture();
                } else {
                    Toast.makeText(context, ResourceUtil.getString(context, R.string.no_connectivity_sub), Toast.LENGTH_LONG).show();
                }
            }
        });
        return view;
    }


    /**
     * Reformats a number field's text when it loses focus. Only the "Number" field type is
     * handled; any other type leaves the text unchanged.
     */
    static class NumberFormatFocusListener implements View.OnFocusChangeListener {

        private EditText editText; private int decimalPlaces; private String fieldType;

        public NumberFormatFocusListener(EditText editText, int decimalPlaces, String fieldType) {
            this.editText = editText; this.decimalPlaces = decimalPlaces; this.fieldType = fieldType;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Focus gain is ignored, so the user edits the raw text and sees the formatted result
            // only after leaving the field.
            if(!hasFocus) {
                try {

                    switch(fieldType) {
                        case "Number":
                            // A lone "." would make BigDecimal throw, so it is replaced by "0.0"
                            // directly.
                            if (editText.getText().toString().equals(".")) {
                                editText.setText("0.0");
                                break;
                            }
                            String decimalFormatPattern = buildDecimalPattern(decimalPlaces);
                            // A zero-place pattern "##." falls back to two places.
                            if(decimalFormatPattern.equals("##.")) {
                                decimalFormatPattern = "##.##";
                            }
                            // US symbols make '.' the decimal separator whatever the device
                            // locale, matching what BigDecimal parses.
                            DecimalFormat decimalFormat = new DecimalFormat(decimalFormatPattern, DecimalFormatSymbols.getInstance(Locale.US));
                            // DecimalFormat rounds half-even and drops trailing zeros: "3.456"
                            // becomes "3.46" and "3.5" stays "3.5". Only text with no point gets
                            // ".00", so "3" becomes "3.00".
                            String formattedNumber = decimalFormat.format(new BigDecimal(editText.getText().toString()));
                            if(formattedNumber.indexOf('.') == -1) {
                                formattedNumber += ".00";
                            }
                            editText.setText(formattedNumber);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Inflates a row hidden with GONE, so it takes no space until a caller shows it. The cast
     * requires the layout root to be a RelativeLayout.
     */
    public static RelativeLayout createHiddenRow(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.page_new_post_activity, null);
        view.setVisibility(View.GONE);
        return (RelativeLayout) view;
    }

    /**
     * Callbacks from the custom-field creators, keyed by the form key passed as phoneNo and by
     * schema name. Creators report onFieldBound for each field and onValueChanged for initial and
     * chosen values. The file field reports onFileDataChanged, and its taps reach onFieldTouched.
     */
    public interface FieldValueListener {
        void onFieldBound(String phoneNo, String fieldName, FieldBinding field);
        void onValueChanged(String phoneNo, String fieldName, String fieldValue);
        void onFileDataChanged(String phoneNo, FileFieldData file);
        void onFieldTouched(String phoneNo, String fieldName);
    }

    /**
     * Owner notified when a capture field's clear button is pressed.
     */
    public interface Refreshable {
        void refresh();
    }

    /**
     * Supplies the starting date for showDateTimePicker and an optional listener. A null date
     * leaves the pickers at their own defaults, and a null listener is skipped.
     */
    public interface DateSource {
        Date getDate();
        DateTimeField.OnDateTimeSetListener getListener();
    }
}
