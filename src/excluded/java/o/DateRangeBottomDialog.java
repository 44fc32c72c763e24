/*
 * Shows a bottom-sheet picker where the user chooses a named date range or a custom from/to span,
 * and writes the result back into a DateRange. show() creates the sheet, and once its view exists
 * bindViews wires hints, title, option list, date fields and listeners, so every view field stays
 * null until then. The option list, the date-picker callbacks and the apply button all update the
 * same fields: the label text, the from/to dates and the expanded flag. On apply, the label and
 * dates are copied into the DateRange, stored through DateRangeStore and reported to the
 * WebViewCallback, but only when the selection counts as changed.
 */
package o;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.homepages.DateRange;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Acts as the sheet's listener and as the option list's SelectionListener, so both the dialog
 * fragment and DateRangeAdapter call back into this instance.
 */
public final class DateRangeBottomDialog implements BottomDialogFragment.Listener, SelectionListener {

    private final Context context;
    private final FragmentManager fragmentManager;
    private final String widgetId;
    private final FromToDate fromToDate;
    /**
     * Holds the current selection: its label fills the range field, its yyyy-MM-dd dates fill the
     * from/to fields, and applySelection writes the user's choice back into it.
     */
    private final DateRange dateRange;
    private final WebViewCallback listener;
    /**
     * When this is Pending, buildOptions offers the future-facing list whatever widgetType is.
     */
    private final WidgetCategory category;
    private final String title;

    /**
     * Set only in show(); the close and apply handlers and adjustRecyclerHeight dereference it, so
     * they rely on show() having run first.
     */
    private BottomDialogFragment bottomDialog;
    private LinearLayout contentLayout;
    private TextInputEditText customRangeEditText;
    private TextInputLayout rangeLayout;
    private TextInputLayout fromDateLayout;
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private LinearLayout customRangeContainer;
    private TextInputEditText fromDateEditText;
    private TextInputEditText toDateEditText;
    private TextInputLayout customRangeLayout;
    private Button applyButton;
    private TextView titleView;

    private DateRangeAdapter adapter;
    /**
     * True while the option list is visible; setRecyclerViewVisible is the only writer, so the
     * flag and the list's visibility change together.
     */
    private boolean expanded;
    /**
     * Holds whichever date picker was opened last; each open replaces it.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Assigned only by the second constructor, so instances made with the first constructor leave
     * it null and fall through to pastOptions unless the category is Pending.
     */
    @Nullable
    private WidgetType widgetType;

    /**
     * Stores the arguments without touching any view; the views are looked up later in bindViews.
     */
    public DateRangeBottomDialog(
            @NonNull Context mContext,
            @NonNull FragmentManager mFragmentManager,
            @NonNull String widgetId,
            @Nullable FromToDate fromToDate,
            @NonNull DateRange dateRange,
            @Nullable WebViewCallback listener,
            @Nullable WidgetCategory category,
            @Nullable String title
    ) {
        this.context = mContext;
        this.fragmentManager = mFragmentManager;
        this.widgetId = widgetId;
        this.fromToDate = fromToDate;
        this.dateRange = dateRange;
        this.listener = listener;
        this.category = category;
        this.title = title;
    }

    public DateRangeBottomDialog(
            @NonNull Context mContext,
            @NonNull FragmentManager mFragmentManager,
            @NonNull String widgetId,
            @NonNull WidgetType widgetType,
            @NonNull DateRange dateRange,
            @NonNull WebViewCallback dateRangeBottomDialogListener,
            @Nullable String title
    ) {
        // Delegates with no FromToDate and no category, so for this constructor buildOptions
        // chooses the option list by widgetType alone.
        this(mContext, mFragmentManager, widgetId, null, dateRange, dateRangeBottomDialogListener, null, title);
        this.widgetType = widgetType;
    }

    /**
     * The view-created listener must be registered before show() so that bindViews runs once the
     * layout is inflated.
     */
    public void show() {
        bottomDialog = BottomDialogFragment.newInstance(fragmentManager);
        bottomDialog.setOnViewCreatedListener(v -> onViewCreated(v));

        bottomDialog.setLayoutResId(R.layout.date_range_dialog_one);

        bottomDialog.setDimAmount(0.7f);
        bottomDialog.setTag("HomePageDateRangeBottomDialogNew");
        bottomDialog.setCancelable(true);
        // Registers this instance so the fragment's onDismissed callback reaches it.
        bottomDialog.setListener(this);
        bottomDialog.show();
    }


