/*
 * Drives a search screen: onCreate binds the views, reads the intent extras, shows a suggestion
 * fragment and raises the keyboard. A query can come from the keyboard's search action, a chosen
 * suggestion or voice recognition, and every path ends in performSearch. performSearch stores the
 * query and, when online, replaces the suggestion fragment in the shared container with a result
 * list fragment built from a fresh fetcher factory. The activity passes itself into that list
 * fragment and implements the count callback, which switches between the no-result layout and the
 * count banner. The currentFragment field records which fragment holds the container, and it
 * decides what clearing and activity results do.
 */
package com.brilerel.app.opportunity.list;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.opportunity.list.factories.AbstractOpportunityListFetcherFactory;
import com.microsoft.identity.msal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import common.BaseActivity;
import common.FetcherType;
import common.KeyboardUtils;
import common.NetworkUtils;
import common.SearchSuggestionFragment;
import common.StringResources;
import core.FetcherFactory;
import core.CardViewType;
import o.OpportunityCountListener;
import o.OpportunityTypeRepository;
import o.OpportunityTypeSettings;
import o.SharedFilters;
import o.SortMappings;

/**
 * <p>
 * Activity for the opportunities search.
 * </p>
 *
 */
public class OpportunitySearchActivity extends BaseActivity implements SearchSuggestionFragment.OnQuerySelectedListener, OpportunityCountListener {

	@BindView(R.id.activity_search_toolbar)
	Toolbar toolbar;

	@BindView(R.id.search_bar)
	EditText searchBar;

	@BindView(R.id.mic)
	ImageView mic;

	/**
	 * Bound to the search_toolbar_back_button id, but it acts as the clear control: clicking it
	 * empties the query and it swaps visibility with the mic.
	 */
	@BindView(R.id.search_toolbar_back_button)
	ImageView crossImage;

	/**
	 * Shown when the first page reports no results; its text view and button are looked up inside
	 * it in setupViews.
	 */
	@BindView(R.id.no_activity_found_layout)
	RelativeLayout noOpportunityFoundLayout;

	@BindView(R.id.activity_search_count)
	TextView searchCount;

	@BindView(R.id.search_action_button)
	ImageView backButton;

	@BindView(R.id.activity_search_count_layout)
	RelativeLayout searchCountLayout;

	/**
	 * Container that both the suggestion fragment and the result fragment replace in turn.
	 */
	@BindView(R.id.search_activity_view)
	FrameLayout searchOpportunityView;

	@BindView(R.id.search_content_layout)
	RelativeLayout searchLayout;

	/**
	 * Null until setupViews finds it inside the no-result layout.
	 */
	private Button clearButton;

	/**
	 * Last submitted query, read by createFetcher and by the no-result message; the cross button
	 * resets it to empty.
	 */
	private String query = "";

	private TextView noOpportunityText;

	private Context context;

	/**
	 * Defaults to 0 when the extra is missing; it is turned into a string for the fetcher factory
	 * and the settings lookup.
	 */
	private int eventCode;

	// can be null
	private String filterPostData;
	/**
	 * Null when the extra is absent; it is passed to both fragments.
	 */
	private String opportunityTypeName;

	private String smartViewId;
	/**
	 * Rebuilt by createFetcher on every search made while online.
	 */
	private FetcherFactory<HashMap<String, String>> listFetcher;

	private String salesGroup;

	/**
	 * Chooses between the smart view fetcher and the plain search fetcher.
	 */
	private boolean isSmartView = false;

	/**
	 * Whichever fragment last replaced the container; it is set first by the showListFragment call
	 * in setupViews.
	 */
	private Fragment currentFragment;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;

		setContentView(R.layout.activity_activity_search);

		// Binding must come before setupViews, which dereferences the bound views.
		ButterKnife.bind(this);

		// Extras are read before setupViews because showListFragment needs opportunityTypeName.
		readIntentExtras(getIntent());

		setupViews();

