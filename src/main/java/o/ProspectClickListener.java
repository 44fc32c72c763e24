package o;

import com.brilerel.app.models.Prospect;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for items in the prospect list.
 */
public interface ProspectClickListener {
    /**
     * Triggered when a prospect is clicked.
     * @param prospectId is the number passed along with the prospect.
     * @param prospect is a full object for the prospect in question.
     */
    void onProspectClicked(int prospectId, @NotNull Prospect prospect);

    /**
     * Called when the prospect list is dismissed rather than an item being chosen.
     */
    void onDismiss();
}
