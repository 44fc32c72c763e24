/*
 * Declares a lookup from a Calendar to a duration and a lookup of entries by integer type.
 */
package o;

import java.util.Calendar;
import java.util.List;

public interface ActivityModifiedViewHolder_ViewBinding {
    double durationOf(Calendar calendar);

    List<? extends ActivityModifiedViewHolder> itemsForType(int type);
}
