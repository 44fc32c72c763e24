package com.brilerel.app.opportunity.details.activites;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilerel.app.R;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.opportunity.details.viewholders.DetailsHeaderViewHolder;
import com.brilerel.app.opportunity.details.viewholders.DetailsSectionViewHolder;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import common.BaseActivity;
import o.EmailField;
import o.ExpandCollapseListener;
import o.FieldItem;
import o.Lead;
import o.OpportunityItem;
import o.OpportunityItemViewHolder;
import o.PhoneOpportunityDetail;
import o.SectionFieldsAdapter;
import o.StatusDetail;
import o.setCross_process_id;

/**
 * The opportunity details screen: it opens for the opportunity its opener names (the extras
 * opportunity_id, prospect_id, opportunity_name, opportunity_name_alias, opportunity_type_name,
 * opportunity_type_event_code and associated_prospect, and the fields OpportunityItem.FIELDS under
 * their own names) and is titled with its name. At the top a head shows the opportunity's status,
 * deal size and closure date, where it was handed any. Below it are two
 * open sections of the fields it was handed: the key details (the opportunity's name and type)
 * and the related lead (its name, email, phone, mobile, stage and owner; a tap on the name opens
 * the lead, one on the email writes to it, one on a number offers to call or message it); a field
 * with no value has no row, and a section without rows is left out. A tap on a section's header
 * closes or opens it. Under them the opportunity's tabs (about, activity history, tasks, notes,
 * documents, custom tabs) show in a pager.
 */
public class OpportunityDetailsActivity extends BaseActivity implements ExpandCollapseListener {
    private static final int TYPE_HEADER = 1;
    private final List<FieldItem> sections = new ArrayList<>();
    private SectionAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("opportunity_name");
        String title = name != null ? name : getIntent().getStringExtra("opportunity_name_alias");
        setTitle(title);
        setContentView(R.layout.activity_opportunity_details);

        HashMap<String, String> values = new HashMap<>();
        for (String field : OpportunityItem.FIELDS)
            values.put(field, getIntent().getStringExtra(field));
        OpportunityItem header = new OpportunityItem(this, values, getIntent().getStringExtra("opportunity_type_event_code"));
        if (header.hasValues()) {
            header.setViewType(TYPE_HEADER);
            sections.add(header);
        }

        FieldItem keyDetails = section(R.string.opportunity_details_key_details);
        addField(keyDetails, new FieldItem("Name"), R.string.opportunity_details_name, name, SectionFieldsAdapter.TYPE_LABEL_VALUE);
        addField(keyDetails, new FieldItem("OpportunityType"), R.string.opportunity_details_type,
                getIntent().getStringExtra("opportunity_type_name"), SectionFieldsAdapter.TYPE_LABEL_VALUE);
        addSection(keyDetails);

        Prospect lead = getIntent().getParcelableExtra("associated_prospect");
        if (lead != null) {
            FieldItem relatedLead = section(R.string.opportunity_details_related_lead);
            addField(relatedLead, new Lead("LeadName", lead, true), R.string.opportunity_details_lead_name, lead.getDisplayName(), SectionFieldsAdapter.TYPE_LEAD);
            EmailField email = new EmailField("EmailAddress");
            email.setType("EmailAddress");
            email.setAddress(lead.getEmailAddress());
            email.setLabel(getString(R.string.opportunity_details_email));
            addField(relatedLead, email, R.string.opportunity_details_email, lead.getEmailAddress(), SectionFieldsAdapter.TYPE_EMAIL);
            addField(relatedLead, phone(lead, "Phone"), R.string.opportunity_details_phone, lead.getPhone(), SectionFieldsAdapter.TYPE_PHONE);
            addField(relatedLead, phone(lead, "Mobile"), R.string.opportunity_details_mobile, lead.getMobile(), SectionFieldsAdapter.TYPE_PHONE);
            addField(relatedLead, new StatusDetail("ProspectStage"), R.string.opportunity_details_lead_stage, lead.getProspectStage(), SectionFieldsAdapter.TYPE_STATUS);
            addField(relatedLead, new FieldItem("OwnerIdName"), R.string.opportunity_details_owner, lead.getOwnerIdName(), SectionFieldsAdapter.TYPE_OWNER);
            addSection(relatedLead);
        }

        RecyclerView list = findViewById(R.id.recyclerViewAboutDetails);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SectionAdapter();
        list.setAdapter(adapter);

        List<String> tabTitles = Arrays.asList(getString(R.string.lead_tab_about), getString(R.string.lead_tab_activity_history),
                getString(R.string.lead_tab_tasks), getString(R.string.lead_tab_notes), getString(R.string.lead_tab_documents),
                getString(R.string.lead_tab_custom));
        ViewPager pager = findViewById(R.id.opportunity_details_view_pager);
        pager.setAdapter(new setCross_process_id(this, getSupportFragmentManager(), tabTitles, getIntent().getStringExtra("opportunity_id"),
                getIntent().getStringExtra("prospect_id"), null, null, title, lead, getIntent().getStringExtra("Status"), null, null, null, null));
        ((TabLayout) findViewById(R.id.opportunity_details_tab_layout)).setupWithViewPager(pager);
    }

    @Override
    public void onToggle(int position, boolean expanded) {
        adapter.notifyItemChanged(position);
    }

    private FieldItem section(int title) {
        FieldItem section = new FieldItem();
        section.setTitle(getString(title));
        section.setExpanded(true);
        section.setListener(this);
        return section;
    }

    private void addField(FieldItem section, FieldItem field, int title, String value, int viewType) {
        if (TextUtils.isEmpty(value))
            return;
        field.setTitle(getString(title));
        field.setValue(value);
        field.setViewType(viewType);
        field.setBorderVisible(true);
        section.getFields().add(field);
    }

    /** Keeps a section that has rows; its last row shows no border. */
    private void addSection(FieldItem section) {
        List<FieldItem> fields = section.getFields();
        if (fields.isEmpty())
            return;
        fields.get(fields.size() - 1).setBorderVisible(false);
        sections.add(section);
    }

    /** A number of the lead, of the kind its key names ("Phone" or "Mobile"). */
    private PhoneOpportunityDetail phone(Prospect lead, String key) {
        return new PhoneOpportunityDetail(key, key, lead.getProspectID(), getIntent().getStringExtra("opportunity_id"),
                lead.getOwnerId(), lead.getOwnerIdName());
    }

    private class SectionAdapter extends RecyclerView.Adapter<OpportunityItemViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return sections.get(position).getViewType();
        }

        @NonNull
        @Override
        public OpportunityItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_HEADER)
                return new DetailsHeaderViewHolder(OpportunityDetailsActivity.this,
                        inflater.inflate(R.layout.opportunity_details_header_row, parent, false));
            return new DetailsSectionViewHolder(OpportunityDetailsActivity.this,
                    inflater.inflate(R.layout.opportunity_details_section_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull OpportunityItemViewHolder holder, int position) {
            holder.bind(sections.get(position));
        }

        @Override
        public int getItemCount() {
            return sections.size();
        }
    }
}
