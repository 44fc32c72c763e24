/*
 * Abstract binding that exposes a layout's progress bar and web view as public final fields, set
 * once through the protected constructor after the superclass gets the component, root and local
 * field count.
 */
package common;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.views.webview.LSWebView;

public abstract class WebViewLayoutBindingBase extends ViewDataBinding {
	public final ProgressBar progressBar;
	
	public final LSWebView webView;
	
	protected WebViewLayoutBindingBase(Object component, View root, int localFieldCount,
	                                   ProgressBar progressBar, LSWebView webView) {
		super(component, root, localFieldCount);
		this.progressBar = progressBar;
		this.webView = webView;
	}
}
