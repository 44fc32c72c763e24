/*
 * Callbacks from a prospect list: an action on a row's prospect, or its selection, by position.
 */
package shared;

import com.brilerel.app.models.Prospect;

public interface ProspectItemListener {
    void onProspectAction(int position, Prospect prospect, ProspectAction action);

    void onProspectSelected(int position, Prospect prospect);
}
