/*
 * Holds a list of SubField values and exposes the stored reference through one getter.
 */
package o;

import java.util.ArrayList;

public final class ItemHolder {
    private ArrayList<SubField> SubFields;

    public ItemHolder() {
    }

    public final ArrayList<SubField> getSubFields() {
        return this.SubFields;
    }
}
