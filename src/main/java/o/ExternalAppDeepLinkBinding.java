package o;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilerel.app.R;

/**
 * Binding of the external app deep link page (layout external_app_deep_link_fragment): the pull
 * to refresh that holds it and the error text.
 */
public abstract class ExternalAppDeepLinkBinding extends RootOnlyBinding {
    public final SwipeRefreshLayout externalAppSwipeRefresh;
    public final TextView errorText;

    protected ExternalAppDeepLinkBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        externalAppSwipeRefresh = root.findViewById(R.id.external_app_swipe_refresh);
        errorText = root.findViewById(R.id.error_text);
    }
}
