package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

/**
 * The view binding of dialog_prospect_search: the search field, the results with their count,
 * the empty and error panels, and the submit button.
 */
public final class ProspectSearchBinding {
    private final View root;
    public final SearchHeaderBinding headerBinding;
    public final LinearLayout searchContainer;
    public final ImageView searchIcon;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final TextView resultCountText;
    public final ProgressBar progressBar;
    public final RecyclerView resultsList;
    public final LinearLayout emptyLayout;
    public final LinearLayout networkErrorLayout;
    public final TextView retryButton;
    public final LinearLayout errorLayout;
    public final TextView refreshButton;
    public final RelativeLayout submitButton;
    public final TextView submitText;

    private ProspectSearchBinding(View root) {
        this.root = root;
        this.headerBinding = SearchHeaderBinding.bind(root.findViewById(R.id.header));
        this.searchContainer = root.findViewById(R.id.search_container);
        this.searchIcon = root.findViewById(R.id.search_icon);
        this.searchInput = root.findViewById(R.id.search_input);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.resultCountText = root.findViewById(R.id.result_count_text);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.resultsList = root.findViewById(R.id.results_list);
        this.emptyLayout = root.findViewById(R.id.empty_layout);
        this.networkErrorLayout = root.findViewById(R.id.network_error_layout);
        this.retryButton = root.findViewById(R.id.retry_button);
        this.errorLayout = root.findViewById(R.id.error_layout);
        this.refreshButton = root.findViewById(R.id.refresh_button);
        this.submitButton = root.findViewById(R.id.submit_button);
        this.submitText = root.findViewById(R.id.submit_text);
    }

    public static ProspectSearchBinding inflate(LayoutInflater inflater) {
        return new ProspectSearchBinding(inflater.inflate(R.layout.dialog_prospect_search, null, false));
    }

    public View getRoot() {
        return root;
    }
}
