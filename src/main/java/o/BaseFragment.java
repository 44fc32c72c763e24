/*
 * Fragment base whose back-press hook returns false unless a subclass overrides it.
 */
package o;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public boolean onBackPressed() {
        return false;
    }
}