    private void onViewCreated(View v) {
        bindViews(v);
    }

    /**
     * Each lookup may return null if the layout lacks that id, which is why every later use of a
     * view is null-checked.
     */
    private void bindViews(View v) {
        contentLayout = v.findViewById(R.id.content_layout);
        rangeLayout = v.findViewById(R.id.range_layout);
        customRangeEditText = v.findViewById(R.id.custom_range_edit_text);
        recyclerView = v.findViewById(R.id.recycler_view);
        closeButton = v.findViewById(R.id.close_button);
        customRangeContainer = v.findViewById(R.id.custom_range_container);
        customRangeLayout = v.findViewById(R.id.custom_range_layout);
        fromDateLayout = v.findViewById(R.id.from_date_layout);
        fromDateEditText = v.findViewById(R.id.from_date_edit_text);
        toDateEditText = v.findViewById(R.id.to_date_edit_text);
        applyButton = v.findViewById(R.id.apply_button);
        titleView = v.findViewById(R.id.title);

        // HINTS (via string resources + Localization)
        if (rangeLayout != null) {
            // The hint text comes from a string resource passed through Localization.resolve with
            // the same fixed flags for each of the three fields.
            rangeLayout.setHint(
                    Localization.resolve(
                            ResourceHelper.getString(context, R.string.HOME_DATE_RANGE),
                            true,
                            false,
                            false,
                            ""
                    )
            );
        }

        if (customRangeLayout != null) {
            customRangeLayout.setHint(
                    Localization.resolve(
                            ResourceHelper.getString(context, R.string.LEAD_BULK_ACTION_TAKS_CUSTOM_RANGE),
                            true,
                            false,
                            false,
                            ""
                    )
            );
        }

        if (fromDateLayout != null) {
            fromDateLayout.setHint(
                    Localization.resolve(
                            ResourceHelper.getString(context, R.string.LEAD_ADVANCED_FILTER_FROM_DATE),
                            true,
                            false,
                            false,
                            ""
                    )
            );
        }

        // TITLE
        if (titleView != null) {
            // A null title leaves the title view empty.
            titleView.setText(title);
        }

        // INITIAL VALUES
        setCustomRangeText();

        // CLICK LISTENERS
        setClickListeners();

        // RECYCLER VIEW
        setupRecyclerView();

        // DATES
        setDates();

        // FOCUS HANDLING
        if (customRangeEditText != null) {
            // Whenever focus moves in or out of the range field, its text color is re-derived from
            // the new focus state.
            customRangeEditText.setOnFocusChangeListener((view, hasFocus) ->
                    updateFocusColor(customRangeEditText)
            );
        }

        // ADJUST HEIGHT
        adjustRecyclerHeight();
    }

    /**
     * Fills both fields with today's date in dd-MM-yyyy, then replaces them with the range's
     * stored dates converted from yyyy-MM-dd, so the fields end up showing the stored range.
     */
    private void setDates() {
        String initialDate = new SimpleDateFormat("dd-MM-yyyy", AppLocale.LOCALE)
                .format(Calendar.getInstance().getTime());

        if (fromDateEditText != null) {
            fromDateEditText.setText(initialDate);
        }

        if (toDateEditText != null) {
            toDateEditText.setText(initialDate);
        }

        // Here the first pattern is the stored form and the second the display form, matching the
        // reverse call in saveDatesFromFields.
        String startDate = DateUtils.reformat(
                "yyyy-MM-dd",
                "dd-MM-yyyy",
                String.valueOf(dateRange.getStartDate())
        );

        String endDate = DateUtils.reformat(
                "yyyy-MM-dd",
                "dd-MM-yyyy",
                String.valueOf(dateRange.getEndDate())
        );

        if (fromDateEditText != null) {
            fromDateEditText.setText(startDate);
        }
        if (toDateEditText != null) {
            toDateEditText.setText(endDate);
        }
    }

    private void setupRecyclerView() {
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }

        ArrayList<String> options = buildOptions();

        adapter = new DateRangeAdapter(context, options, this);
        // Reads the label that setCustomRangeText wrote into the field earlier in bindViews, so
        // that call has to come first for the current choice to be marked.
        adapter.setSelectedItem(String.valueOf(customRangeEditText != null ? customRangeEditText.getText() : null));

        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        // The list starts collapsed, which also resets the expanded flag to false.
        setRecyclerViewVisible(false);

