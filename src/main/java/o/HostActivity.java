package o;

import androidx.fragment.app.FragmentManager;

/**
 * A screen that hosts fragments, as the form rows and dialogs cast their context to it to reach
 * its fragment manager, or to close it. BaseActivity is one.
 */
public interface HostActivity {
    FragmentManager getSupportFragmentManager();

    void finish();
}
