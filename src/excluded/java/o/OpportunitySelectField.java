/*
 * Text field that stands in for an opportunity picker: tapping it opens SelectOpportunityFragment
 * for the current prospect, and the picker reports back through setOpportunity, which stores the
 * id and shows the display name. Two pieces of state travel together, value for the shown name and
 * opportunityId for the selection, and the clear button resets both. A text watcher shows the
 * clear button only while the enabled input holds text. A ProspectProvider must be set before the
 * first tap, and the context must be a BaseActivity.
 */
package o;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.opportunity.Opportunity;
import com.brilerel.app.opportunity.selection.SelectOpportunityFragment;
import com.brilerel.app.opportunity.selection.fetcher.OpportunityFetcherHelper;

public class OpportunitySelectField extends FormField implements SelectableField {

    private EditText input;
    private ImageView clearButton;
    private String value;
    private String opportunityId;
    private Context hostContext;

    private ProspectProvider prospectProvider;

    public interface ProspectProvider {
        Prospect getProspect();
    }


    public OpportunitySelectField(Context context, String label, String hint) {
        super(context, label, hint, 0);
        // Assigned before initView because inflation and the click handler both read hostContext.
        this.hostContext = context;
        initView();
    }

    public void initView() {

        view = FieldInflater.inflate(hostContext, label, false, hint);
        input = (EditText) view.findViewById(R.id.input);
        clearButton = view.findViewById(R.id.button_clear);

        // Long press is turned off, so the field reacts only to taps.
        input.setLongClickable(false);
        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any error shown on the field is cleared as soon as the user tries to pick.
                setError(null);

                // When the network is restricted, the picker does not open and only a toast is
                // shown.
                if (NetworkUtil.isRestricted(hostContext)) {
                    Toast.makeText(hostContext, R.string.save_no_network_validate, Toast.LENGTH_SHORT).show();
                } else {
                    FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();

                    // The picker receives the prospect's id to fetch opportunities for, this field
                    // as the callback target, and the current opportunityId.
                    SelectOpportunityFragment.newInstance(
                            new OpportunityFetcherHelper(getProspectProvider().getProspect().getId()),
                            OpportunitySelectField.this, opportunityId).show(fragmentManager, "account_type");
                }

            }
        });

        setupClearButton(clearButton);
        watchInput(clearButton);
    }



    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        input.setText(value);
    }

    @Override
    public String getId() {
        return opportunityId;
    }

    @Override
    public void setOpportunity(Opportunity opportunity) {
        // Keeps the id and the shown name in step; setValue also updates the input text.
        opportunityId = opportunity.getId();
        setValue(opportunity.getDisplayName());
    }

    public void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    public ProspectProvider getProspectProvider() {
        return prospectProvider;
    }

    public void setProspectProvider(ProspectProvider prospectProvider) {
        this.prospectProvider = prospectProvider;
    }

    public void setReadOnly(boolean readOnly) {
        input.setEnabled(!readOnly);
        super.setFieldEnabled(!readOnly);
    }

    @Override
    public void setEnabledState(boolean isEnabled) {
        if(isEnabled) {
            input.setTextColor(context.getResources().getColor(R.color.appPrimaryText));
            view.setEnabled(true);
        } else {
            input.setTextColor(context.getResources().getColor(R.color.text_hint));
            view.setEnabled(false);
        }
        // Even when the field is enabled, the clear button stays hidden while the input's hint
        // equals the selectStages string.
        setClearVisible(isEnabled && !input.getHint().equals(context.getResources().getString(R.string.selectStages)));
    }

    public void setClearVisible(boolean visible) {
        if(visible)
            clearButton.setVisibility(View.VISIBLE);
        else
            clearButton.setVisibility(View.GONE);
    }

    private void watchInput(final ImageView cancel) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Runs on every text change, including setText from setValue, so emptying the text
                // hides the button.
                if(input.isEnabled() && charSequence.length() != 0)
                        setClearVisible(true);
                else
                        setClearVisible(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setupClearButton(final ImageView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id becomes an empty string, not null, so getId returns "" after a clear.
                setValue("");
                setOpportunityId("");
                setClearVisible(false);
            }
        });
    }
}
