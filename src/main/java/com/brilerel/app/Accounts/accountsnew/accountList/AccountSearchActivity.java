/*
 * Runs an account search screen in which the user types or speaks a query and the screen swaps
 * between a suggestion fragment and an account-list fragment inside search_account_view. onCreate
 * reads the intent extras, wires the listeners and shows suggestions. Pressing the keyboard's
 * search key, getting a voice result or picking a suggestion all go through submitSearch, which
 * stores searchQuery and shows the list. The list fragment reports its result count back through
 * onAccountsCountLoaded, which shows either the empty-state panel or the count bar.
 * currentFragment records which fragment is showing, and resetSearch uses it to return to
 * suggestions.
 */
package com.brilerel.app.Accounts.accountsnew.accountList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.Accounts.accountsnew.accountList.actions.multi.factories.MultipleEntityActionAbstractFactory;
import com.brilerel.app.Accounts.accountsnew.accountList.actions.single.factories.SingleEntityActionAbstractFactory;
import com.brilerel.app.Accounts.accountsnew.accountList.factories.AccountAbstractFetcherFactory;
import com.brilerel.app.Accounts.accountsnew.accountList.fragments.AccountListFragment;
import com.brilerel.app.models.accounts.AccountType;
import com.microsoft.identity.msal.R;

import java.util.ArrayList;
import java.util.Locale;

import common.AccountSearchSuggestionFragment;
import common.AccountsCountListener;
import common.BaseActivity;
import common.DrawableUtils;
import common.KeyboardUtils;
import common.NetworkUtils;
import common.StringResources;

