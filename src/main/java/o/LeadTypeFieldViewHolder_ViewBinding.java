/*
 * Lets a holder of items be emptied or given a new item list.
 */
package o;

import java.util.List;

public interface LeadTypeFieldViewHolder_ViewBinding {
    void clear();

    void setItems(List<AddEditActivityActivity> list);
}
