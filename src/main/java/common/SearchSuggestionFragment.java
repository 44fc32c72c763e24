package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.brilerel.app.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * What a search screen shows while the user types: the searches made before under the screen's
 * key, the latest first. Each query the screen submits is kept; a tap on one hands it back to the
 * listener to search again.
 */
public class SearchSuggestionFragment extends Fragment {
    private static final String ARG_KEY = "suggestion_key";
    private static final String PREFERENCES = "search_suggestions";

    public interface OnQuerySelectedListener {
        void onQuerySelected(String query);
    }

    private OnQuerySelectedListener listener;
    private ArrayAdapter<String> adapter;
    private View titleView;

    public static SearchSuggestionFragment newInstance(String key) {
        SearchSuggestionFragment fragment = new SearchSuggestionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnQuerySelectedListener(OnQuerySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_suggestion, container, false);
        titleView = view.findViewById(R.id.recent_searches_title);
        ListView list = view.findViewById(R.id.recent_searches_list);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, item, position, id) -> {
            if (listener != null) {
                listener.onQuerySelected(adapter.getItem(position));
            }
        });
        showSuggestions();
        return view;
    }

    /** Keeps the query as the latest search; an earlier search of the same text moves up. */
    public void onQuerySubmitted(String query) {
        List<String> searches = readSearches(requireContext());
        searches.remove(query);
        searches.add(0, query);
        preferences(requireContext()).edit().putString(key(), new JSONArray(searches).toString()).apply();
        showSuggestions();
    }

    private void showSuggestions() {
        if (adapter == null) {
            return;
        }
        List<String> searches = readSearches(requireContext());
        adapter.clear();
        adapter.addAll(searches);
        titleView.setVisibility(searches.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private List<String> readSearches(Context context) {
        List<String> searches = new ArrayList<>();
        try {
            JSONArray stored = new JSONArray(preferences(context).getString(key(), "[]"));
            for (int i = 0; i < stored.length(); i++) {
                searches.add(stored.getString(i));
            }
        } catch (JSONException ignored) {
            // A stored value that doesn't parse leaves no suggestions.
        }
        return searches;
    }

    private String key() {
        String key = getArguments() == null ? null : getArguments().getString(ARG_KEY);
        return key == null ? "" : key;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
