/*
 * Serves suggestions from recent queries under a fixed authority; mode 1 is the library's
 * DATABASE_MODE_QUERIES.
 */
package o;

import android.content.SearchRecentSuggestionsProvider;

public class setCrossProcessHeader extends SearchRecentSuggestionsProvider {

    public setCrossProcessHeader() {
        setupSuggestions("com.brilerel.app.providers.SuggestionProvider", 1);
    }

}