		showKeyboard(searchBar);
	}

	/**
	 * Setting up the onclick listeners of all the interactive views
	 */
	private void setupViews() {
		noOpportunityText = noOpportunityFoundLayout.findViewById(R.id.no_activity_found_text);
		clearButton = noOpportunityFoundLayout.findViewById(R.id.search_again_button);

		searchBar.setHint(StringResources.get(this, R.string.search_opportunity_hint));
		// Puts the cursor after any text already in the bar.
		searchBar.setSelection(searchBar.getText().length());
		showListFragment();

		searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
				boolean handled = false;
                // Only the search action is consumed; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    query = searchBar.getText().toString();
					performSearch(query);
                    handled = true;
                }
                return handled;
			}
		});

		// After a search, performSearch turns off focus on touch, so a tap reaches this listener;
		// it then makes the bar editable again and hides the count.
		searchBar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activateSearch(false);
				searchCountLayout.setVisibility(View.GONE);
				searchBar.requestFocus();
			}
		});

		mic.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				 if(NetworkUtils.isOffline(context)) {

					 Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();

				 } else {
					 startVoiceSearch();
				 }
			}
		});

		// setText("") fires the text watcher, which shows the cross; activateSearch(true) then
		// runs after it, so the mic ends up visible.
		crossImage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				searchBar.setText("");
				query = "";
				activateSearch(true);
				searchCountLayout.setVisibility(View.GONE);
				searchBar.requestFocus();
				searchBar.setCursorVisible(true);
			}

		});

		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				hideKeyboard();
				finish();
			}
		});

		clearButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Acts only while results are shown; activateSearch then puts the suggestion
				// fragment back.
				if(currentFragment instanceof OpportunityListFragment) {
					noOpportunityFoundLayout.setVisibility(View.GONE);
					searchBar.setText("");
					activateSearch(true);
					searchBar.requestFocus();
				}
			}
		});

		searchBar.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Fires on every text change, including the setText calls in performSearch and the
				// clear handlers, so the cross appears whenever text is edited.
				toggleMicAndCross(false);
				showKeyboard(searchBar);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		searchBar.setOnFocusChangeListener((v, hasFocus) -> {
			if (hasFocus) {
				searchLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.search_bar_rounded_black_rect_focused));
			} else {
				searchLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.search_bar_rounded_white_rect_grey_border_center));
			}
		});
	}

	/**
	 * The soft keyboard is requested only if the view actually takes focus.
	 */
	private void showKeyboard(View view) {
		if(view.requestFocus()) {
			InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT);
		}

	}


	/**
	 * Shows the keyboard through KeyboardUtils and ignores any exception it throws.
	 */
	private void clearPendingState() {
		try {
			KeyboardUtils.show(this);

		} catch(Exception e) {}
	}

	private void startVoiceSearch() {
		/*
		 * Intent to start user's built-in audio recognizer
		 */

		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

		// Configure the intent.
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
		intent.putExtra(RecognizerIntent.EXTRA_PROMPT, StringResources.get(this, R.string.please_speak_out));

		try {
			// Request code 1 is matched in onActivityResult; if no recognizer activity can be
			// started, the catch shows a toast instead.
			startActivityForResult(intent, 1);
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), StringResources.get(this, R.string.device_not_supported_voice_search), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only the voice request and uses the first recognition result as the query.
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			// Get and assign the value to EditText
			ArrayList<String> voiceSearchList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			performSearch(voiceSearchList.get(0));
		}
		// Every result is also forwarded to whichever fragment currently holds the container.
		currentFragment.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Runs a search for the given query and shows its results
	 */
	private void performSearch(String query) {
		// A blank query is ignored, e.g. "   " trims to empty and nothing on screen changes.
		if (query.trim().isEmpty()) {
			return;
		}

		hideKeyboard();
		mic.setVisibility(View.GONE);
		crossImage.setVisibility(View.VISIBLE);
		// Turning off focus on touch lets the next tap reach the bar's click listener, which
		// re-enables editing.
		searchBar.setFocusableInTouchMode(false);
		searchBar.clearFocus();
		
		// The suggestion fragment hears about the submitted query before showResults replaces it.
		if(currentFragment instanceof SearchSuggestionFragment) {
			((SearchSuggestionFragment) currentFragment).onQuerySubmitted(query);
		}

		searchBar.setText(query);
		// Stored before showResults because createFetcher reads the field rather than the
		// parameter.
		this.query = query;
		showResults();
	}

	private void hideKeyboard() {
		/*
		  Hide the keyboard
		 */

		try {
			KeyboardUtils.hideKeyboard(this, searchBar);
		} catch (Exception e) {}
	}


	/**
	 * With true the mic is shown, with false the cross; if results are showing, the suggestions
	 * come back and the keyboard is shown.
	 */
	private void activateSearch(boolean isCrossClicked) {
		toggleMicAndCross(isCrossClicked);
		noOpportunityFoundLayout.setVisibility(View.GONE);
		searchOpportunityView.setVisibility(View.VISIBLE);

		if(currentFragment instanceof OpportunityListFragment) {
			showListFragment();
			clearPendingState();
		}

		searchBar.setFocusableInTouchMode(true);
		searchBar.setCursorVisible(true);
	}

	private void toggleMicAndCross(boolean isCrossClicked) {
		if(isCrossClicked) {
			crossImage.setVisibility(View.GONE);
			mic.setVisibility(View.VISIBLE);
		} else {
			crossImage.setVisibility(View.VISIBLE);
			mic.setVisibility(View.GONE);
		}
	}

	/**
	 * A missing extra yields 0 for the int, false for the boolean and null for the strings.
	 */
	private void readIntentExtras(Intent intent) {
		eventCode = intent.getIntExtra("OpportunityEventCode", 0);
		filterPostData = intent.getStringExtra("FilterPostData");
		opportunityTypeName = intent.getStringExtra("OpportunityTypeName");
		isSmartView = intent.getBooleanExtra("isSmartView", false);
		salesGroup = intent.getStringExtra("OpportunitySalesGroup");
		smartViewId = intent.getStringExtra("SmartViewId");
	}

	private void showListFragment() {
		// Instantiate a new fragment.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// A new suggestion fragment is made on each call, and the activity registers itself to
		// receive picked queries.
		SearchSuggestionFragment opportunitySearchListFragment = SearchSuggestionFragment.newInstance(opportunityTypeName);
		opportunitySearchListFragment.setOnQuerySelectedListener(this);

		currentFragment = opportunitySearchListFragment;
		transaction.replace(R.id.search_activity_view, opportunitySearchListFragment);
		transaction.commit();
	}

	private void showResults() {
		// Check for internet connectivity
		if(NetworkUtils.isOffline(this)) {
			Toast.makeText(this, StringResources.get(this, R.string.no_internet_connection), Toast.LENGTH_LONG).show();
		} else {
			createFetcher();
			// Instantiate a new fragment.
			SharedFilters uwif = new SharedFilters();
			SortMappings uacsf = new SortMappings();
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

			Fragment opportunityListFragment;
			// The activity itself goes in as the count listener, together with the new fetcher,
			// the smart view values, the loaded settings and the resolved card type.
			opportunityListFragment = OpportunityListFragment.newInstance(listFetcher, eventCode, opportunityTypeName, uwif, uacsf, this, null,
					smartViewId, isSmartView, loadEventConfig(), resolveCardType(), null, false);

			currentFragment = opportunityListFragment;

			transaction.replace(R.id.search_activity_view, opportunityListFragment);
			transaction.commit();
		}

	}

	@Override
	public void onQuerySelected(String query) {
		performSearch(query);

	}

	/**
	 * Both branches use page 1 and the current query; they call constructors that take the final
	 * boolean and salesGroup in opposite order.
	 */
	private void createFetcher() {

		if(isSmartView)
		listFetcher = new AbstractOpportunityListFetcherFactory(FetcherType.SMARTVIEW, 0, String.valueOf(eventCode), 1,
				filterPostData, query, salesGroup, true).createFetcherFactory(this);

		else
			listFetcher = new AbstractOpportunityListFetcherFactory(FetcherType.SEARCH_OPPORUNITY, 0, String.valueOf(eventCode), 1,
					filterPostData, query, true, salesGroup).createFetcherFactory(this);
	}

	@Override
	public void onOpportunityCountChanged(long count, boolean isFirstPage) {

		// On the first page, 0 or -1 counts as no match, e.g. count 0 shows the message with the
		// query; a 0 on a later page falls through to the count banner.
		if ((count == 0 || count == -1) && isFirstPage) {
			String noOpportunityText = StringResources.get(this, R.string.no_matching_activity_found, query);
			this.noOpportunityText.setText(noOpportunityText);
			noOpportunityFoundLayout.setVisibility(View.VISIBLE);
			searchOpportunityView.setVisibility(View.GONE);
			searchCountLayout.setVisibility(View.GONE);

		} else {
			noOpportunityFoundLayout.setVisibility(View.GONE);
			searchOpportunityView.setVisibility(View.VISIBLE);
			// For example, a count of 5 gives "5 " followed by the localized found text.
			String numberOfResults = count + " " + StringResources.get(this, R.string.activities_found);
			searchCount.setText(numberOfResults);
			searchCountLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Utility method to resolve type of card to be used. To decide the card type, following is the logic:
	 * 1. If customized config is not available, use default
	 * 2. if the config's card setting is enabled then use customised card
	 * 3. use default otherwise
	 *
	 * @return card type which needs to be used
	 */
	private CardViewType resolveCardType() {
		// A null config falls back to the default swipeable card; otherwise the card-settings flag
		// picks the customized card.
		final OpportunityTypeSettings config = loadEventConfig();
		if(config == null) {
			return CardViewType.DEFAULT_SWIPEABLE_WITH_EXPECTED_CLOSURE_DATE_INFO;
		} else {
			return config.getCardSettings().isCustomized() ? CardViewType.CUSTOMIZED_CARD : CardViewType.DEFAULT_SWIPEABLE_WITH_EXPECTED_CLOSURE_DATE_INFO;
		}
	}

	/**
	 *
	 * @return config for this opportunity type
	 */
	private OpportunityTypeSettings loadEventConfig() {
		// Settings are keyed by the event code as a string, e.g. eventCode 12 looks up "12".
		return OpportunityTypeRepository.getInstance().getSettings(this, String.valueOf(eventCode));
	}
}
