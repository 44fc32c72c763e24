package common;

import java.util.HashMap;

/**
 * Told what the user does with an account card: the swipe actions (assign a lead, add an
 * activity), a tap that opens the account, or a long press (or, on cards that open nothing, a
 * tap) that asks for the account's actions. Each gets the card's account, its attributes by name.
 */
public interface AccountCardActionListener {
    void onAssignLead(HashMap<String, String> account);

    void onAddActivity(HashMap<String, String> account);

    void onCardOpen(HashMap<String, String> account, int position);

    void onCardAction(HashMap<String, String> account, int position);
}
