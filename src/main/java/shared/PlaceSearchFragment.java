package shared;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The map screen's address search, which hands the search screen's answer to its listener with
 * the result code. The search screen is the Places autocomplete, which is not available, so
 * launchSearch opens nothing and the fragment shows no view of its own.
 */
public class PlaceSearchFragment extends Fragment {

    public interface Listener {
        void onPlaceResult(Intent intent, int requestId);
    }

    private Listener listener;
    private boolean enabled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void launchSearch() {
    }
}