public class AccountSearchActivity extends BaseActivity implements AccountSearchSuggestionFragment.Listener, AccountsCountListener {
    private Context context;
    /**
     * Last submitted query. It starts empty, initFetcherFactory reads it when the list is built,
     * and the no-match message quotes it.
     */
    private String searchQuery = "";
    /**
     * advanceSearch, accountTypeId and filterString come from the intent and are passed unchanged
     * to the fetcher factory.
     */
    private String advanceSearch;
    @BindView(R.id.search_bar)
    EditText searchBar;
    @BindView(R.id.mic)
    ImageView mic;
    @BindView(R.id.search_cross)
    ImageView crossImage;
    @BindView(R.id.no_opportunity_layout)
    RelativeLayout noOpportunityFoundLayout;
    /**
     * retryButton and noOpportunityText live inside noOpportunityFoundLayout and are looked up in
     * setupListeners, not bound by annotation.
     */
    private Button retryButton;
    private TextView noOpportunityText;
    @BindView(R.id.search_count)
    TextView searchCount;
    @BindView(R.id.back_button)
    ImageView backButton;
    @BindView(R.id.search_count_layout)
    RelativeLayout searchCountLayout;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.search_account_view)
    FrameLayout searchAccountView;
    /**
     * The fragment most recently committed into search_account_view; it is assigned before each
     * commit.
     */
    private Fragment currentFragment;
    private AccountAbstractFetcherFactory fetcherFactory;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    private String accountTypeName;
    private AccountType accountType;
    private String accountTypeId;
    private String filterString;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.activity_account_search);
        // Binding must come before setupListeners, which uses the bound views. readIntentExtras
        // must also run first, because the hint and the suggestion fragment both use
        // accountTypeName.
        ButterKnife.bind(this);
        readIntentExtras(getIntent());
        setupListeners();
        showKeyboard(this.searchBar);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Every attached list fragment is registered, so count callbacks also arrive for fragments
        // the system re-attaches.
        if(fragment instanceof AccountListFragment) ((AccountListFragment)fragment).setAccountsCountListener(this);
    }

    private void setupListeners() {
        this.noOpportunityText = noOpportunityFoundLayout.findViewById(R.id.text1);
        this.retryButton = noOpportunityFoundLayout.findViewById(R.id.btnRetry);
        searchBar.setHint(StringResources.getFormattedString(this, R.string.search_account, accountTypeName));
        // Puts the cursor after any existing text.
        searchBar.setSelection(searchBar.getText().length());
        showSearchFragment();

        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchQuery = searchBar.getText().toString();
                    submitSearch(searchQuery);
                    return true;
                }
                return false;

            }
        });


        // Tapping the bar goes back to suggestions and keeps the cross icon; resetSearch(false)
        // leads to updateIcons(false). After submitSearch the bar is not focusable in touch mode,
        // so a tap arrives here as a click, and resetSearch makes it focusable again.
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetSearch(false);
                searchCountLayout.setVisibility(View.GONE);
                searchBar.requestFocus();
            }
        });

        mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isOffline(context)) {

                    Toast.makeText(context, R.string.not_connected_internet, Toast.LENGTH_SHORT).show();
                } else
                    startVoiceSearch();
            }
        });

        crossImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is cleared before resetSearch(true). Clearing fires onTextChanged,
                // which shows the cross, and resetSearch then switches to the mic; in the reverse
                // order the cross would be left visible.
                searchBar.setText("");
                searchQuery = "";
                resetSearch(true);
                searchCountLayout.setVisibility(View.GONE);
                searchBar.requestFocus();
                searchBar.setCursorVisible(true);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                finish();
            }
        });

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry only acts while the list is showing; it clears the text and returns to
                // suggestions with the mic visible.
                if (currentFragment instanceof AccountListFragment) {
                    noOpportunityFoundLayout.setVisibility(View.GONE);
                    searchBar.setText("");
                    resetSearch(true);
                    searchBar.requestFocus();
                }
            }
        });

        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit, even one that empties the bar, shows the cross and hides the mic.
                updateIcons(false);
                showKeyboard(searchBar);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        // highlight the search bar background while it has focus
        searchBar.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                searchLayout.setBackground(DrawableUtils.getDrawable(context, R.drawable.search_bar_rounded_black_rect_focused));
            } else {
                searchLayout.setBackground(DrawableUtils.getDrawable(context, R.drawable.search_bar_rounded_white_rect_grey_border_center));
            }
        });
    }

    private void showKeyboard(View view) {
        // The soft keyboard is only requested if the view actually takes focus.
        if (view.requestFocus()) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeyboardSafely() {
        try {
            KeyboardUtils.hideKeyboard(this);
        } catch (Exception e) {

        }
    }

    private void startVoiceSearch() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, StringResources.getString( this, R.string.please_speak_out));
        try {
            // Request code 1 is the one onActivityResult checks. When no app can handle speech
            // recognition the call throws, and the toast is shown instead.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), StringResources.getString( this, R.string.device_not_supported_voice_search), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first recognition result is used as the query.
            String recognisedSearchQuery = result.get(0);
            submitSearch(recognisedSearchQuery);
        }
        // Every result, voice or not, is also forwarded to the current fragment.
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    private void submitSearch(String queryText) {
        // return if search query is empty
        if (queryText.trim().isEmpty()) {
            return;
        }
        hideKeyboard();
        this.mic.setVisibility(View.GONE);
        this.crossImage.setVisibility(View.VISIBLE);
        // Turning off touch focus lets the next tap reach the bar's click listener, which restores
        // the suggestions.
        searchBar.setFocusableInTouchMode(false);
        searchBar.clearFocus();
        // The suggestion fragment receives the query before showAccountList replaces it.
        if (currentFragment instanceof AccountSearchSuggestionFragment) {
            ((AccountSearchSuggestionFragment) currentFragment).updateSearchQuery(queryText);
        }
        // Setting the text fires the text watcher, which keeps the cross visible.
        searchBar.setText(queryText);
        // searchQuery must be set before showAccountList, because initFetcherFactory reads it
        // there.
        searchQuery = queryText;
        showAccountList();

    }

    private void hideKeyboard() {
        try {
            KeyboardUtils.hideKeyboard(this, searchBar); //hide keyboard
        } catch (Exception ignored) {
        }
    }

    private void resetSearch(boolean resetFilters) {
        // true shows the mic (used after clearing), false shows the cross (used while the text is
        // kept).
        updateIcons(resetFilters);
        noOpportunityFoundLayout.setVisibility(View.GONE);
        searchAccountView.setVisibility(View.VISIBLE);
        // The suggestion fragment is only recreated when the list is showing, so repeated taps on
        // the bar do not rebuild it.
        if (currentFragment instanceof AccountListFragment) {
            showSearchFragment();
            hideKeyboardSafely();
        }
        searchBar.setFocusableInTouchMode(true);
        searchBar.setCursorVisible(true);
    }

    private void updateIcons(boolean shouldShowMic) {
        if (shouldShowMic) {
            crossImage.setVisibility(View.GONE);
            mic.setVisibility(View.VISIBLE);
        } else {
            crossImage.setVisibility(View.VISIBLE);
            mic.setVisibility(View.GONE);
        }
    }

    private void readIntentExtras(Intent intent) {

        advanceSearch = intent.getStringExtra("advanceSearch");
        accountTypeName = intent.getStringExtra("accountTypeName");
        accountType = intent.getParcelableExtra("accountType");
        accountTypeId = intent.getStringExtra("accountTypeId");
        filterString = intent.getStringExtra("filterString");
    }

    private void showSearchFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A new suggestion fragment is created and replaces whatever was in the container.
        AccountSearchSuggestionFragment fragmentToLoad = AccountSearchSuggestionFragment.newInstance(accountTypeName);
        fragmentToLoad.setListener(this);
        currentFragment = fragmentToLoad;
        fragmentTransaction.replace(R.id.search_account_view, fragmentToLoad);
        fragmentTransaction.commit();
    }

    private void showAccountList() {
        // When offline, only a toast is shown and the current fragment stays, although
        // submitSearch has already switched the icons and cleared focus.
        if (NetworkUtils.isOffline(this)) {
            Toast.makeText(this, StringResources.getString( this, R.string.not_connected_internet), Toast.LENGTH_LONG).show();
        } else {
            // The factory is rebuilt on each search so that it holds the current searchQuery.
            initFetcherFactory();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            AccountListFragment accountListFragment = AccountListFragment.newInstance(fetcherFactory, accountType,
                    new SingleEntityActionAbstractFactory(),
                    new MultipleEntityActionAbstractFactory(),
                    false);
            currentFragment = accountListFragment;
            fragmentTransaction.replace(R.id.search_account_view, accountListFragment);
            fragmentTransaction.commit();
        }

    }

    @Override
    public void onAccountSelected(String accountName) {
        // Choosing a suggestion follows the same path as typing a query and pressing search.
        submitSearch(accountName);
    }

    private void initFetcherFactory() {
        fetcherFactory = new AccountAbstractFetcherFactory(o.AccountListActivity.ACCOUNT_SEARCH, accountTypeId, filterString, advanceSearch, searchQuery);
    }

    @Override
    public void onAccountsCountLoaded(final long accountsCount) {
        // Zero hides the results and shows the no-match text with the query. Any other count, for
        // example 12, shows the results and the text "12 " followed by the accounts_found string.
        if(accountsCount == 0){
            noOpportunityText.setText(StringResources.getFormattedString(this, R.string.no_matching_account_found, searchQuery));
            noOpportunityFoundLayout.setVisibility(View.VISIBLE);
            searchAccountView.setVisibility(View.GONE);
            searchCountLayout.setVisibility(View.GONE);
        } else {
            noOpportunityFoundLayout.setVisibility(View.GONE);
            searchAccountView.setVisibility(View.VISIBLE);
            String count = accountsCount + " "  + StringResources.getString( this,R.string.accounts_found);
            searchCount.setText(count);
            searchCountLayout.setVisibility(View.VISIBLE);
        }
    }
}
