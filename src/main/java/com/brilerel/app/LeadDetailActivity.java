package com.brilerel.app;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.brilerel.app.models.Prospect;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ProspectPagerAdapter;
import common.BaseActivity;
import common.FieldPermissionHelper;
import common.PermissionModule;
import o.DetailsTabType;
import o.MicrosoftStsAuthorizationResponse;

/**
 * The lead detail screen that the lead lists, tasks, activities and notifications open with the
 * lead in the "prospect" extra; it shows the lead's tabs (activity history, opportunities, tasks,
 * notes, documents, about, custom tabs) in a pager.
 */
public class LeadDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_detail);
        Prospect prospect = getIntent().getParcelableExtra("prospect");
        List<MicrosoftStsAuthorizationResponse> tabs = new ArrayList<>();
        tabs.add(tab(DetailsTabType.ACTIVITY_HISTORY, R.string.lead_tab_activity_history));
        tabs.add(tab(DetailsTabType.OPPORTUNITY, R.string.lead_tab_opportunities));
        tabs.add(tab(DetailsTabType.TASK, R.string.lead_tab_tasks));
        tabs.add(tab(DetailsTabType.NOTES, R.string.lead_tab_notes));
        tabs.add(tab(DetailsTabType.DOCUMENT, R.string.lead_tab_documents));
        tabs.add(tab(DetailsTabType.ABOUT, R.string.lead_tab_about));
        tabs.add(tab(DetailsTabType.CUSTOM, R.string.lead_tab_custom));
        ViewPager viewPager = findViewById(R.id.lead_detail_view_pager);
        viewPager.setAdapter(new ProspectPagerAdapter(this, this, tabs, prospect, new HashMap<>(), null, () -> () -> new FieldPermissionHelper().canEdit(this, PermissionModule.Lead)));
        ((TabLayout) findViewById(R.id.lead_detail_tab_layout)).setupWithViewPager(viewPager);
    }

    private MicrosoftStsAuthorizationResponse tab(DetailsTabType type, int title) {
        return new MicrosoftStsAuthorizationResponse(type, getString(title));
    }
}
