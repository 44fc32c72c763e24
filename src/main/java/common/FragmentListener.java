package common;

/** Told when the calendar's agenda or map tab is picked, with the mode's fragment type (ViewMode). */
public interface FragmentListener {
    void onViewModeChanged(int fragmentType);
}
