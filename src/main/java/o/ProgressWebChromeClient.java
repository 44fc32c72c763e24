package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The chrome client of the app's web screens: hands each loading step to a progress listener, and
 * lets a page pick files through the system's chooser, whose result the screen passes back
 * through handleActivityResult.
 */
public class ProgressWebChromeClient extends WebChromeClient {
    static final int FILE_CHOOSER_REQUEST = 4107;

    private final Activity activity;
    private ProgressListener progressListener;
    private ValueCallback<Uri[]> filePathCallback;

    public ProgressWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (progressListener != null) {
            progressListener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        try {
            startForResult(fileChooserParams.createIntent(), FILE_CHOOSER_REQUEST);
            return true;
        } catch (ActivityNotFoundException e) {
            this.filePathCallback = null;
            return false;
        }
    }

    /** Starts the chooser from the screen whose results come back to handleActivityResult. */
    protected void startForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Gives the page the files the chooser returned (none when it was cancelled); other results
     * are not this client's.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST || filePathCallback == null) {
            return;
        }
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        filePathCallback = null;
    }

    public interface ProgressListener {
        void onProgressChanged(WebView view, int newProgress);
    }
}
