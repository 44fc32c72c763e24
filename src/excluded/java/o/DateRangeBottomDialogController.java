/*
 * Runs a bottom-sheet date-range picker that edits a caller-supplied DateRange in place.
 * showDialog creates and configures the fragment and registers a view-created callback. When the
 * view is inflated, bindViews looks up the widgets, fills them from dateRange, and wires every
 * listener. The user either picks a preset label from the options list, which onSelectionChanged
 * copies into rangeInput, or picks "Custom" and edits the start and end fields through
 * DatePickerDialogs. Apply writes the dates and label back into dateRange, saves it with
 * DateRangePrefs and calls listener.onComplete. The click handlers rely on dialog having been set
 * by showDialog first.
 */
package o;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;
import com.brilerel.app.globals.FromToDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Receives fragment selection callbacks through OnSelectedListener and adapter item callbacks
 * through DateRangeItemListener; both routes act on the view fields bound from the sheet's layout.
 */
public final class DateRangeBottomDialogController implements DateRangeBottomDialogFragment.OnSelectedListener, DateRangeItemListener {

   /**
    * Mirrors whether optionsList is shown; only setListVisible writes it, so onToggleClick can
    * flip the list by reading it.
    */
   private boolean listVisible;

   /**
    * Holds the most recently opened picker; each call to showStartDatePicker or showEndDatePicker
    * replaces it.
    */
   private DatePickerDialog datePickerDialog;

   /**
    * View references stay null until bindViews runs, and each later use checks for null because a
    * lookup finds nothing when the layout lacks that id.
    */
   private LinearLayout rootLayout;
   private LinearLayout customRangeLayout;
   private ImageView closeIcon;
   private TextInputLayout rangeLayout;
   private TextInputEditText rangeInput;
   private RecyclerView optionsList;

   private TextInputLayout startDateLayout;
   private TextInputLayout endDateLayout;
   private TextInputEditText startDateInput;
   private TextInputEditText endDateInput;
   private Button applyButton;
   /**
    * Created in setupRecyclerView; onSelectionChanged reads the chosen label from it.
    */
   private DateRangeOptionsAdapter optionsAdapter;

   /**
    * May be null when built through the first constructor, which does not check it; notifyListener
    * guards for that.
    */
   private final DateRangeChangeListener listener;

   /**
    * When this is Pending, getOptions returns the forward-looking list regardless of widgetType;
    * the second constructor leaves it null.
    */
   private final DateRangeCategory rangeCategory;
   private final Context context;
   private final FragmentManager fragmentManager;
   /**
    * Assigned in showDialog; the close and apply handlers and limitDialogHeight all reach the
    * fragment through this field.
    */
   private DateRangeBottomDialogFragment dialog;
   private final String widgetId;
   /**
    * Set only by the second constructor; LEAD_LIST selects the longest option list in getOptions.
    */
   private DateRangeWidgetType widgetType;
   /**
    * Shared with the caller by reference: applying a range overwrites its start date, end date and
    * label, so the caller sees the change after onComplete.
    */
   private final com.brilerel.app.models.homepages.DateRange dateRange;

   private final FromToDate fromToDate;



/**
 * Rejects a null context, fragment manager, widget id or date range; fromToDate, listener and
 * rangeCategory may be null. widgetType stays null here, so getOptions returns the past list
 * unless rangeCategory is Pending.
 */
public DateRangeBottomDialogController(
        Context mContext, FragmentManager fragmentManager,
        String  widgetId,
        FromToDate fromToDate,
        com.brilerel.app.models.homepages.DateRange dateRange,
        DateRangeChangeListener listener,
        DateRangeCategory rangeCategory
) {
   Intrinsics.checkNotNullParameter(mContext, "mContext");
   Intrinsics.checkNotNullParameter(fragmentManager, "mFragmentManager");
   Intrinsics.checkNotNullParameter( widgetId,  "widgetId");

   Intrinsics.checkNotNullParameter(dateRange, "dateRange");

   this.context = mContext;
   this.fragmentManager =  fragmentManager;
   this.widgetId = widgetId;
   this.fromToDate = fromToDate;
   this.dateRange = dateRange;
   this.listener = listener;
   this.rangeCategory = rangeCategory;

}

