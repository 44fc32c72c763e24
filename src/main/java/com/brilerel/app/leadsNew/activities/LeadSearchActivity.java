/*
 * Runs a search screen for prospects where the user types or speaks a query, sees suggestions
 * while editing, and gets a list of matching prospects once a query is submitted. The container
 * holds either a SearchSuggestionFragment or a LeadListFragment, and currentFragment records which
 * one, so many handlers branch on its type. Queries from the keyboard's search action, a picked
 * suggestion or speech results all go through performSearch, which stores searchQuery before
 * showLeadListFragment builds a fetcher from searchQuery, filter and the smart view taken from the
 * intent extras. The list fragment reports back through onCountChanged and onError, which switch
 * between the count, no-result and no-internet layouts. A connectivity receiver registered from
 * onResume to onPause rebuilds the fetcher and reloads the list when the network state changes.
 */
package com.brilerel.app.leadsNew.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;
import com.brilerel.app.leadsNew.actions.LeadActionFactory;
import com.brilerel.app.leadsNew.fetchers.LeadFetcherFactory;
import com.brilerel.app.leadsNew.helpers.LeadListConfiguration;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.smartViews.Tabs;

import java.util.ArrayList;
import java.util.Locale;

import common.AppUtils;
import common.BaseActivity;
import common.DrawableLoader;
import common.EntityLabels;
import common.FetcherFactory;
import common.KeyboardUtils;
import app.BaseApplication;
import common.LabelForm;
import common.LeadListFragment;
import core.LoginDetailsStore;
import o.LeadActionType;
import o.LeadType;
import common.MessageBar;
import o.PreferenceStore;
import o.ResourceHelper;
import common.SearchSuggestionFragment;
import common.SmartViewFilterBuilder;

/**
 * Listens to the suggestion fragment for chosen queries and to the list fragment for result counts
 * and load errors; both fragments are created with this activity as their listener.
 */
