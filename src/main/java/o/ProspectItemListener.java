/*
 * Notified with a prospect and an integer argument when an item action occurs.
 */
package o;

import com.brilerel.app.models.Prospect;

public interface ProspectItemListener {
    void onProspectAction(Prospect prospect, int i);
}