    /**
     * Delegates with a null rangeCategory and fromToDate, then records widgetType. Because
     * rangeCategory is null, the list comes only from widgetType: full for LEAD_LIST, past
     * otherwise. This variant also requires a non-null listener.
     */
    public DateRangeBottomDialogController(
            Context mContext, FragmentManager fragmentManager,
            String widgetId,
            DateRangeWidgetType widgetType,
            com.brilerel.app.models.homepages.DateRange dateRange,
            DateRangeChangeListener dateRangeChangeListener
    ) {
        this(mContext, fragmentManager, widgetId, null, dateRange, dateRangeChangeListener, null);

        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(fragmentManager, "mFragmentManager");
        Intrinsics.checkNotNullParameter(widgetId, "widgetId");
        Intrinsics.checkNotNullParameter(widgetType, "widgetType");
        Intrinsics.checkNotNullParameter(dateRange, "dateRange");
        Intrinsics.checkNotNullParameter(dateRangeChangeListener, "dateRangeBottomDialogListener");

        this.widgetType = widgetType;
    }

  // Accessor used by the pre-draw listener in limitDialogHeight().
  public static final RecyclerView getRecyclerView(DateRangeBottomDialogController controller) {
        return controller.optionsList;
    }

    /**
     * Builds the sheet through create(fragmentManager) and configures it before show. The order
     * matters: the view-created callback and the selection listener must be registered before the
     * view exists, or bindViews and onSelectionChanged would never be reached. The sheet uses a
     * 0.7 dim and a fixed tag, and it can be cancelled.
     */
    public final void showDialog() {
        DateRangeBottomDialogFragment bottomDialog = DateRangeBottomDialogFragment.create(this.fragmentManager);
        Intrinsics.checkNotNullExpressionValue(bottomDialog, "create(mFragmentManager)");
        this.dialog = bottomDialog;
        if (this.dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomDialogFragment");
            bottomDialog = null;
        }

        // This callback is the only path into bindViews, so every view field and listener is set
        // up once the sheet's view has been inflated.
        bottomDialog.setOnViewCreatedListener(v -> DateRangeBottomDialogController.onDialogViewCreated(this, v));
        if (this.dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomDialogFragment");
            bottomDialog = null;
        }

        bottomDialog.setLayout(R.layout.bottom_sheet_layout);
        if (this.dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomDialogFragment");
            bottomDialog = null;
        }

        bottomDialog.setDimAmount(0.7F);
        if (this.dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomDialogFragment");
            bottomDialog = null;
        }

        bottomDialog.setTag("HomePageDateRangeBottomDialog");
        if (this.dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomDialogFragment");
            bottomDialog = null;
        }

        bottomDialog.setCancelable(true);
        if (this.dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomDialogFragment");
            bottomDialog = null;
        }

        // Routes the fragment's selection events to onSelectionChanged on this instance.
        bottomDialog.setOnSelectionListener((DateRangeBottomDialogFragment.OnSelectedListener)this);
        if (this.dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomDialogFragment");
            bottomDialog = null;
        }

        bottomDialog.show();
    }

