/*
 * Runs a search screen for activities. A search bar with mic and clear icons sits above a
 * container that holds either a suggestion fragment or a results fragment. A keyboard search
 * action, a picked suggestion or a voice result each reach submitSearch, which stores the query
 * and puts in a SearchResultsFragment whose arguments come from the intent extras read at
 * creation. That fragment reports its total back through onTotalCount, which shows the count bar,
 * the no-match layout or the offline layout. Clearing the bar, tapping it or retrying returns the
 * container to suggestions through setSearchActive.
 */
package com.brilerel.app.activity;

import android.content.Context;
import android.content.Intent;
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

import com.microsoft.identity.msal.R;

import java.util.ArrayList;
import java.util.Locale;

import common.AppUtils;
import common.BaseActivity;
import common.DrawableUtils;
import common.KeyboardUtils;
import common.SearchResultsFragment;
import common.SearchSuggestionFragment;
import common.StringResources;

public class ActivitySearchActivity extends BaseActivity implements SearchSuggestionFragment.OnQuerySelectedListener, SearchResultsFragment.OnTotalCountListener, SearchResultsFragment.OnResultListener {

    /**
     * Holds this activity so the anonymous listeners and the runnable can reach it.
     */
    private Context context;

    @BindView(R.id.activity_search_toolbar)
    Toolbar toolbar;

    @BindView(R.id.search_bar)
    EditText searchBar;

    @BindView(R.id.mic)
    ImageView mic;

    @BindView(R.id.search_toolbar_back_button)
    ImageView crossImage;

    @BindView(R.id.no_activity_found_layout)
    RelativeLayout noActivityFoundLayout;

    /**
     * These two are looked up inside noActivityFoundLayout in setupViews rather than bound, so
     * they stay null until setupViews runs.
     */
    private TextView noActivityFoundText;
    private Button noActivityFoundButton;

    @BindView(R.id.activity_search_count)
    TextView searchCount;

    @BindView(R.id.search_action_button)
    ImageView backButton;

    @BindView(R.id.activity_search_count_layout)
    RelativeLayout searchCountLayout;

    @BindView(R.id.search_activity_view)
    FrameLayout searchActivityView;

    @BindView(R.id.task_no_internet_layout)
    LinearLayout noInternetLayout;
    @BindView(R.id.task_try_again)
    Button noInternetTryAgainBtn;
    /**
     * The fragment last put into the container; instanceof checks on it decide what clearing,
     * retrying and forwarded results do.
     */
    private Fragment currentFragment;
    /**
     * The last submitted query, shown in the no-match message and passed to the results fragment;
     * readIntentExtras overwrites this initial value.
     */
    private String queryString = "";
    /**
     * The launch parameters below are copied from the intent once and forwarded unchanged into the
     * arguments of each results fragment.
     */
    private int eventCode;
    private int mode;
    private String smartViewId;
    private boolean isSmartView = false;
    private String activityFilterJson;
    private boolean isCancelledSalesActivity;

