/*
 * Runs a drop-down option picker shown as a dialog. show builds a LayoutDialogFragment on
 * dialog_drop_down, and once its view exists bindViews finds the widgets and sets up the title,
 * done button, adapter, list, search, count badge and done-button state, in that order. Adapter
 * callbacks update the selection count and the done button. Finishing goes through onDoneClicked,
 * which hands the adapter's option list to the OnOptionsSelectedListener and closes the dialog.
 * Search either filters the adapter locally or forwards each query to a SearchListener, whose
 * owner later reports paging results through onLoaded, onComplete, onError and onRestart.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilerel.app.R;
import com.brilerel.app.adapters.CustomEmptyViewAdapter;
import com.brilerel.app.adapters.CustomErrorHolderAdapter;
import com.brilerel.app.adapters.CustomPlaceHolderAdapter;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

import java.util.List;

public class DropDownPresenter implements DropDownAdapter.Callback, ConfigurableDropDownAdapter.Callback, CustomErrorHolderAdapter.Listener, LayoutDialogFragment.Callback {
    /**
     * Either a ConfigurableDropDownAdapter or a DropDownAdapter, picked in setupAdapter; stays
     * null until the dialog view is bound.
     */
    private BaseDropDownAdapter adapter;
    private Context context;
    private LayoutDialogFragment dialog;
    private boolean initialized = false;
    /**
     * Shared by every layout listener added in adjustDialogHeight. Each call sets it to true, and
     * the first listener to run afterwards resizes the dialog and clears it, so the remaining
     * listeners return at once.
     */
    private boolean layoutPending;
    private OnOptionsSelectedListener listener;
    private boolean multiSelect;
    /**
     * Supplies the options, the title, the custom-widget, search, remote-search and pagination
     * flags, and the selected position.
     */
    private DropDownConfig ng;
    private PaginatedRecyclerView recyclerView;
    private boolean searchEnabled;
    private com.google.android.material.textfield.TextInputEditText searchInput;
    private View searchContainer;
    private Button doneButton;
    private TextView titleView;
    private TextView countView;
    private LinearLayout contentLayout;
    private TextView emptyView;
    /**
     * Number shown in countView; set to 0 on each bind and updated by onSelectionCountChanged.
     */
    private int selectedCount = 0;
    private String headerTitle;
    private String defaultText;
    private SearchListener searchListener;
    private DialogHost activity;

    /**
     * With this constructor and the next, multiSelect and searchEnabled stay false and headerTitle
     * stays null; setupAdapter passes these values only to a configurable adapter.
     */
    public DropDownPresenter(Context context, DialogHost activity, DropDownConfig ng, OnOptionsSelectedListener onOptionsSelectedListener) {
        this.context = context;
        this.activity = activity;
        this.ng = ng;
        this.listener = onOptionsSelectedListener;
    }

    public DropDownPresenter(Context context, DialogHost activity, DropDownConfig ng, SearchListener searchListener, OnOptionsSelectedListener onOptionsSelectedListener) {
        this.context = context;
        this.activity = activity;
        this.ng = ng;
        this.searchListener = searchListener;
        this.listener = onOptionsSelectedListener;
    }

    /**
     * This form and the next set multiSelect, searchEnabled and headerTitle. Of the two, only this
     * one sets defaultText and only the next sets a SearchListener.
     */
    public DropDownPresenter(Context context, DialogHost activity, DropDownConfig ng, OnOptionsSelectedListener onOptionsSelectedListener, boolean multiSelect, boolean searchEnabled, String headerTitle, String defaultText) {
        this.context = context;
        this.activity = activity;
        this.ng = ng;
        this.listener = onOptionsSelectedListener;
        this.multiSelect = multiSelect;
        this.searchEnabled = searchEnabled;
        this.headerTitle = headerTitle;
        this.defaultText = defaultText;
    }

    public DropDownPresenter(Context context, DialogHost activity, DropDownConfig ng, SearchListener searchListener, boolean multiSelect, boolean searchEnabled, String headerTitle, OnOptionsSelectedListener onOptionsSelectedListener) {
        this.context = context;
        this.activity = activity;
        this.ng = ng;
        this.searchListener = searchListener;
        this.multiSelect = multiSelect;
        this.searchEnabled = searchEnabled;
        this.headerTitle = headerTitle;
        this.listener = onOptionsSelectedListener;
    }

    /**
     * Takes effect only if called before the view is bound, because setupAdapter reads defaultText
     * once, when it builds the adapter.
     */
    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void show() {
        // Does nothing without a host or a configuration, because both the dialog and every option
        // come from them.
        if (this.activity == null || this.ng == null) {
            return;
        }
        this.dialog = LayoutDialogFragment.newInstance(this.activity);
        // The view fields are filled only when the fragment's view exists, so every method that
        // touches them depends on this binder having run.
        this.dialog.setViewBinder(new LayoutDialogFragment.ViewBinder() {
            @Override
            public void bindView(View view) {
                DropDownPresenter.this.bindViews(view);
            }
        });
        this.dialog.setLayout(R.layout.dialog_drop_down);
        this.dialog.setSizeFraction(0.7f);
        this.dialog.setDialogTag("DropDownDialogView");
        this.dialog.setCancelable(true);
        this.dialog.setCallback(this);
        this.dialog.showDialog();
    }

    /**
     * These four let the owner of a SearchListener report how a page load ended. Each needs the
     * view to be bound, because setState touches emptyView.
     */
    public void onComplete() {
        setState(PaginatedRecyclerView.State.COMPLETE);
    }

    public void onLoaded() {
        setState(PaginatedRecyclerView.State.LOADED);
    }

    public void onError() {
        setState(PaginatedRecyclerView.State.ERROR);
    }

    public void onRestart() {
        setState(PaginatedRecyclerView.State.RESTART);
    }

    /**
     * Shows emptyView and falls back to the no_data_found string when message is null or empty;
     * the view must already be bound.
     */
    public void showEmptyMessage(String message) {
        if (this.emptyView.getVisibility() == 8) {
            this.emptyView.setVisibility(0);
        }
        TextView textView = this.emptyView;
        Context context = this.context;
        if (TextUtils.isEmpty(message)) {
            message = StringResources.get(context, R.string.no_data_found);
        }
        textView.setText(message);
    }

    /**
     * Pushes the configuration's current options into the bound adapter and does nothing before
     * binding.
     */
    public void refreshAdapter() {
        BaseDropDownAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.setOptions(this.ng.getOptions());
        }
    }

    private void bindViews(View view) {
        this.doneButton = (Button) view.findViewById(R.id.button_done);
        this.titleView = (TextView) view.findViewById(R.id.text_title);
        this.searchContainer = view.findViewById(R.id.frame_searchContainer);
        this.searchInput = (com.google.android.material.textfield.TextInputEditText) view.findViewById(R.id.edittext_search);
        this.countView = (TextView) view.findViewById(R.id.text_count);
        this.contentLayout = (LinearLayout) view.findViewById(R.id.layout_content);
        this.recyclerView = (PaginatedRecyclerView) view.findViewById(R.id.recycler_options);
        this.emptyView = (TextView) view.findViewById(R.id.text_no_data);
        // Reset on each bind so that a reopened dialog does not show the previous count.
        this.selectedCount = 0;
        // Order matters here. The adapter must exist before setupRecyclerView attaches it and
        // before setupSelection reads its options, and the done button must be bound before
        // anything shows or hides it.
        setupTitle();
        setupDoneButton();
        setupAdapter();
        setupRecyclerView();
        setupSearch();
        updateCount();
        setupSelection();
    }

    private void setupSelection() {
        // Custom widgets always get a visible, enabled done button. Other lists show the button
        // only when their first option is already selected.
        if (this.ng.isCustomWidget()) {
            enableDone();
        } else {
            updateSelectionState();
        }
    }

    private void updateSelectionState() {
        boolean firstSelected;
        // A null or empty list counts as nothing selected and hides the button. For example,
        // options [A selected, B] show the button, enabled when the adapter reports a selection,
        // while [A, B selected] hide it, because only index 0 is checked.
        if (this.adapter.getOptions() != null && !this.adapter.getOptions().isEmpty()) {
            firstSelected = ((DropDownOption) this.adapter.getOptions().get(0)).isSelected();
        } else {
            firstSelected = false;
        }
        if (firstSelected) {
            setDoneVisible(true);
            setDoneEnabled(this.adapter.hasSelection());
            return;
        }
        setDoneVisible(false);
    }

    private void enableDone() {
        setDoneVisible(true);
        setDoneEnabled(true);
    }

    private void setupTitle() {
        String title;
        // With the title format on, the configured title is placed into the widget_title format
        // string; otherwise it is shown as given.
        if (this.ng.useTitleFormat()) {
            title = StringResources.format(this.context, R.string.widget_title, this.ng.getTitle());
        } else {
            title = this.ng.getTitle();
        }
        this.titleView.setText(title);
    }

    private void setupDoneButton() {
        this.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap with nothing selected shows a long toast and keeps the dialog open;
                // otherwise the selection is delivered and the dialog closes.
                if (!DropDownPresenter.this.adapter.hasSelection()) {
                    Context context = DropDownPresenter.this.context;
                    Toast.makeText(context, StringResources.get(DropDownPresenter.this.context, R.string.select_atleast_one), 1).show();
                    return;
                }
                DropDownPresenter.this.onDoneClicked();
            }
        });
    }

    private void setupAdapter() {
        // Custom widgets get the adapter that takes the header title, default text, search and
        // multi-select settings. Plain lists get a DropDownAdapter, which receives none of these
        // settings.
        if (this.ng.isCustomWidget()) {
            this.adapter = new ConfigurableDropDownAdapter(this.context, this.ng.getOptions(), this, this.headerTitle, this.defaultText);
            ((ConfigurableDropDownAdapter) this.adapter).setSearchEnabled(this.searchEnabled);
            ((ConfigurableDropDownAdapter) this.adapter).setMultiSelect(this.multiSelect);
            return;
        }
        this.adapter = new DropDownAdapter(this.context, this.ng.getOptions(), this);
    }

    private void setupSearch() {
        // Unless local or remote search is on, the search field is hidden and no watchers are
        // attached.
        if (!this.ng.isSearchable() && !this.ng.isRemoteSearch()) {
            this.searchInput.setVisibility(8);
            return;
        }
        this.searchInput.setVisibility(0);
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Remote search cannot run offline, so typing shows a short toast and closes the
                // dialog, which also resets the adapter.
                if (NetworkUtils.isOffline(DropDownPresenter.this.context) && DropDownPresenter.this.ng.isRemoteSearch()) {
                    Context context = DropDownPresenter.this.context;
                    Toast.makeText(context, StringResources.get(DropDownPresenter.this.context, R.string.connect_to_internet_to_reach), 0).show();
                    DropDownPresenter.this.dismissDialog();
                } else if (DropDownPresenter.this.searchListener != null) {
                    if (DropDownPresenter.this.adapter != null && (DropDownPresenter.this.adapter instanceof ConfigurableDropDownAdapter)) {
                        ((ConfigurableDropDownAdapter) DropDownPresenter.this.adapter).setSearchQuery(charSequence.toString());
                    }
                    DropDownPresenter.this.searchListener.onQueryChanged(charSequence.toString());
                } else {
                    DropDownPresenter.this.adapter.filter(charSequence.toString());
                }
            }
        });
        this.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focus turns the search container white; losing focus sets it to dark_gray_80.
                if (hasFocus) {
                    DropDownPresenter.this.searchContainer.setBackgroundColor(ResourceUtils.getColor(DropDownPresenter.this.context, R.color.white));
                } else {
                    DropDownPresenter.this.searchContainer.setBackgroundColor(ResourceUtils.getColor(DropDownPresenter.this.context, R.color.dark_gray_80));
                }
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.ICustomTabsCallback$Default(1);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setItemAnimator(new OptionItemAnimator());
        setupPagination();
        // A selected position other than -1 is passed to the list's ICustomTabsCallback$Default
        // call 200 ms later, through a Handler on the current thread's looper.
        if (this.ng.getSelectedPosition() != -1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DropDownPresenter.this.recyclerView.ICustomTabsCallback$Default(DropDownPresenter.this.ng.getSelectedPosition());
                }
            }, 200L);
        }
    }

    private void setupPagination() {
        // Every load-more request goes to onPageRequested, whatever its page number; this
        // presenter is passed as the second argument.
        this.recyclerView.setPagination(new PaginatedRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int page) {
                DropDownPresenter.this.onPageRequested();
            }
        }, this);
    }

    /**
     * A list that is neither remote-search nor paginated has nothing more to load, so the
     * paginator is marked complete. For remote search while offline, a short toast is shown and an
     * error is marked. Otherwise, with a SearchListener, the list is marked loading and onRetry is
     * called; the owner must then answer through onLoaded, onComplete or onError. A paginated list
     * with no listener keeps its current state.
     */
    private void onPageRequested() {
        if (this.ng.isRemoteSearch() || this.ng.isPaginated()) {
            if (NetworkUtils.isOffline(this.context) && this.ng.isRemoteSearch()) {
                Context context = this.context;
                Toast.makeText(context, StringResources.get(context, R.string.offline_toast), 0).show();
                onError();
                return;
            } else if (this.searchListener != null) {
                setState(PaginatedRecyclerView.State.LOADING);
                this.searchListener.onRetry();
                return;
            } else {
                return;
            }
        }
        setState(PaginatedRecyclerView.State.COMPLETE);
    }

    /**
     * Passes the adapter's option list, as getOptions returns it, to the listener, or passes null
     * when no adapter exists; the dialog is dismissed either way.
     */
    private void onDoneClicked() {
        List list;
        BaseDropDownAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            list = currentAdapter.getOptions();
        } else {
            list = null;
        }
        OnOptionsSelectedListener onOptionsSelectedListener = this.listener;
        if (onOptionsSelectedListener != null) {
            onOptionsSelectedListener.onOptionsSelected(list);
        }
        dismissDialog();
    }

    private void dismissDialog() {
        // The adapter is reset and the keyboard hidden before the fragment is dismissed; the
        // dialog must already exist, so this may run only after show.
        resetAdapter();
        this.dialog.dismiss();
    }

    private void setState(PaginatedRecyclerView.State state) {
        // emptyView is hidden on every state change, even when no paginator exists.
        this.emptyView.setVisibility(8);
        PaginatedRecyclerView paginatedRecyclerView = this.recyclerView;
        // Without a bound list or a paginator, the requested state is dropped.
        if (paginatedRecyclerView != null && paginatedRecyclerView.getPaginator() != null) {
            switch (state) {
                case LOADING:
                    this.recyclerView.getPaginator().loading();
                    break;
                case LOADED:
                    this.recyclerView.getPaginator().loaded();
                    break;
                case COMPLETE:
                    this.recyclerView.getPaginator().complete();
                    break;
                case ERROR:
                    this.recyclerView.getPaginator().error();
                    break;
                case RESTART:
                    this.recyclerView.getPaginator().restart();
                    break;
                default:
                    break;
            }
            // After the paginator moves, its resulting state, not the requested one, is copied to
            // each holder adapter that exists. This keeps the placeholder, error and empty rows in
            // step with the paginator.
            if (this.recyclerView.getPlaceHolderAdapter() != null) {
                ((CustomPlaceHolderAdapter) this.recyclerView.getPlaceHolderAdapter()).setState(this.recyclerView.getPaginator().getState());
            }
            if (this.recyclerView.getErrorHolderAdapter() != null) {
                ((CustomErrorHolderAdapter) this.recyclerView.getErrorHolderAdapter()).setState(this.recyclerView.getPaginator().getState());
            }
            if (this.recyclerView.getEmptyViewAdapter() != null) {
                ((CustomEmptyViewAdapter) this.recyclerView.getEmptyViewAdapter()).setState(this.recyclerView.getPaginator().getState());
            }
        }
    }

    private void setDoneEnabled(boolean enabled) {
        if (enabled) {
            this.doneButton.setEnabled(true);
            // Enabling and disabling swap the button's background as well as its enabled flag.
            this.doneButton.setBackground(ResourceUtils.getDrawable(this.context, R.drawable.boreded_red_button_white_bg));
            return;
        }
        this.doneButton.setEnabled(false);
        this.doneButton.setBackground(ResourceUtils.getDrawable(this.context, R.drawable.boreded_ash_button));
    }

    private void setDoneVisible(boolean visible) {
        if (visible) {
            this.doneButton.setVisibility(0);
        } else {
            this.doneButton.setVisibility(8);
        }
        // Every visibility change runs the height check again.
        adjustDialogHeight();
    }

    // Caps the dialog at three quarters of the screen height.
    private void adjustDialogHeight() {
        try {
            final int screenHeight = ScreenUtils.getScreenHeight(this.dialog.getActivity());
            this.layoutPending = true;
            // Remote-search and paginated lists get a fixed three-quarter height at once; other
            // lists wait for the next layout pass to compare their content with the cap.
            if (!this.ng.isRemoteSearch() && !this.ng.isPaginated()) {
                this.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!DropDownPresenter.this.layoutPending) {
                            return;
                        }
                        DropDownPresenter.this.layoutPending = false;
                        // Worked example: on a 2000 px screen the cap is 1500, so content 1600 px
                        // high sets the height to 1500, while content 900 px high passes -2
                        // instead. The multiplication runs before the integer division, so a 2002
                        // px screen gives 1501 rather than 1500.
                        if (DropDownPresenter.this.contentLayout.getHeight() > (screenHeight * 3) / 4) {
                            DropDownPresenter.this.dialog.setHeight((screenHeight * 3) / 4);
                        } else {
                            DropDownPresenter.this.dialog.setHeight(-2);
                        }
                    }
                });
            } else {
                this.dialog.setFixedHeight((screenHeight * 3) / 4);
            }
        } catch (Exception ignored) {
        }
    }

    private void updateCount() {
        // A count of 0 or less hides the badge instead of showing a number.
        if (this.selectedCount > 0) {
            this.countView.setVisibility(0);
            this.countView.setText(String.valueOf(this.selectedCount));
            return;
        }
        this.countView.setVisibility(8);
    }

    /**
     * Runs both when the user finishes and when the dialog is dismissed. With no adapter yet,
     * neither the reset nor the keyboard hiding happens.
     */
    private void resetAdapter() {
        BaseDropDownAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.reset();
            KeyboardUtils.hideKeyboard(this.context, this.searchInput);
        }
    }

    public BaseDropDownAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onSelectionCountChanged(int count) {
        this.selectedCount = count;
        updateCount();
    }

    @Override
    public void onSelectionChanged() {
        setDoneVisible(true);
        setDoneEnabled(this.adapter.hasSelection());
    }

    @Override
    public void onOptionChosen() {
        setDoneVisible(false);
        onDoneClicked();
    }

    @Override
    public void onSubmit() {
        onDoneClicked();
    }

    @Override
    public void onRestartRequested() {
        onRestart();
    }

    @Override
    public void onDismissed() {
        resetAdapter();
    }

    /**
     * Receives the adapter's option list when the user finishes.
     */
    public interface OnOptionsSelectedListener {
        void onOptionsSelected(List<DropDownOption> list);
    }

    /**
     * Implemented by callers that load options themselves: onQueryChanged receives each change to
     * the search text, and onRetry receives each page request.
     */
    public interface SearchListener {
        void onQueryChanged(String query);

        void onRetry();
    }
}
