package o;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drives the section list inside one form tab: marks the list activated while the tab is saved,
 * so its rows can show the saved state.
 */
public class TabSectionController {

    private final RecyclerView sections;

    public TabSectionController(Context context, RecyclerView sections, Fragment fragment) {
        this.sections = sections;
    }

    public void setSectionStatus(boolean saved) {
        sections.setActivated(saved);
    }
}