    /**
     * Forwards the inflated sheet view into bindViews on the controller captured by the lambda.
     */
    private static final void onDialogViewCreated(DateRangeBottomDialogController controller, View v) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "v");
        controller.bindViews(v);
    }

    /**
     * Looks up all the widgets, sets formatted hints, then fills in and wires the sheet.
     * setDateRangeLabel must come before setupRecyclerView, because the adapter is filtered by the
     * text already in rangeInput.
     */
    private final void bindViews(View view) {
        this.rootLayout = (LinearLayout)view.findViewById(R.id.rootLayout);
        this.rangeLayout = (TextInputLayout)view.findViewById(R.id.rangeLayout);
        this.rangeInput = (TextInputEditText)view.findViewById(R.id.rangeInput);
        this.optionsList = (RecyclerView)view.findViewById(R.id.optionsList);
        this.closeIcon = (ImageView)view.findViewById(R.id.closeIcon);
        this.customRangeLayout = (LinearLayout)view.findViewById(R.id.custom_range_layout);
        this.startDateLayout = (TextInputLayout)view.findViewById(R.id.start_date_input_value_layout);
        this.endDateLayout = (TextInputLayout)view.findViewById(R.id.end_date_input_value_layout);
        this.startDateInput = (TextInputEditText)view.findViewById(R.id.start_date_input_value);
        this.endDateInput = (TextInputEditText)view.findViewById(R.id.end_date_input_value);
        this.applyButton = (Button)view.findViewById(R.id.apply_button);
        if (this.rangeLayout != null) {
            // Each hint string comes from resources and goes through TextFormatter.format with the
            // same fixed flags and an empty suffix.
            this.rangeLayout.setHint((CharSequence)TextFormatter.format(Strings.getString(this.context, R.string.date_filter_label_range), true, false, false, ""));
        }

        if (this.startDateLayout != null) {
            this.startDateLayout.setHint((CharSequence)TextFormatter.format(Strings.getString(this.context, R.string.label_date_start), true, false, false, ""));
        }

        if (this.endDateLayout != null) {
            this.endDateLayout.setHint((CharSequence)TextFormatter.format(Strings.getString(this.context, R.string.label_date_end), true, false, false, ""));
        }

        // Order: label first (used by the adapter filter), then listeners, list and adapter, then
        // the date fields, and finally the height cap once the list exists.
        this.setDateRangeLabel();
        this.setupClickListeners();
        this.setupRecyclerView();
        this.setDefaultDates();
        if (this.rangeInput != null) {
            // Re-evaluates rangeInput's text colour whenever its focus changes.
            this.rangeInput.setOnFocusChangeListener((v, hasFocus) -> DateRangeBottomDialogController.onDateFieldFocusChanged(this, v, hasFocus));
        }

        this.limitDialogHeight();
    }

    /**
     * Ignores which view changed and recolours rangeInput from its current focus.
     */
    private static final void onDateFieldFocusChanged(DateRangeBottomDialogController controller, View _v, boolean isFocused) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.updateTextColor(controller.rangeInput);
    }

    /**
     * First fills both fields with today in dd-MM-yyyy, then overwrites them with dateRange's
     * stored dates converted from yyyy-MM-dd. For example, a stored "yyyy-MM-dd" value is
     * reordered to day-month-year. Today therefore shows only if the later setText calls are
     * skipped.
     */
    private final void setDefaultDates() {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", DateConfig.LOCALE);
        String currentDate = df.format(Calendar.getInstance().getTime());
        if (this.startDateInput != null) {
            this.startDateInput.setText((CharSequence)currentDate);
        }

        if (this.endDateInput != null) {
            this.endDateInput.setText((CharSequence)currentDate);
        }

        String startDate = DateUtils.convert("yyyy-MM-dd", "dd-MM-yyyy", String.valueOf(this.dateRange.getStartDate()));
        String endDate = DateUtils.convert("yyyy-MM-dd", "dd-MM-yyyy", String.valueOf(this.dateRange.getEndDate()));
        if (this.startDateInput != null) {
            this.startDateInput.setText((CharSequence)startDate);
        }

        if (this.endDateInput != null) {
            this.endDateInput.setText((CharSequence)endDate);
        }

    }

    /**
     * Shows a vertical list of the options chosen by getOptions, with this class as the item
     * listener. The list starts hidden. If the saved label is exactly "Custom", the start and end
     * fields are shown straight away.
     */
    private final void setupRecyclerView() {
        if (this.optionsList != null) {
            this.optionsList.setHasFixedSize(true);
        }

        if (this.optionsList != null) {
            this.optionsList.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.context)));
        }

        DateRangeOptionsAdapter adapter = new DateRangeOptionsAdapter((List)this.getOptions(), (DateRangeItemListener)this);
        this.optionsAdapter = adapter;
        // Filters the adapter by the label currently shown in rangeInput; String.valueOf turns a
        // missing field into the text "null".
        adapter.filter(String.valueOf(this.rangeInput != null ? this.rangeInput.getText() : null));
        if (this.optionsList != null) {
            this.optionsList.setAdapter((RecyclerView.Adapter)this.optionsAdapter);
        }

        this.setListVisible(false);
        if (Intrinsics.areEqual((Object)this.dateRange.getLabel(), (Object)"Custom")) {
            this.setCustomLayoutVisible(true);
        }

    }

    /**
     * Attaches click handlers for the range field, close icon, apply button and both date fields;
     * each is skipped if its view was not found.
     */
    private final void setupClickListeners() {
        if (this.rangeInput != null) {
            this.rangeInput.setOnClickListener(it -> DateRangeBottomDialogController.onToggleClick(this, it));
        }

        if (this.closeIcon != null) {
            this.closeIcon.setOnClickListener(it -> DateRangeBottomDialogController.onCloseClicked(this, it));
        }

        if (this.applyButton != null) {
            this.applyButton.setOnClickListener(it -> DateRangeBottomDialogController.onApplyClicked(this, it));
        }

        if (this.startDateInput != null) {
            this.startDateInput.setOnClickListener(it -> DateRangeBottomDialogController.onStartDateClicked(this, it));
        }

        if (this.endDateInput != null) {
            this.endDateInput.setOnClickListener(it -> DateRangeBottomDialogController.onEndDateClicked(this, it));
        }

    }

    /**
     * Caps the list height just before the list is opened, then flips its visibility. The custom
     * date fields are hidden on every toggle, whether opening or closing.
     */
    private static final void onToggleClick(DateRangeBottomDialogController controller, View it) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        if (!controller.listVisible) {
            controller.limitDialogHeight();
        }

        controller.setListVisible(true ^ controller.listVisible);
        controller.setCustomLayoutVisible(false);
    }

    /**
     * Dismisses without touching dateRange, so edits made in the sheet are discarded.
     */
    private static final void onCloseClicked(DateRangeBottomDialogController controller, View it) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        if (controller.dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomDialogFragment");
        }

        DateRangeBottomDialogFragment bottomDialog = controller.dialog;
        bottomDialog.dismiss();
    }

    /**
     * Validates and applies first, then dismisses whether or not anything was applied.
     */
    private static final void onApplyClicked(DateRangeBottomDialogController controller, View it) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.validateAndApplyCustomRange();
        if (controller.dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomDialogFragment");
        }

        DateRangeBottomDialogFragment bottomDialog = controller.dialog;
        bottomDialog.dismiss();
    }

    /**
     * Opens the start picker and collapses the options list so the two do not overlap.
     */
    private static final void onStartDateClicked(DateRangeBottomDialogController controller, View it) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.showStartDatePicker();
        controller.setListVisible(false);
    }

    /**
     * Opens the end picker and collapses the options list.
     */
    private static final void onEndDateClicked(DateRangeBottomDialogController controller, View it) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.showEndDatePicker();
        controller.setListVisible(false);
    }

    /**
     * Shows the saved label, such as "Today" or "Custom", as the current choice.
     */
    private final void setDateRangeLabel() {
        if (this.rangeInput != null) {
            this.rangeInput.setText((CharSequence)this.dateRange.getLabel());
        }

    }

    /**
     * Chooses the state from focus alone, so only DEFAULT or FOCUSED result here, and both paint
     * black. band3 is used only for DISABLED.
     */
    private final void updateTextColor(TextInputEditText editText) {
        boolean focused = editText != null && editText.isFocused();
        FieldState state = FieldState.DEFAULT;
        if (focused) {
            state = FieldState.FOCUSED;
        }

        switch (state) {
            case ERROR:
                this.applyTextColor(R.color.black, editText);
                break;
            case FOCUSED:
                this.applyTextColor(R.color.black, editText);
                break;
            case DISABLED:
                this.applyTextColor(R.color.band3, editText);
                break;
            case DEFAULT:
                this.applyTextColor(R.color.black, editText);
        }

    }

    /**
     * Resolves the colour resource through the context's Resources and applies it to the field if
     * the field exists.
     */
    private final void applyTextColor(int colorRes, TextInputEditText editText) {
        if (editText != null) {
            editText.setTextColor(this.context.getResources().getColor(colorRes));
        }

    }

    /**
     * Showing the fields first resets them from dateRange, so picker edits that were never applied
     * are lost when "Custom" is chosen again. 0 and 8 are View.VISIBLE and View.GONE.
     */
    private final void setCustomLayoutVisible( boolean visible) {
        if (visible) {
            this.setDefaultDates();
            if (this.customRangeLayout != null) {
                this.customRangeLayout.setVisibility(0);
            }
        } else if (this.customRangeLayout != null) {
            this.customRangeLayout.setVisibility(8);
        }

    }

    /**
     * Keeps listVisible and the list's visibility (VISIBLE or GONE) in step.
     */
    private final void setListVisible(boolean visible) {
        this.listVisible = visible;
        if (this.optionsList != null) {
            this.optionsList.setVisibility((int)(visible ? 0 : 8));
        }

    }

    /**
     * Applies when the saved label is non-empty and differs from the label shown, or when the
     * label shown is "Custom". For example, saved "Today" with "Today" shown does nothing;
     * "Custom" shown with "Custom" saved applies the dates again; an empty saved label with
     * "Yesterday" shown applies nothing.
     */
    private final void validateAndApplyCustomRange() {
        String selectedRange = String.valueOf(this.rangeInput != null ? this.rangeInput.getText() : null);
        boolean hasLabelChanged = dateRange.getLabel().length() > 0 && !Intrinsics.areEqual((Object)selectedRange,(Object) dateRange.getLabel());
        boolean isCustomSelected = Intrinsics.areEqual((Object)selectedRange,(Object)"Custom");
        boolean shouldApply = hasLabelChanged;
        if (!hasLabelChanged) {
            shouldApply = isCustomSelected;
        }

        if (shouldApply) {
            // Dates, then label, then persistence, then notification, so the listener runs after
            // dateRange is fully updated and saved.
            this.applyCustomDates();
            this.dateRange.setLabel(selectedRange);
            this.saveDateRange();
            this.notifyListener();
        }

    }

    /**
     * Converts both fields back from dd-MM-yyyy to yyyy-MM-dd and stores them. This also runs for
     * preset labels, so whatever the fields hold is written too.
     */
    private final void applyCustomDates() {
        String startDate = DateUtils.convert("dd-MM-yyyy", "yyyy-MM-dd", String.valueOf(this.startDateInput != null ? this.startDateInput.getText() : null));
        String endDate = DateUtils.convert("dd-MM-yyyy", "yyyy-MM-dd", String.valueOf(this.endDateInput != null ? this.endDateInput.getText() : null));
        this.dateRange.setStartDate(startDate);
        this.dateRange.setEndDate(endDate);
    }

    /**
     * Persists the mutated dateRange through a fresh DateRangePrefs instance.
     */
    private final void saveDateRange() {
        (new DateRangePrefs()).save(this.dateRange);

    }

    /**
     * Signals completion only when a listener was supplied.
     */
    private final void notifyListener() {
        if (this.listener != null) {
            this.listener.onComplete();
        }
    }

    /**
     * Pending takes priority over widgetType. Otherwise LEAD_LIST gets the 11-entry full list, and
     * every other case, including a null widgetType, gets the 7-entry past list.
     */
    private final ArrayList<String> getOptions() {

        ArrayList options ;
            if (this.rangeCategory == DateRangeCategory.Pending) {
                options = this.getPendingOptions();
            } else if (this.widgetType == DateRangeWidgetType.LEAD_LIST) {
                options=this.getFullOptions();
            }else{
                options=this.getPastOptions();
            }
        return options;
    }

    /**
     * Ends with "Custom"; that exact string is compared in setupRecyclerView,
     * validateAndApplyCustomRange and onSelectionChanged to reveal the date fields.
     */
    private final ArrayList<String> getFullOptions() {
        ArrayList options = new ArrayList();
        options.add("All Time");
        options.add("Today");
        options.add("Yesterday");
        options.add("This Week");
        options.add("This Month");
        options.add("This Year");
        options.add("Last 7 Days");
        options.add("Last 30 Days");
        options.add("Last Month");
        options.add("Last Year");
        options.add("Custom");
        return options;
    }

    /**
     * Five forward-looking labels for the Pending category, also ending with "Custom".
     */
    private final ArrayList<String> getPendingOptions() {
        ArrayList options = new ArrayList();
        options.add("Today");
        options.add("Tomorrow");
        options.add("This Week");
        options.add("This Month");
        options.add("Custom");
        return options;
    }


    /**
     * Seven backward-looking labels, the default when the category is not Pending and the widget
     * is not LEAD_LIST.
     */
    private final ArrayList<String> getPastOptions() {
        ArrayList options = new ArrayList();
        options.add("Today");
        options.add("Yesterday");
        options.add("Last 7 Days");
        options.add("Last 30 Days");
        options.add("Last Month");
        options.add("Last Year");
        options.add("Custom");
        return options;
    }

    /**
     * Opens a picker starting at today rather than at the current start field. Any exception while
     * building or showing it is caught, and in that case no picker appears.
     */
    private final void showStartDatePicker() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", DateConfig.LOCALE);
            Calendar calendar = Calendar.getInstance();
            this.datePickerDialog = new DatePickerDialog(this.context,
                    (datePicker, year, month, dayOfMonth) -> DateRangeBottomDialogController.onStartDateSet(simpleDateFormat, this, datePicker, year, month, dayOfMonth),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),  calendar.get(Calendar.DAY_OF_MONTH));
            DatePickerDialog pickerDialog = this.datePickerDialog;
            Intrinsics.checkNotNull(pickerDialog);
            pickerDialog.show();
        } catch (Exception e) {
        }

    }

    /**
     * Builds a midnight Calendar from the picker's values (month is zero-based in both DatePicker
     * and Calendar) and writes it as dd-MM-yyyy. If the new start is after the current end, the
     * end is moved to the same day so the range never inverts.
     */
    private static final void onStartDateSet(SimpleDateFormat simpleDateFormat, DateRangeBottomDialogController controller, DatePicker datePicker, int year, int month, int dayOfMonth) {
        Intrinsics.checkNotNullParameter(simpleDateFormat, "$simpleDateFormat");
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth, 0, 0);
        String selectedDate = simpleDateFormat.format(calendar.getTime());
        if (controller.startDateInput != null) {
            controller.startDateInput.setText((CharSequence)selectedDate);
        }

        // Re-reads the end field as text and parses it in the same format, so the comparison is
        // between calendar days.
        Date endDate = DateUtils.parse(String.valueOf(controller.endDateInput != null ? controller.endDateInput.getText() : null), "dd-MM-yyyy");
        Date startDate = DateUtils.parse(selectedDate, "dd-MM-yyyy");
        if (startDate.compareTo(endDate) > 0 && controller.endDateInput != null) {
            controller.endDateInput.setText((CharSequence)selectedDate);
        }

    }

    /**
     * Like the start picker, this opens at today, but setMinDate stops an end earlier than the
     * parsed start field from being chosen. A parse or creation failure is caught and no picker is
     * shown.
     */
    private final void showEndDatePicker() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", DateConfig.LOCALE);
            Calendar calendar = Calendar.getInstance();
            this.datePickerDialog = new DatePickerDialog(this.context,
                    (datePicker, year, month, dayOfMonth) -> DateRangeBottomDialogController.onEndDateSet(simpleDateFormat, this, datePicker, year, month, dayOfMonth),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),  calendar.get(Calendar.DAY_OF_MONTH));

            DatePicker picker = this.datePickerDialog.getDatePicker();
            if (picker != null) {
                Date startDate = DateUtils.parse(String.valueOf(this.startDateInput != null ? this.startDateInput.getText() : null), "dd-MM-yyyy");
                picker.setMinDate(startDate.getTime());
            }

            DatePickerDialog pickerDialog = this.datePickerDialog;
            Intrinsics.checkNotNull(pickerDialog);
            pickerDialog.show();
        } catch (Exception e) {
        }

    }

    /**
     * Writes the chosen end date without comparing it to the start, because the picker's minimum
     * date already keeps it from falling earlier.
     */
    private static final void onEndDateSet(SimpleDateFormat simpleDateFormat, DateRangeBottomDialogController controller, DatePicker datePicker, int year, int month, int dayOfMonth) {
        Intrinsics.checkNotNullParameter(simpleDateFormat, "$simpleDateFormat");
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth, 0, 0);
        String selectedDate = simpleDateFormat.format(calendar.getTime());
        if (controller.endDateInput != null) {
            controller.endDateInput.setText((CharSequence)selectedDate);
        }

    }

    // Caps the options list at 35% of the screen height once it has been laid out.
    private final void limitDialogHeight() {
        // Reads the screen height from the fragment's activity and defers the measurement to a
        // pre-draw listener, because the list's height is only known after layout.
        try {
            if (this.dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBottomDialogFragment");
            }

            Activity activity = (Activity)this.dialog.getActivity();
            int screenHeight = ScreenUtils.getScreenHeight(activity);
            if (this.optionsList != null) {
                ViewTreeObserver observer = this.optionsList.getViewTreeObserver();
                if (observer != null) {
                    // A one-shot listener: it runs on the next pre-draw and then removes itself,
                    // so the cap is applied once per call.
                    observer.addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) (new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            RecyclerView list = DateRangeBottomDialogController.getRecyclerView(DateRangeBottomDialogController.this);
                            int optionsListHeight = list != null ? list.getHeight() : 0;
                            // For example, a 2000 px screen gives a 700 px cap; a list measured at
                            // 900 px is shrunk to 700, while a 600 px list is left as is.
                            double maxHeight = screenHeight * 0.35;
                            if (optionsListHeight > maxHeight) {
                                RecyclerView resizedList = DateRangeBottomDialogController.getRecyclerView(DateRangeBottomDialogController.this);
                                ViewGroup.LayoutParams layoutParams;
                                if (resizedList != null) {
                                    layoutParams = resizedList.getLayoutParams();
                                } else {
                                    layoutParams = null;
                                }

                                if (layoutParams != null) {
                                    layoutParams.height = (int) maxHeight;
                                }

                                if (DateRangeBottomDialogController.getRecyclerView(DateRangeBottomDialogController.this) != null) {
                                    DateRangeBottomDialogController.getRecyclerView(DateRangeBottomDialogController.this).setLayoutParams(layoutParams);
                                }

                                if (DateRangeBottomDialogController.getRecyclerView(DateRangeBottomDialogController.this) != null) {
                                    DateRangeBottomDialogController.getRecyclerView(DateRangeBottomDialogController.this).requestLayout();
                                }
                            }

                            // Removes this listener whether or not a resize happened, so it does
                            // not run on every later frame.
                            if (DateRangeBottomDialogController.getRecyclerView(DateRangeBottomDialogController.this) != null) {
                                ViewTreeObserver listObserver = DateRangeBottomDialogController.getRecyclerView(DateRangeBottomDialogController.this).getViewTreeObserver();
                                if (listObserver != null) {
                                    listObserver.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this);
                                }
                            }

                            // Returning true lets the current frame draw; the new height takes
                            // effect through requestLayout.
                            return true;
                        }

                    }));
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onSelectionChanged() {
            String selectedLabel;
            DateRangeOptionsAdapter adapter = this.optionsAdapter;
            if (adapter != null) {
                selectedLabel = adapter.getSelectedItem();
            } else {
                selectedLabel = null;
            }

            if (this.rangeInput != null) {
                this.rangeInput.setText((CharSequence)selectedLabel);
            }

            this.setListVisible(false);
            this.setCustomLayoutVisible(StringsKt.equals$default(selectedLabel, "Custom", false, 2, null));
    }

    @Override
    public void onItemClick() {
    }
}