        // A stored Custom range opens with the custom date section already visible, filled by
        // setDates.
        if (Intrinsics.areEqual(dateRange.getLabel(), "Custom")) {
            setCustomRangeVisible(true);
        }
    }

    /**
     * Wires five handlers; the range field toggles the option list, and the date fields open
     * pickers and collapse the list.
     */
    private void setClickListeners() {
        if (customRangeEditText != null) {
            customRangeEditText.setOnClickListener(view -> {
                // The height cap is installed just before the list opens, so the next pre-draw can
                // shrink it.
                if (!expanded) {
                    adjustRecyclerHeight();
                }
                if (rangeLayout != null) {
                    // The icon is picked from the state before the toggle: collapsed shows
                    // expand-up because the list is about to open, expanded shows expand-down.
                    rangeLayout.setEndIconDrawable(
                            ContextCompat.getDrawable(
                                    context,
                                    !expanded
                                            ? R.drawable.ic_muc_expand_up
                                            : R.drawable.ic_muc_expand_down
                            )
                    );
                }

                if (rangeLayout != null) {
                    // The drawable this returns is tinted with the hint color after each swap.
                    Drawable endIcon = rangeLayout.ICustomTabsCallback$Default();
                    if (endIcon != null) {
                        DrawableCompat.setTint(
                                endIcon,
                                ContextCompat.getColor(context, R.color.textInputHint)
                        );
                    }
                }

                // Toggles the list: for example expanded false opens it and sets expanded to true,
                // and the next click closes it.
                setRecyclerViewVisible(!expanded);
                // Any toggle hides the custom section; it reappears only when Custom is picked
                // again through onSelectionChanged.
                setCustomRangeVisible(false);
            });
        }

        if (closeButton != null) {
            closeButton.setOnClickListener(view -> bottomDialog.dismiss());
        }

        if (applyButton != null) {
            // applySelection runs before dismiss, so the store and the listener see the new values
            // while the sheet is still open.
            applyButton.setOnClickListener(view -> {
                applySelection();
                bottomDialog.dismiss();
            });
        }

        if (fromDateEditText != null) {
            // The list is collapsed after the picker is opened, so both date fields leave expanded
            // false.
            fromDateEditText.setOnClickListener(view -> {
                showFromDatePicker();
                setRecyclerViewVisible(false);
            });
        }

        if (toDateEditText != null) {
            toDateEditText.setOnClickListener(view -> {
                showToDatePicker();
                setRecyclerViewVisible(false);
            });
        }
    }

    /**
     * Shows the stored range label, for example Today or Custom, in the range field.
     */
    private void setCustomRangeText() {
        if (customRangeEditText != null) {
            customRangeEditText.setText(dateRange.getLabel());
        }
    }

    /**
     * The state comes only from isFocused, so only FOCUSED or DEFAULT can occur here, and both
     * apply the textInputFocused color.
     */
    private void updateFocusColor(@Nullable TextInputEditText editText) {
        FocusState currentFocusState = FocusState.DEFAULT;
        if (editText != null && editText.isFocused()) {
            currentFocusState = FocusState.FOCUSED;
        }

        switch (currentFocusState) {
            case ERROR:
                setTextColor(R.color.textInputFocused, editText);
                break;
            case FOCUSED:
                setTextColor(R.color.textInputFocused, editText);
                break;
            case DISABLED:
                setTextColor(R.color.textInputHint, editText);
                break;
            case DEFAULT:
                setTextColor(R.color.textInputFocused, editText);
                break;
        }
    }

    private void setTextColor(int colorResId, @Nullable TextInputEditText editText) {
        if (editText != null) {
            editText.setTextColor(context.getResources().getColor(colorResId));
        }
    }

    /**
     * Showing the section first reloads both fields from dateRange through setDates, so picker
     * edits not yet applied are replaced by the stored dates.
     */
    private void setCustomRangeVisible(boolean visible) {
        if (visible) {
            setDates();
            if (customRangeContainer != null) {
                customRangeContainer.setVisibility(View.VISIBLE);
            }
        } else if (customRangeContainer != null) {
            customRangeContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the flag even if the list view is missing, so the toggle logic still alternates.
     */
    private void setRecyclerViewVisible(boolean visible) {
        expanded = visible;
        if (recyclerView != null) {
            recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Decides whether anything changed, and if so copies the fields into dateRange, stores it and
     * notifies the listener.
     */
    private void applySelection() {
        boolean changed = false;

        String newLabel = String.valueOf(customRangeEditText != null ? customRangeEditText.getText() : null);

        // Changed means a non-empty stored label that differs from the field, or Custom picked at
        // all. For example stored Today with new Last 7 Days saves, Today with Today does not, and
        // Custom with Custom always saves so edited dates are kept.
        if ((dateRange.getLabel().length() > 0 && !Intrinsics.areEqual(newLabel, dateRange.getLabel()))
                || Intrinsics.areEqual(newLabel, "Custom")) {
            changed = true;
            saveDatesFromFields();
            dateRange.setLabel(newLabel);
        }

        if (changed) {
            saveDateRange();
            notifyListener();
        }
    }

    /**
     * Copies the from/to text into dateRange even for named ranges, so the stored dates are
     * whatever the fields showed at apply time.
     */
    private void saveDatesFromFields() {
        // Read the dates from the EditText fields (they're in dd-MM-yyyy format)
        String fromDateStr = String.valueOf(fromDateEditText != null ? fromDateEditText.getText() : null);
        String toDateStr = String.valueOf(toDateEditText != null ? toDateEditText.getText() : null);

        // Convert to yyyy-MM-dd format for storage
        String formattedStartDate = DateUtils.reformat(
                "dd-MM-yyyy",
                "yyyy-MM-dd",
                fromDateStr
        );

        String formattedEndDate = DateUtils.reformat(
                "dd-MM-yyyy",
                "yyyy-MM-dd",
                toDateStr
        );

        dateRange.setStartDate(formattedStartDate);
        dateRange.setEndDate(formattedEndDate);
    }

    /**
     * A new store object is made for every save; nothing is kept between calls.
     */
    private void saveDateRange() {
        DateRangeStore store = new DateRangeStore();
        store.save(dateRange);
    }

    /**
     * With no callback, a change is still stored but nobody is told.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onComplete();
        }
    }

    /**
     * Category is checked first, so a Pending widget gets futureOptions even for LEAD_LIST or
     * OPPORTUNITY_WIDGET; otherwise widgetType decides, and anything else gets pastOptions.
     */
    private ArrayList<String> buildOptions() {
        ArrayList<String> options;
        if (category == WidgetCategory.Pending) {
            options = futureOptions();
        } else if (widgetType == WidgetType.LEAD_LIST) {
            options = fullOptions();
        } else if (widgetType == WidgetType.OPPORTUNITY_WIDGET) {
            options = shortOptions();
        } else {
            options = pastOptions();
        }
        return options;
    }

    /**
     * Eleven labels used for LEAD_LIST; each list ends with Custom, the label onSelectionChanged
     * and applySelection test for.
     */
    private ArrayList<String> fullOptions() {
        ArrayList<String> options = new ArrayList<>();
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
     * Nine labels for OPPORTUNITY_WIDGET, dropping This Year and Last Year from the full list.
     */
    private ArrayList<String> shortOptions() {
        ArrayList<String> options = new ArrayList<>();
        options.add("All Time");
        options.add("Today");
        options.add("Yesterday");
        options.add("This Week");
        options.add("This Month");
        options.add("Last 7 Days");
        options.add("Last 30 Days");
        options.add("Last Month");
        options.add("Custom");
        return options;
    }

    /**
     * Five labels for Pending widgets, the only list with Tomorrow and without past ranges.
     */
    private ArrayList<String> futureOptions() {
        ArrayList<String> options = new ArrayList<>();
        options.add("Today");
        options.add("Tomorrow");
        options.add("This Week");
        options.add("This Month");
        options.add("Custom");
        return options;
    }

    /**
     * Seven labels used when no other case matches, including every instance from the first
     * constructor whose category is not Pending.
     */
    private ArrayList<String> pastOptions() {
        ArrayList<String> options = new ArrayList<>();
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
     * Called by DateRangeAdapter after a row is tapped; copies its selection into the range field
     * and collapses the list.
     */
    @Override
    public void onSelectionChanged() {
        String selectedItem = null;
        if (adapter != null) {
            selectedItem = adapter.getSelectedItem();
        }
        if (customRangeEditText != null) {
            customRangeEditText.setText(selectedItem);
        }
        setRecyclerViewVisible(false);
        // The case-sensitive match means only the exact label Custom opens the custom section; any
        // other choice hides it.
        setCustomRangeVisible(StringsKt.equals(selectedItem, "Custom", false));
    }

    /**
     * Dismissing the sheet without apply leaves dateRange unchanged.
     */
    @Override
    public void onDismissed() {}

    /**
     * Opens at today's date rather than the field's date; any exception while building or showing
     * the picker is caught, and no picker appears.
     */
    private void showFromDatePicker() {
        try {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", AppLocale.LOCALE);
            final Calendar c = Calendar.getInstance();
            datePickerDialog = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> {
                Calendar calendar = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so the values are passed to
                // Calendar.set unchanged.
                calendar.set(year, monthOfYear, dayOfMonth, 0, 0);
                String selectedDate = simpleDateFormat.format(calendar.getTime());

                if (fromDateEditText != null) {
                    fromDateEditText.setText(selectedDate);
                }

                Date toDate = DateUtils.parse(String.valueOf(toDateEditText != null ? toDateEditText.getText() : null), "dd-MM-yyyy");

                // Keeps the range ordered: picking 10-05-2024 while the to-date reads 03-05-2024
                // moves the to-date to 10-05-2024 as well.
                if (DateUtils.parse(selectedDate, "dd-MM-yyyy").compareTo(toDate) > 0) {
                    if (toDateEditText != null) {
                        toDateEditText.setText(selectedDate);
                    }
                }

            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * The chosen date only replaces the to field; its lower bound is set below before the picker
     * is shown.
     */
    private void showToDatePicker() {
        try {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", AppLocale.LOCALE);
            final Calendar c = Calendar.getInstance();

            datePickerDialog = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth, 0, 0);
                String selectedDate = simpleDateFormat.format(calendar.getTime());

                if (toDateEditText != null) {
                    toDateEditText.setText(selectedDate);
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

            DatePicker datePicker = datePickerDialog.getDatePicker();
            if (datePicker != null) {
                Date fromDate = DateUtils.parse(String.valueOf(fromDateEditText != null ? fromDateEditText.getText() : null), "dd-MM-yyyy");
                // Days before the current from-date cannot be picked, which together with the
                // from-picker's adjustment keeps from no later than to; if the from text cannot be
                // parsed, the exception lands in the catch and no picker opens.
                datePicker.setMinDate(fromDate.getTime());
            }

            datePickerDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Caps the option list at 35% of the screen height. For example, with a 2000 px screen the
     * limit is 700 px, so a list measured at 900 px is set to 700 px, while one of 600 px is left
     * alone.
     */
    private void adjustRecyclerHeight() {
        try {
            // Get screen height
            int screenHeight = ScreenUtils.getScreenHeight(bottomDialog.getActivity());

            // Set maximum height of recycler view based on screen height
            if (recyclerView != null) {
                ViewTreeObserver observer = recyclerView.getViewTreeObserver();
                if (observer != null) {
                    // The check waits for a pre-draw, when the list has a measured height; before
                    // layout getHeight would return zero.
                    observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            int height = recyclerView != null ? recyclerView.getHeight() : 0;
                            // Adjust the height of the recycler view.
                            if (height > screenHeight * 0.35) { // Limit the height to 35% of the screen height
                                // The cap is written into the layout params and a new layout is
                                // requested so the smaller height takes effect.
                                ViewGroup.LayoutParams layoutParams = recyclerView != null ? recyclerView.getLayoutParams() : null;
                                if (layoutParams != null) {
                                    layoutParams.height = (int) (screenHeight * 0.35);
                                }
                                if (recyclerView != null) {
                                    recyclerView.setLayoutParams(layoutParams);
                                }
                                if (recyclerView != null) {
                                    recyclerView.requestLayout();
                                }
                            }
                            // The listener removes itself after its first pass, so each call to
                            // adjustRecyclerHeight checks the height only once.
                            if (recyclerView != null) {
                                ViewTreeObserver o = recyclerView.getViewTreeObserver();
                                if (o != null) {
                                    o.removeOnPreDrawListener(this);
                                }
                            }
                            // Returning true lets the current frame draw.
                            return true;
                        }
                    });
                }
            }
        } catch (Exception e) {
        }
    }
}
