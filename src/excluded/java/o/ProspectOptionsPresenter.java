/*
 * Shows an option dialog for a prospect, using the configured action item's menu and a key-value
 * list holding the prospect id and the opportunity id. setActionItem must be called before present
 * or showOptions, or no dialog is shown; setOpportunityId should also come first, or the
 * opportunity entry carries null. Picking an option opens the action item's URL and target through
 * a new SectionViewHolder, while long presses and activity results are ignored.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.List;

public class ProspectOptionsPresenter implements ItemPresenter {
    private Context context;
    private int resourceId;
    private ItemPresenter.Callback<Prospect> callback;
    private ActionItem actionItem;
    private String opportunityId;

    private OptionListener optionListener = new OptionListener() {
        @Override
        public void onOptionClick(String optionId, ActionItem actionItem, int position) {
            SectionViewHolder sectionViewHolder = new SectionViewHolder();
            // Each click passes the chosen optionId together with the clicked item's id, title,
            // URL and target.
            sectionViewHolder.openAction(context, actionItem.getId(), actionItem.getTitle(), actionItem.getDetails().getUrl(), optionId, actionItem.getDetails().getTarget());
        }

        @Override
        public void onOptionLongPress(String optionId, int position, LongPressInfo longPressInfo, String name) {

        }
    };

    public ProspectOptionsPresenter(int resourceId, Context context) {
        this.resourceId = resourceId;
        this.context = context;
    }

    public void showOptions(Prospect prospect, ItemPresenter.Callback<Prospect> callback) {
        // The callback is stored before the null check, so it is replaced even when no dialog
        // appears.
        this.callback = callback;

        if (actionItem == null) {
            return;
        }

        List<KeyValue> dictionary = buildKeyValues(prospect);
        new OptionDialog(optionListener, actionItem.getDetails().getMenuId(), dictionary, context, actionItem).show();
    }

    private List<KeyValue> buildKeyValues(Prospect prospect) {
        List<KeyValue> listOfDictionary = new ArrayList<>();
        listOfDictionary.add(new KeyValue("leadId", prospect.getProspectId()));
        listOfDictionary.add(new KeyValue("opportunityId", opportunityId));
        return listOfDictionary;
    }

    @Override
    public void present(Object object, ItemPresenter.Callback callback) {
        // Any object that isn't a Prospect throws ClassCastException here.
        showOptions((Prospect) object, callback);
    }

    public void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void setActionItem(ActionItem actionItem) {
        this.actionItem = actionItem;
    }
}
