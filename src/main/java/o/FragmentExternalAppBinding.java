package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brilerel.app.R;

/**
 * Binding of an external app's web page (layout external_app_fragment): the web view, its
 * loading bar and the error text shown instead of it.
 */
public abstract class FragmentExternalAppBinding extends RootOnlyBinding {
    public final WebView webView;
    public final ProgressBar progressBar;
    public final TextView errorView;

    protected FragmentExternalAppBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        webView = root.findViewById(R.id.webView);
        progressBar = root.findViewById(R.id.progressBar);
        errorView = root.findViewById(R.id.error_view);
    }
}
