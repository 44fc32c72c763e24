/*
 * RecyclerView view holder that shows one action's name on a card and reports clicks on that card.
 * The constructor stores the listener and finds the text view and the card in the item view. bind
 * then sets the text from the action at the given position of the item's list. It also installs a
 * click listener that passes that same action to the stored listener.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.List;

public final class AzureActiveDirectoryB2CAccount extends AzureActiveDirectoryB2CIdToken {
    private TextView actionNameText;
    private ActiveDirectoryFederationServicesAuthorizationRequest listener;
    private CardView tileCard;

    private final void setClickListener(getCodeChallengeMethod item, int i) {
        CardView cardView = this.tileCard;
        // A card that bindViews did not set is reported to licenseKey.onMessageChannelReady under
        // its field name.
        if (cardView == null) {
            licenseKey.onMessageChannelReady("mCardViewTile");
            cardView = null;
        }
        // The lambda captures item and i from this bind call, and each new bind replaces the
        // listener, so a recycled holder reports its current row.
        cardView.setOnClickListener(view -> onTileClicked(this, item, i, view));
    }

    private static final void onTileClicked(AzureActiveDirectoryB2CAccount account, getCodeChallengeMethod item, int i, View view) {
        licenseKey.extraCallback(account, "this$0");
        ActiveDirectoryFederationServicesAuthorizationRequest listener = account.listener;
        // With a null listener a click does nothing; otherwise the action at index i of the item's
        // list is sent on.
        if (listener != null) {
            licenseKey.extraCallback(item);
            listener.extraCallbackWithResult((setCliTelemInfo) item.onNavigationEvent().get(i));
        }
    }

    private final void bindViews(View view) {
        // Each lookup result is passed to licenseKey.extraCallbackWithResult with the lookup's
        // source text before being cast.
        View findViewById = view.findViewById(2131365189);
        licenseKey.extraCallbackWithResult(findViewById, "itemView.findViewById(R.id.tv_action_name)");
        this.actionNameText = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362584);
        licenseKey.extraCallbackWithResult(findViewById2, "itemView.findViewById(R.id.cv_tile)");
        this.tileCard = (CardView) findViewById2;
    }

    public AzureActiveDirectoryB2CAccount(View view, ActiveDirectoryFederationServicesAuthorizationRequest listener) {
        super(view);
        licenseKey.extraCallback(view, "itemView");
        this.listener = listener;
        bindViews(view);
    }

    @Override
    public void bind(getCodeChallengeMethod item, int i) {
        bindActionName(item, i);
        setClickListener(item, i);
    }

    private final void bindActionName(getCodeChallengeMethod item, int i) {
        TextView textView = this.actionNameText;
        String actionName = null;
        if (textView == null) {
            licenseKey.onMessageChannelReady("mTextViewActionName");
            textView = null;
        }
        // A null item, null action list or null action leaves actionName null, so the text is set
        // to null; an index outside the list throws from get.
        if (item != null) {
            List<setCliTelemInfo> actions = item.onNavigationEvent();
            if (actions != null) {
                setCliTelemInfo action = actions.get(i);
                if (action != null) {
                    actionName = action.onNavigationEvent();
                }
            }
        }
        textView.setText((CharSequence) actionName);
    }
}
