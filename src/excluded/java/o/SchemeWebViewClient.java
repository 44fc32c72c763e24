package o;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SchemeWebViewClient extends WebViewClient {
	private final Context context;
	private PageLoadListener listener;

	public SchemeWebViewClient ( Context context) {
		this.context=context;
	}

	@Override
	public boolean shouldOverrideUrlLoading (WebView view, String url) {
		if (url.startsWith("lsq://")) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				return false;
			}
		} else {
			view.loadUrl(url);
		}
		return true;
	}

	@Override
	public void onReceivedError (WebView view, WebResourceRequest request, WebResourceError error) {
		// When a listener is set, only main-frame errors reach it and subresource errors are
		// dropped. Without a listener, the default WebViewClient handling runs.
		if (listener != null) {
			if (request.isForMainFrame()) {
				listener.onPageError(view, request, error);
			}
		} else {
			super.onReceivedError(view, request, error);
		}
	}

	@Override
	public void onPageFinished (WebView view, String url) {
		super.onPageFinished(view, url);
		// The field is read once into a local, so the null check and the call see the same
		// listener.
		PageLoadListener listener = this.listener;

		if (listener != null) {
			listener.onPageFinished(view, url);
		}
	}

	public void setListener (PageLoadListener listener) {
		this.listener = listener;
	}
}
