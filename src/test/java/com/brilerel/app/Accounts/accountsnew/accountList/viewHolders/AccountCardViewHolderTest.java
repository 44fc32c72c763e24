package com.brilerel.app.Accounts.accountsnew.accountList.viewHolders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.AccountCardActionListener;
import common.SwipeLockManager;

/**
 * An account card shows the account's name (or the fallback), owner and stage, colours the stage
 * by the stage list it was made with, and reports taps to its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCardViewHolderTest {
    private static final String STAGES = "[{\"Value\":\"New\",\"IsDefault\":true},{\"Value\":\"Won\",\"IsLastOption\":\"1\"}]";
    private final List<String> events = new ArrayList<>();

    private AccountCardViewHolder card(Activity activity) {
        FrameLayout parent = new FrameLayout(activity);
        return new AccountCardViewHolder(LayoutInflater.from(activity).inflate(R.layout.list_item_account_card, parent, false),
                activity, STAGES, new AccountCardActionListener() {
            @Override
            public void onAssignLead(HashMap<String, String> account) {
                events.add("assign " + account.get("CompanyName"));
            }

            @Override
            public void onAddActivity(HashMap<String, String> account) {
                events.add("activity " + account.get("CompanyName"));
            }

            @Override
            public void onCardOpen(HashMap<String, String> account, int position) {
                events.add("open " + account.get("CompanyName"));
            }

            @Override
            public void onCardAction(HashMap<String, String> account, int position) {
                events.add("action " + account.get("CompanyName"));
            }
        });
    }

    private static HashMap<String, String> account(String name, String stage) {
        HashMap<String, String> account = new HashMap<>();
        account.put("CompanyId", name + "-id");
        account.put("CompanyName", name);
        account.put("Stage", stage);
        account.put("OwnerName", "Asha");
        return account;
    }

    @Test
    public void showsTheAccountAndColoursItsStage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccountCardViewHolder holder = card(activity);
        holder.bind(account("Acme steel", "won"), false, false, new SwipeLockManager());
        assertEquals("Acme steel", ((TextView) holder.itemView.findViewById(R.id.tv_account_name)).getText().toString());
        assertEquals("AS", ((TextView) holder.itemView.findViewById(R.id.tv_account_avatar)).getText().toString());
        assertEquals("Owner: Asha", ((TextView) holder.itemView.findViewById(R.id.tv_account_owner)).getText().toString());
        assertEquals("Assign Lead", ((TextView) holder.itemView.findViewById(R.id.tv_assign_lead)).getText().toString());
        TextView stage = holder.itemView.findViewById(R.id.tv_account_stage);
        assertEquals(activity.getColor(R.color.stage_success), stage.getCurrentTextColor());

        // The default stage, and a stage in neither place; an account without a name.
        holder.bind(account("", "New"), true, false, new SwipeLockManager());
        assertEquals("Unnamed account", ((TextView) holder.itemView.findViewById(R.id.tv_account_name)).getText().toString());
        assertEquals(activity.getColor(R.color.stage_warning), stage.getCurrentTextColor());
        holder.bind(account("Acme", null), false, false, new SwipeLockManager());
        assertEquals("", stage.getText().toString());
        assertEquals(activity.getColor(R.color.color_gray_23), stage.getCurrentTextColor());
    }

    @Test
    public void tapsReachTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccountCardViewHolder holder = card(activity);
        holder.bind(account("Acme", "New"), false, false, new SwipeLockManager());
        tap(holder, R.id.cv_root_card_layout);
        holder.itemView.findViewById(R.id.cv_root_card_layout).performLongClick();
        tap(holder, R.id.ib_assign_lead);
        tap(holder, R.id.tv_add_activity);
        // A card that opens nothing asks for the account's actions on a tap.
        holder.bind(account("Beta", "New"), false, true, new SwipeLockManager());
        tap(holder, R.id.cv_root_card_layout);
        assertEquals(List.of("open Acme", "action Acme", "assign Acme", "activity Acme", "action Beta"), events);
    }

    /**
     * Clicks are debounced (for the whole app) until the main looper runs again, so each tap lets
     * it run after the click.
     */
    private static void tap(AccountCardViewHolder holder, int id) {
        holder.itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
