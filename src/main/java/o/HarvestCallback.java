package o;

/**
 * What a selectable list row asks its list: a tap on the row, a long press that toggles the row's
 * pick (answering whether any row is picked), and whether the row is picked.
 */
public interface HarvestCallback {
    void onItemClick(int position);

    boolean toggle(int position);

    boolean isSelected(int position);
}
