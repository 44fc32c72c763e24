package o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brilerel.app.R;

/**
 * The view binding of layout_search_header: a search sheet's title and its close button.
 */
public final class SearchHeaderBinding {
    private final View root;
    public final TextView titleText;
    public final ImageButton closeButton;

    private SearchHeaderBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.title_text);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    public static SearchHeaderBinding bind(View root) {
        return new SearchHeaderBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
