/*
 * A ListItem that keeps its own label and an integer level, and always reports view type 10.
 */
package o;

import android.content.Context;

public class LabeledItem extends ListItem {
    private String label;
    /**
     * Stays 0 until setLevel is called.
     */
    private int level;

    public LabeledItem(Context context, String name) {
        super(context, name);
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int getViewType() {
        return 10;
    }
}