public class LeadSearchActivity extends BaseActivity implements SearchSuggestionFragment.OnQuerySelectedListener,
        LeadListFragment.CountListener, LeadListFragment.ErrorListener {
    private Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_button)
    ImageView backButton;
    @BindView(R.id.mic)
    ImageView mic;
    @BindView(R.id.crossImage)
    ImageView crossImage;
    @BindView(R.id.search_bar)
    EditText searchBar;
    /**
     * Because this is a compile-time constant it can serve as a case label in onActivityResult,
     * where result code 1 on this request reloads the shown list.
     */
    private final int refreshRequestCode = 1;
    @BindView(R.id.search_again)
    Button searchAgain;
    @BindView(R.id.searched_lead_view)
    FrameLayout searchedLeadView;
    @BindView(R.id.no_lead_found_layout)
    RelativeLayout noLeadFoundLayout;
    @BindView(R.id.no_result_found)
    TextView noResultFound;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView((R.id.search_count))
    TextView searchCount;
    @BindView(R.id.search_count_layout)
    RelativeLayout searchCountLayout;
    private FetcherFactory<Prospect> leadFetcher;
    private Fragment currentFragment;
    /**
     * The query sent to each fetcher; the cross button resets it to empty, and performSearch sets
     * it on each accepted search.
     */
    private String searchQuery = "";
    private boolean isSmartView = false;
    private LeadActionType leadActionType;
    private Tabs smartView;
    private LeadType fetcherType;
    @BindView(R.id.no_internet_layout)
    LinearLayout noInternetLayout;
    @BindView(R.id.no_internet_try_again)
    Button noInternetTryAgainBtn;
    /**
     * Set in onResume so that the broadcast delivered right after registering does not reach the
     * final refresh in the receiver.
     */
    private boolean skipNextConnectivityEvent = false;
    private MessageBar messageBar;
    /**
     * Starts as the intent's filter extra, which may be null; for smart views
     * resetFilterIfSmartView reassigns it each time a fetcher is built.
     */
    private String filter = "";
    /**
     * Tracks whether the last connectivity event saw an active network, so a drop to offline can
     * be told apart from staying offline.
     */
    private boolean wasOnline = false;

    /**
     * readIntentExtras must run before showListFragment, because the suggestion key is built from
     * fetcherType; the views must be bound before setupSearchBar touches them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_search);
        context = this;
        ButterKnife.bind(this);
        Intent intent = getIntent();
        readIntentExtras(intent);
        setupSearchBar();
        showListFragment();
        showKeyboard(searchBar);
    }

    private void setupSearchBar(){
        searchBar.setHint(ResourceHelper.getString(this, R.string.type_prospect_name, EntityLabels.getLabel(context, LabelForm.Default)));
        searchBar.setSelection(searchBar.getText().length());
        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionKey, KeyEvent event) {
                // Only the keyboard's search action submits; returning false for other actions
                // leaves them to the default handling.
                if (actionKey == EditorInfo.IME_ACTION_SEARCH) {
                    searchQuery = searchBar.getText().toString();
                    performSearch(searchQuery);
                    return true;
                }
                return false;
            }
        });


        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, even one that empties the bar, swaps the mic for the cross and keeps
                // the keyboard up.
                setMicVisible(false);
                showKeyboard(searchBar);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchBar.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                searchLayout.setBackground(DrawableLoader.loadDrawable(context, R.drawable.search_background_focussed));
            } else {
                searchLayout.setBackground(DrawableLoader.loadDrawable(context, R.drawable.search_background_not_focussed));
            }
        });
        // Setup of the bar also decides whether the message bar for the missed-call template
        // preference is shown.
        showMissedCallPrompt();
    }
    /**
     * Returns from results to editing: updateSearchState(false) keeps the cross visible and, when
     * the list is shown, puts the suggestions back.
     */
    @OnClick
    void onSearchBarClicked() {
        setNoInternetVisible(false);
        updateSearchState(false);
        searchCountLayout.setVisibility(View.GONE);
        searchBar.requestFocus();
    }

    @OnClick
    void onMicClicked() {
        boolean isOffline = AppUtils.isOffline(context);
        // Voice search is refused only for the dashlet list while offline; every other case
        // launches the recognizer.
        if (isOffline && fetcherType == LeadType.DASHLET_LEAD) {
            Toast.makeText(context, ResourceHelper.getString(context, R.string.no_voice_search_in_my_tasks), Toast.LENGTH_SHORT).show();
        } else {
            startVoiceSearch();
        }
    }

    @OnClick
    void onCrossImageClicked() {
        setNoInternetVisible(false);
        searchBar.setText("");
        searchQuery = "";
        updateSearchState(true);
        searchCountLayout.setVisibility(View.GONE);
        searchBar.requestFocus();
        searchBar.setCursorVisible(true);
    }

    @OnClick
    void onBackButtonPresses() {
        hideSearchKeyboard();
        finish();
    }

    /**
     * Only acts while the result list is in the container; from the suggestion screen the button
     * does nothing.
     */
    @OnClick
    void searchAgain() {
        if (currentFragment instanceof LeadListFragment) {
            noLeadFoundLayout.setVisibility(View.GONE);
            searchBar.setText("");
            updateSearchState(true);
            searchBar.requestFocus();
        }
    }

    /**
     * The keyboard is requested only if the view actually took focus; SHOW_IMPLICIT lets the
     * system decline to show it.
     */
    private void showKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeyboard() {
        try {
            KeyboardUtils.hideKeyboard(this);
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * Request code 3 is matched in onActivityResult, which submits the first recognized string. If
     * no app handles the intent, the thrown exception is caught and a toast is shown instead.
     */
    private void startVoiceSearch() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, ResourceHelper.getString(this, R.string.speak_to_search_update_lead));
        try {
            startActivityForResult(intent, 3);
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), ResourceHelper.getString(this, R.string.voice_recognition_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Blank queries are dropped, but the untrimmed text is what gets stored and searched: "  acme
     * " passes the check and is sent with its spaces.
     */
    private void performSearch(String query) {
        String trimmedQuery = query.trim();
        if (trimmedQuery.isEmpty()){
           return;
        }
        hideSearchKeyboard();
        mic.setVisibility(View.GONE);
        crossImage.setVisibility(View.VISIBLE);
        // Turning off touch focus keeps a tap from reopening editing until updateSearchState turns
        // it back on.
        searchBar.setFocusableInTouchMode(false);
        searchBar.clearFocus();
        // The suggestion fragment is told about the query before it is replaced by the list.
        if (currentFragment instanceof SearchSuggestionFragment) {
            ((SearchSuggestionFragment) currentFragment).onQuerySubmitted(query);
        }
        searchBar.setText(query);
        searchQuery = query;
        showLeadListFragment();
    }

    private void hideSearchKeyboard() {
        try {
            KeyboardUtils.hideKeyboard(this, searchBar);
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * The flag picks mic (true) or cross (false). When results are shown they are replaced by
     * fresh suggestions, and the bar regains the touch focus that performSearch removed.
     */
    private void updateSearchState(boolean visible) {
        setMicVisible(visible);
        noLeadFoundLayout.setVisibility(View.GONE);
        searchedLeadView.setVisibility(View.VISIBLE);
        if (currentFragment instanceof LeadListFragment) {
            showListFragment();
            hideKeyboard();
        }
        searchBar.setFocusableInTouchMode(true);
        searchBar.setCursorVisible(true);
    }

    private void setMicVisible(boolean visible) {
        if (visible) {
            crossImage.setVisibility(View.GONE);
            mic.setVisibility(View.VISIBLE);
        } else {
            crossImage.setVisibility(View.VISIBLE);
            mic.setVisibility(View.GONE);
        }
    }

    /**
     * Enum.valueOf throws if the leadActionType or fetcherType extra is missing or names no
     * constant, so callers must supply both.
     */
    private void readIntentExtras(Intent intent) {
        isSmartView = intent.getBooleanExtra("isSmartView", false);
        String fetcherTypeString = intent.getStringExtra("fetcherType");
        leadActionType = LeadActionType.valueOf(intent.getStringExtra("leadActionType"));
        fetcherType = LeadType.valueOf(fetcherTypeString);
        smartView = intent.getParcelableExtra("smartView");
        filter = intent.getStringExtra("filter");
    }

    /**
     * Builds the suggestion key from the list type plus the smart view title; for SMART_VIEW_LEAD
     * with title "Hot" it becomes "SMART_VIEW_LEAD_LISTHot". Each call creates a new fragment that
     * replaces whatever the container holds.
     */
    private void showListFragment() {
        String fragmentType = fetcherType.toString() + "_LIST";
        if (smartView != null && !TextUtils.isEmpty(smartView.getTabConfiguration().getTitle())) {
            fragmentType = fragmentType + smartView.getTabConfiguration().getTitle();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SearchSuggestionFragment searchResultsFragment = SearchSuggestionFragment.newInstance(fragmentType);
        searchResultsFragment.setOnQuerySelectedListener(this);
        currentFragment = searchResultsFragment;
        transaction.replace(R.id.container, searchResultsFragment);
        transaction.commit();
    }

    /**
     * A new fetcher is built for every submission, so the list always uses the current searchQuery
     * and filter.
     */
    private void showLeadListFragment() {
        setNoInternetVisible(false);
        createFetcher();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        currentFragment = LeadListFragment.newInstance(leadFetcher, buildActionFactory(), this, this,
                buildListConfiguration(), false);
        transaction.replace(R.id.container, currentFragment);
        transaction.commit();
    }

    /**
     * The smart view title is passed only when the type is SMART_VIEW_LEAD and a smart view was
     * supplied; otherwise it is null.
     */
    private LeadActionFactory buildActionFactory() {
        if (fetcherType == LeadType.SMART_VIEW_LEAD && smartView != null) {
            return new LeadActionFactory(leadActionType, smartView.getTabConfiguration().getTitle());
        } else {
            return new LeadActionFactory(leadActionType, null);
        }
    }

    /**
     * The branch depends on whether smartView is non-null, not on fetcherType: any supplied smart
     * view forces SMART_VIEW_LEAD and adds the filter built for its title, while the other branch
     * uses fetcherType with empty strings.
     */
    private void createFetcher() {

        resetFilterIfSmartView();
        if (smartView != null) {
            leadFetcher = new LeadFetcherFactory(((BaseApplication) context.getApplicationContext()).getService(),
                    LeadType.SMART_VIEW_LEAD, searchQuery, filter, smartView.getTabConfiguration().getTitle(), "", new SmartViewFilterBuilder().build(context, smartView.getTabConfiguration().getTitle()));
        } else {
            leadFetcher = new LeadFetcherFactory(((BaseApplication) context.getApplicationContext()).getService(),
                    (fetcherType), searchQuery, filter, "", "");
        }
    }

    /**
     * For smart views the filter is emptied while offline and read again from the intent while
     * online, so coming back online brings the original filter back.
     */
    private void resetFilterIfSmartView(){
        if(fetcherType == LeadType.SMART_VIEW_LEAD){
            if(AppUtils.isOffline(context)){
                filter = "";
            } else {
                filter = getIntent().getStringExtra("filter");
            }
        }
    }

    /**
     * Plain LEAD lists get both flags; every other type gets flag A plus the smart view title as
     * text, or null when there is no smart view.
     */
    private LeadListConfiguration buildListConfiguration() {
        if (fetcherType == LeadType.LEAD) {
            return new LeadListConfiguration.Builder().setFlagA(true).setFlagB(true).build();
        } else {
            return new LeadListConfiguration.Builder().setFlagA(true).setText(smartView!=null?smartView.getTabConfiguration().getTitle():null).build();
        }
    }

    /**
     * Shown only when the stored value is exactly "True"; case 10 of onActivityResult sets it to
     * "False", which stops the prompt from appearing again.
     */
    private void showMissedCallPrompt() {
        PreferenceStore preferences = new PreferenceStore(context, "SMS_TEMPLATE");
        if (preferences.getString("showDialogForMissedCallTemplateSelection").equals("True")) {
            LoginDetailsStore accountInfo = LoginDetailsStore.getInstance();
            accountInfo.loadFromPreferences(context);
            String message = String.format(getString(R.string.DateInterchangeFormat), accountInfo.getUserName());
            messageBar = new MessageBar(context, ResourceHelper.getString(context, R.string.btn_enable), message, 10);
            messageBar.show();
        }
    }

    /**
     * Always rebuilds the fetcher, but only a shown list receives it and reloads; while
     * suggestions are shown, nothing else changes.
     */
    private void refreshList() {
        setNoInternetVisible(false);
        createFetcher();
        if (currentFragment instanceof LeadListFragment) {
            ((LeadListFragment) currentFragment).setFetcher(leadFetcher);
            ((LeadListFragment) currentFragment).loadLeads(true, false);
        }
    }

    /**
     * After any of the cases below, every result is also passed on to the current fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case (refreshRequestCode):
                if (resultCode == 1) {
                    if (currentFragment instanceof LeadListFragment) {
                        ((LeadListFragment) currentFragment).loadLeads(true, false);
                    }
                }
                break;
            case (10):
                // Result code 10 on request 10 closes the message bar, stores "False" for the
                // prompt preference and tells the user with a toast.
                if (resultCode == 10) {
                    messageBar.dismiss();
                    PreferenceStore preferences = new PreferenceStore(context, "SMS_TEMPLATE");
                    preferences.putString("showDialogForMissedCallTemplateSelection", "False");
                    AppUtils.saveValue(context, "true");
                    Toast.makeText(context, ResourceHelper.getString(context, R.string.you_can_enable), Toast.LENGTH_SHORT).show();

                }
                break;
            case (3):
                // Only the first recognition result is used, and performSearch still drops it if
                // it is blank.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> speechResult =
                            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // This local hides the field; performSearch writes the value into the field
                    // itself.
                    String searchQuery = speechResult.get(0);
                    performSearch(searchQuery);
                }
                break;
            default:
                break;

        }
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onQuerySelected(String query) {
        performSearch(query);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before registering so that it is already true when the first event
        // arrives.
        skipNextConnectivityEvent = true;
        context.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause() {
        // Unregistering here matches the registration in onResume; the receiver is only active
        // while the activity is resumed.
        context.unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            // No active network counts as offline.
            if (activeNetInfo == null) {
                // A drop from online refreshes here and then again at the end unless this is the
                // skipped first event, so an ordinary drop refreshes twice.
                if(wasOnline){
                    wasOnline = false;
                    refreshList();
                }
                BaseApplication.networkUp = false;
            } else {
                BaseApplication.networkDown = false;
                wasOnline = true;
            }
            // The first event after registering only reports the current state
            if (skipNextConnectivityEvent) {
                skipNextConnectivityEvent = false;
                return;
            }
            refreshList();
        }
    };

    /**
     * A count of zero shows the no-internet layout for the offline dashlet list and the no-result
     * message with the query otherwise; a count of 12 shows "12 " followed by the found string and
     * hides the empty-state layouts.
     */
    @Override
    public void onCountChanged(long count) {
        setNoInternetVisible(false);
        if (count == 0) {
            boolean isOffline = AppUtils.isOffline(context);
            if (isOffline && fetcherType == LeadType.DASHLET_LEAD) {
                setNoInternetVisible(true);
            } else {
                noResultFound.setText(ResourceHelper.getString(this, R.string.no_search_results, searchQuery));
                noLeadFoundLayout.setVisibility(View.VISIBLE);
            }
            searchedLeadView.setVisibility(View.GONE);
            searchCountLayout.setVisibility(View.GONE);
        } else {
            noLeadFoundLayout.setVisibility(View.GONE);
            searchedLeadView.setVisibility(View.VISIBLE);
            String foundResult = count + " " + ResourceHelper.getString(this, R.string.found);
            searchCount.setText(foundResult);
            searchCountLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes only when online; offline it shows a toast and leaves the screen unchanged.
     */
    @OnClick
    void noInternetTryBtn() {
        if (AppUtils.isOffline(context)) {
            Toast.makeText(context, ResourceHelper.getString(context, R.string.no_voice_search_in_my_tasks), Toast.LENGTH_SHORT).show();
        } else {
            refreshList();
        }
    }

    private void setNoInternetVisible(boolean isShown) {
        if (isShown) {
            noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            noInternetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Offline, a generic load error naming the entity is shown; online, the fragment's own message
     * is shown.
     */
    @Override
    public void onError(int resId, String errorMessage) {
        if (AppUtils.isOffline(context)) {
            Toast.makeText(context,
                    ResourceHelper.getString(context, R.string.error_loading_prospects, EntityLabels.getName(context, LabelForm.Default)), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A released menu key is consumed without action, and any exception from the default dispatch
     * is swallowed and counted as handled.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = false;

        int keyCode = event.getKeyCode();
        int action = event.getAction();

        if (keyCode == KeyEvent.KEYCODE_MENU && action == KeyEvent.ACTION_UP) {
            /* Do nothing */
            handled = true;
        } else {
            try {
                handled = super.dispatchKeyEvent(event);
            } catch (Exception ex) {
                handled = true;
            }
        }

        return handled;
    }
}
