package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * The chrome client of an external app's web page: the app's ProgressWebChromeClient for a
 * fragment, which starts the file chooser itself, so that the chooser's result comes back to the
 * fragment's onActivityResult.
 */
public class ExternalChromeClient extends ProgressWebChromeClient {
    private final Fragment fragment;

    public ExternalChromeClient(Fragment fragment) {
        super(fragment.requireActivity());
        this.fragment = fragment;
    }

    public void setOnProgressChangedListener(ProgressListener listener) {
        setProgressListener(listener);
    }

    @Override
    protected void startForResult(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