    @BindView(R.id.search_content_layout)
    RelativeLayout searchLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.activity_activity_search);
        // Must follow setContentView so the annotated fields can be found in the inflated layout,
        // since setupViews uses them straight away.
        ButterKnife.bind(this);

        // Extras are read before setupViews because loadSearchFragment, called from there, builds
        // its key from eventCode and smartViewId.
        readIntentExtras(getIntent());
        setupViews();

        showKeyboard(searchBar);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // Any results fragment that attaches gets this activity as its count and result listener;
        // suggestion fragments get their listener in loadSearchFragment instead.
        boolean isSearchFragment = fragment instanceof SearchResultsFragment;
        if (isSearchFragment) {
            SearchResultsFragment searchActivityFragmentCommon = (SearchResultsFragment) fragment;
            searchActivityFragmentCommon.setOnTotalCountListener(this);
            searchActivityFragmentCommon.setOnResultListener(this);
        }
    }


    private void setupViews() {
        noActivityFoundText = noActivityFoundLayout.findViewById(R.id.no_activity_found_text);
        noActivityFoundButton = noActivityFoundLayout.findViewById(R.id.search_again_button);

        searchBar.setHint(StringResources.getFormattedString(this, R.string.search_account,
                StringResources.getString(this, R.string.label_activities)));

        // Places the cursor after any text already in the bar.
        searchBar.setSelection(searchBar.getText().length());

        // The container starts with suggestions, even when a query arrives in the intent.
        loadSearchFragment();

        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    queryString = searchBar.getText().toString();
                    submitSearch(queryString);
                    return true;
                }
                return false;
            }
        });


        // Tapping the bar hides the offline and count views and brings back suggestions with the
        // clear icon rather than the mic.
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNoInternetVisible(false);
                setSearchActive(false);
                searchCountLayout.setVisibility(View.GONE);
                searchBar.requestFocus();
            }
        });


        mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Voice search is refused with a short toast while offline.
                if (AppUtils.isOffline(context)) {
                    Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                } else {
                    startVoiceSearch();
                }
            }
        });


        // crossImage acts as the clear button: it empties the text and query and returns to
        // suggestions, and setSearchActive(true) runs after setText so the mic icon wins over the
        // watcher's clear icon.
        crossImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBar.setText("");
                queryString = "";
                setSearchActive(true);
                searchCountLayout.setVisibility(View.GONE);
                searchBar.requestFocus();
                searchBar.setCursorVisible(true);
            }
        });


        // Hides the keyboard before closing the screen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseSearchFocus();
                finish();
            }
        });


        noActivityFoundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only acts while results are showing; it then hides the no-match layout, empties
                // the bar and restores suggestions.
                if (currentFragment instanceof SearchResultsFragment) {
                    noActivityFoundLayout.setVisibility(View.GONE);
                    searchBar.setText("");
                    setSearchActive(true);
                    searchBar.requestFocus();
                }
            }
        });

        textWatcher();

        // Swaps the bar background between a focused and an unfocused drawable.
        searchBar.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                searchLayout.setBackground(DrawableUtils.getDrawable(context, R.drawable.search_bar_rounded_black_rect_focused));
            } else {
                searchLayout.setBackground(DrawableUtils.getDrawable(context, R.drawable.search_bar_rounded_white_rect_grey_border_center));
            }
        });
    }

    private void textWatcher() {
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including the setText calls in submitSearch and the clear button,
                // shows the clear icon and asks for the keyboard again.
                updateMicAndCross(false);
                showKeyboard(searchBar);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Opens the soft keyboard only if the view accepted focus, as an implicit request.
     */
    private void showKeyboard(View view) {
        boolean isFocusRequested = view.requestFocus();
        if (isFocusRequested) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }

    }

    /**
     * Shows the keyboard through KeyboardUtils and drops any exception; it is called after
     * suggestions are restored from the results view.
     */
    private void ensureSetup() {
        try {
            KeyboardUtils.show(this);
        } catch (Exception e) {
            // Failures here are deliberately ignored.
        }
    }

    /**
     * Starts the platform speech recognizer with a free-form model, the default locale and a
     * prompt; request code 1 is matched in onActivityResult.
     */
    private void startVoiceSearch() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, StringResources.getString(this, R.string.please_speak_out));

        try {
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            // No activity is available to handle speech recognition.
            Toast.makeText(getApplicationContext(), StringResources.getString(this, R.string.device_not_supported_voice_search),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int request_code, int result_code, Intent data) {
        super.onActivityResult(request_code, result_code, data);

        // Only the first recognition candidate is submitted; a cancelled result or missing data
        // does nothing.
        if (request_code == 1) {
            if (result_code == RESULT_OK && data != null) {
                final ArrayList<String> voice_results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                submitSearch(voice_results.get(0));
            }
        }
    }

    private void submitSearch(String query_string) {
        // A blank query returns before any view changes; for example "  " trims to empty.
        if (query_string.trim().isEmpty()) {
            return;
        }

        releaseSearchFocus();

        mic.setVisibility(View.GONE);
        crossImage.setVisibility(View.VISIBLE);
        // While results show, the bar cannot take focus from touch and its focus is cleared;
        // setSearchActive turns touch focus back on.
        searchBar.setFocusableInTouchMode(false);
        searchBar.clearFocus();
        // The suggestion fragment hears of the query before the results fragment replaces it.
        if (currentFragment instanceof SearchSuggestionFragment) {
            ((SearchSuggestionFragment) currentFragment).onQuerySubmitted(query_string);
        }

        // The bar is set to the submitted text here, because a voice or suggestion query never
        // passed through it.
        searchBar.setText(query_string);
        queryString = query_string;
        // Runs after queryString is assigned, because the results fragment's arguments are built
        // from that field.
        loadFragmentWithArguments();
    }

    private void releaseSearchFocus() {
        try {
            KeyboardUtils.hideKeyboard(this, searchBar);
        } catch (Exception e) {
            // Failures here are deliberately ignored.
        }
    }

    /**
     * isSetMicIcon picks the mic (true) or the clear icon (false). Suggestions are reloaded only
     * when results are showing, so repeated calls while suggestions show keep the existing
     * fragment.
     */
    private void setSearchActive(boolean isSetMicIcon) {
        updateMicAndCross(isSetMicIcon);
        noActivityFoundLayout.setVisibility(View.GONE);
        searchActivityView.setVisibility(View.VISIBLE);

        if (currentFragment instanceof SearchResultsFragment) {
            loadSearchFragment();
            ensureSetup();
        }

        searchBar.setFocusableInTouchMode(true);
        searchBar.setCursorVisible(true);
    }

    private void updateMicAndCross(boolean isSetMicIcon) {
        if (isSetMicIcon) {
            crossImage.setVisibility(View.GONE);
            mic.setVisibility(View.VISIBLE);
        } else {
            crossImage.setVisibility(View.VISIBLE);
            mic.setVisibility(View.GONE);
        }
    }

    /**
     * A missing extra gives 0 or false for numbers and flags and null for strings.
     */
    private void readIntentExtras(Intent intent) {
        eventCode = intent.getIntExtra("eventCode", 0);
        activityFilterJson = intent.getStringExtra("activity_filter_json");
        isSmartView = intent.getBooleanExtra("isSmartView", false);
        mode = intent.getIntExtra("mode", 0);
        queryString = intent.getStringExtra("query_string");
        smartViewId = intent.getStringExtra("smart_view_id");
        isCancelledSalesActivity = intent.getBooleanExtra("isCancelledSalesActivity", false);
    }


    private void loadSearchFragment() {

        // The suggestion key is smartViewId placed before the event code; for example, smartViewId
        // "sv" with eventCode 12 gives "sv12", and with no smart view id the key is just "12".
        String eventCodeString = String.valueOf(eventCode);

        if (!TextUtils.isEmpty(smartViewId)) {
            eventCodeString = smartViewId + eventCodeString;
        }

        setNoInternetVisible(false);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        SearchSuggestionFragment fragment = SearchSuggestionFragment.newInstance(eventCodeString);
        fragment.setOnQuerySelectedListener(this);
        // currentFragment is set before the commit, so instanceof checks see the new fragment at
        // once.
        currentFragment = fragment;
        ft.replace(R.id.search_activity_view, fragment);
        ft.commit();
    }

    private void loadFragmentWithArguments() {

        setNoInternetVisible(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // This fragment's count and result listeners are attached in onAttachFragment.
        currentFragment = new SearchResultsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("eventCode", eventCode);
        arguments.putString("query_string", queryString);
        arguments.putInt("mode", mode);
        arguments.putString("smart_view_id", smartViewId);
        arguments.putBoolean("isSmartView", isSmartView);
        // isFromSearch is always true from this screen, and activity_filter_json is added only
        // when non-empty, so otherwise the key is absent.
        arguments.putBoolean("isFromSearch", true);
        if (!TextUtils.isEmpty(activityFilterJson)) {
            arguments.putString("activity_filter_json", activityFilterJson);
        }
        arguments.putBoolean("isCancelledSalesActivity", isCancelledSalesActivity);
        currentFragment.setArguments(arguments);
        ft.replace(R.id.search_activity_view, currentFragment);
        ft.commit();
    }

    @Override
    public void onQuerySelected(String query_string) {
        submitSearch(query_string);
    }

    @Override
    public void onTotalCount(final int totalCount) {
        // The UI changes are posted to the main thread, since the callback may arrive on another
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both 0 and -1 count as no results. Offline shows the retry layout; otherwise the
                // no-match message names the query. Either way the list and the count bar are
                // hidden.
                if (totalCount == 0 || totalCount == -1) {
                    if (AppUtils.isOffline(context)) {
                        setNoInternetVisible(true);
                        noActivityFoundLayout.setVisibility(View.GONE);
                    } else {
                        noActivityFoundText.setText(StringResources.getFormattedString(context, R.string.no_matching_activity_found, queryString));
                        noActivityFoundLayout.setVisibility(View.VISIBLE);
                    }
                    searchActivityView.setVisibility(View.GONE);
                    searchCountLayout.setVisibility(View.GONE);

                } else {
                    noActivityFoundLayout.setVisibility(View.GONE);
                    searchActivityView.setVisibility(View.VISIBLE);
                    // For example, a total of 7 shows "7 " followed by the activities_found
                    // string.
                    String searchCountString = totalCount + " " + StringResources.getString(context, R.string.activities_found);
                    searchCount.setText(searchCountString);
                    searchCountLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResultReceived(final int LAUNCH_MAIL_ACTIVITY, int i, Intent intent) {
        // Any forwarded result, whatever its codes, only refreshes the results fragment, and only
        // when one is showing.
        if (currentFragment instanceof SearchResultsFragment) {
            ((SearchResultsFragment) currentFragment).refresh();
        }
    }

    private void setNoInternetVisible(boolean value) {
        if (value) {
            noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            noInternetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Retry keeps the offline layout and shows a toast while still offline; once online it acts
     * like tapping the search bar.
     */
    @OnClick(R.id.task_try_again)
    void noInternetTryBtn() {
        if (AppUtils.isOffline(context)) {
            Toast.makeText(context, StringResources.getString(context, R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        } else {
            setNoInternetVisible(false);
            setSearchActive(false);
            searchCountLayout.setVisibility(View.GONE);
            searchBar.requestFocus();
        }
    }
}
