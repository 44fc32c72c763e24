package com.brilerel.app.opportunity.details.fragments;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.opportunity.details.factories.DetailAdapterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import common.DetailType;
import o.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class OpportunityAboutFragmentTest {

    private View open(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View view = fragment.requireView();
        RecyclerView list = view.findViewById(R.id.recyclerViewAboutDetails);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return view;
    }

    private static String row(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        return ((TextView) row.findViewById(R.id.task_detail_label)).getText() + ": "
                + ((TextView) row.findViewById(R.id.task_detail_value)).getText();
    }

    @Test
    public void leadTabShowsTheLeadsDetails() {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("Phone", "+91 98450 12345");
        fields.put("Company", "");
        new PreferenceStore(RuntimeEnvironment.getApplication(), "LEAD_SETTINGS").put("LeadFields",
                "[{\"SchemaName\":\"EmailAddress\",\"DisplayName\":\"Email\"}]");
        View view = open(OpportunityAboutFragment.newInstance(
                new DetailAdapterFactory(DetailType.LEAD, fields, "Asha Rao", "asha@example.com", null), true, false));

        RecyclerView list = view.findViewById(R.id.recyclerViewAboutDetails);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Name: Asha Rao", row(list, 0));
        assertEquals("Email: asha@example.com", row(list, 1));
        assertEquals("Phone: +91 98450 12345", row(list, 2));
        assertEquals(View.GONE, view.findViewById(R.id.layoutNoDataFetched).getVisibility());
    }

    @Test
    public void opportunityWithoutDetailsShowsNoData() {
        View view = open(OpportunityAboutFragment.newInstance(
                new DetailAdapterFactory(DetailType.OPPORTUNITY, "opp-1", true, "", null, null)));

        assertEquals(View.GONE, view.findViewById(R.id.recyclerViewAboutDetails).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.layoutNoDataFetched).getVisibility());
    }

    @Test
    public void aRestoredTaskFactoryShowsItsTask() {
        MyTask task = new MyTask();
        task.setName("Call back");
        Parcel parcel = Parcel.obtain();
        new DetailAdapterFactory(DetailType.TASK, task, null, null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        View view = open(OpportunityAboutFragment.newInstance(DetailAdapterFactory.CREATOR.createFromParcel(parcel)));
        parcel.recycle();

        assertEquals("Name: Call back", row(view.findViewById(R.id.recyclerViewAboutDetails), 0));
    }
}
