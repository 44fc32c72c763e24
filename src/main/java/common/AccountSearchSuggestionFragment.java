package common;

/**
 * The suggestions that the account search shows while the user types: SearchSuggestionFragment
 * keyed by the account type, under the names the account search calls. A tap on a search made
 * before tells the listener to search for that account again.
 */
public class AccountSearchSuggestionFragment extends SearchSuggestionFragment {

    public interface Listener {
        void onAccountSelected(String accountName);
    }

    public static AccountSearchSuggestionFragment newInstance(String accountTypeName) {
        AccountSearchSuggestionFragment fragment = new AccountSearchSuggestionFragment();
        fragment.setArguments(SearchSuggestionFragment.newInstance("account_search_" + accountTypeName).getArguments());
        return fragment;
    }

    public void setListener(Listener listener) {
        setOnQuerySelectedListener(listener == null ? null : listener::onAccountSelected);
    }

    public void updateSearchQuery(String query) {
        onQuerySubmitted(query);
    }
}
