package o;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

/**
 * A screen that hosts fragments and dialogs: the row views and helpers cast their context to it
 * to show a dialog fragment or start a screen for a result. BaseActivity is one.
 */
public interface FragmentHost {
    FragmentManager getSupportFragmentManager();

    void startActivityForResult(Intent intent, int requestCode);

    boolean isDestroyed();
}
