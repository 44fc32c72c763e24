/*
 * Holds the views of a layout bound through Android data binding (a progress bar, an LSWebView and
 * a title), set once at construction while the base binding arguments go to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.views.webview.LSWebView;

public abstract class AccountBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final LSWebView webView;
    public final TextView titleText;

    protected AccountBinding(Object bindingComponent, View view, int localFieldCount, ProgressBar progressBar, LSWebView lsWebView, TextView titleText) {
        super(bindingComponent, view, localFieldCount);

        this.progressBar = progressBar;
        webView = lsWebView;
        this.titleText = titleText;
    }
}
