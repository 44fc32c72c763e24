package com.brilerel.app.documentTab.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.documentTab.details.DocumentTabDetailsActivity;
import com.brilerel.app.documentTab.factories.AbstractDocumentFetcherFactory;
import com.brilerel.app.documentTab.util.DocumentConfigData;
import com.brilerel.app.models.documenttab.DocumentDetails;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import common.DocumentFetcher;
import common.DocumentTabSource;
import common.DocumentViewHolder;
import common.FetchParameter;
import o.EntityType;
import o.Page;

/**
 * The documents tab of a lead, hosted as the lead's pager hosts it: the first source's name heads
 * the list, each document of the fetched page gets its row (an attachment, or a custom field set
 * with its number of files), and a tap on a row opens its details under the lead's name;
 * a lead or opportunity whose documents can't be fetched shows that none were found, and offline the tab says so.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentTabFragmentTest {
    private static final String DOCUMENT = "{\"Id\":\"d1\",\"DocumentType\":\"Attachment\",\"ActivityEventName\":\"Site visit\","
            + "\"AttachmentName\":\"quote.PDF\",\"ModifiedByName\":\"Asha Rao\"}";
    private static final String FIELD_SET_DOCUMENT = "{\"Id\":\"d2\",\"ModifiedByName\":\"Ravi\","
            + "\"ChildProspectDetailsDocumentsList\":[{\"CFSDisplayName\":\"KYC\",\"FileName\":\"b.pdf\"}]}";

    /** The lead's fetcher factory, whose fetchers give one page of the documents it holds. */
    private static class PageFactory extends AbstractDocumentFetcherFactory {
        final DocumentDetails[] documents;
        FetchParameter asked;

        PageFactory(DocumentDetails... documents) {
            super(EntityType.LEAD, "p1");
            this.documents = documents;
        }

        @Override
        public DocumentFetcher<DocumentDetails> createFetcher(FetchParameter fetchParameter) {
            asked = fetchParameter;
            return context -> () -> new Page<>(Arrays.asList(documents), null);
        }
    }

    private static View show(AbstractDocumentFetcherFactory factory) {
        return show(factory, new DocumentConfigData("p1", false, "Ravi Kumar"), DocumentTabSource.ATTACHMENT, DocumentTabSource.CUSTOM_FIELD_SET);
    }

    private static View show(AbstractDocumentFetcherFactory factory, DocumentConfigData config, DocumentTabSource... sources) {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        DocumentTabFragment fragment = DocumentTabFragment.newInstance(factory, new ArrayList<>(Arrays.asList(sources)), config);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return awaitLoaded(fragment.requireView());
    }

    private static View awaitLoaded(View root) {
        for (int i = 0; i < 200 && root.findViewById(R.id.layoutShimmerDocumentTabList).getVisibility() == View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        RecyclerView list = root.findViewById(R.id.documentList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return root;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFetchedDocumentsAndOpensOneOnTap() {
        PageFactory factory = new PageFactory(new Gson().fromJson(DOCUMENT, DocumentDetails.class),
                new Gson().fromJson(FIELD_SET_DOCUMENT, DocumentDetails.class));
        View root = show(factory);

        assertEquals(DocumentTabSource.ATTACHMENT, factory.asked.getSource());
        assertEquals("Attachment Files", text(root, R.id.documentSourceName));
        RecyclerView list = root.findViewById(R.id.documentList);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("File of Site visit", text(row, R.id.fileName));
        assertEquals("quote.PDF", text(row, R.id.imageName));
        assertEquals("Modified by: Asha Rao", text(row, R.id.modifiedBy));
        assertEquals(View.GONE, row.findViewById(R.id.entityTypeLayout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.layoutNoDocumentFound).getVisibility());
        assertEquals("1 file", text(list.getChildAt(1), R.id.attachment_count));
        assertEquals("Modified by: Ravi", text(list.getChildAt(1), R.id.modifier_name));

        row.findViewById(R.id.onClick).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DocumentTabDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("quote.PDF", opened.<DocumentDetails>getParcelableExtra("document_details_response").getAttachmentName());
        View header = Robolectric.buildActivity(DocumentTabDetailsActivity.class, opened).setup().get().getWindow().getDecorView();
        assertEquals("Ravi Kumar", text(header, R.id.textView_entityName));
        assertEquals("Lead", text(header, R.id.textView_entityType));
    }

    @Test
    public void aReusedAttachmentRowShowsNothingOfTheDocumentBoundBefore() {
        View root = show(new PageFactory(new Gson().fromJson(DOCUMENT, DocumentDetails.class)));
        RecyclerView list = root.findViewById(R.id.documentList);
        View row = list.getChildAt(0);

        ((DocumentViewHolder) list.getChildViewHolder(row)).bind(
                new Gson().fromJson("{\"Id\":\"d5\",\"DocumentType\":\"Note\",\"Description\":\"Call back\"}", DocumentDetails.class));
        assertEquals("Note: Call back", text(row, R.id.fileName));
        assertEquals("", text(row, R.id.imageName));
        assertNull(((ImageView) row.findViewById(R.id.attachmentImage)).getDrawable());
        assertEquals("", text(row, R.id.modifiedBy));
    }

    @Test
    public void aLeadOrOpportunityWhoseDocumentsCantBeFetchedShowsNoneFound() {
        for (AbstractDocumentFetcherFactory factory : new AbstractDocumentFetcherFactory[]{
                new AbstractDocumentFetcherFactory(EntityType.LEAD, "p1"),
                new AbstractDocumentFetcherFactory(EntityType.OPPORTUNITY, "p1", "opp-7")}) {
            View root = show(factory);

            assertEquals(View.VISIBLE, root.findViewById(R.id.layoutNoDocumentFound).getVisibility());
            assertEquals(View.GONE, root.findViewById(R.id.documentList).getVisibility());
        }
    }

    @Test
    public void offlineTheTabSaysSoAndFetchesNothing() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        PageFactory factory = new PageFactory();
        View root = show(factory);

        assertEquals(View.VISIBLE, root.findViewById(R.id.layoutNoInternet).getVisibility());
        assertEquals(null, factory.asked);
    }

    /**
     * An opportunity's tab: its activities' documents name the record each belongs to (the lead
     * for a sales activity, the opportunity for its own activity); picking the opportunity's own
     * documents shows a field set without it.
     */
    @Test
    public void anOpportunitysSourcesShowTheirRows() {
        Gson gson = new Gson();
        PageFactory factory = new PageFactory(
                gson.fromJson("{\"Id\":\"d3\",\"DocumentType\":\"Sales Activity\",\"AttachmentName\":\"call.mp3\",\"ModifiedByName\":\"Asha\"}", DocumentDetails.class),
                gson.fromJson("{\"Id\":\"d4\",\"DocumentType\":\"Opportunity Activity\",\"ActivityEventName\":\"Demo\","
                        + "\"ChildProspectDetailsDocumentsList\":[{\"CFSDisplayName\":\"KYC\",\"FileName\":\"b.pdf\"}]}", DocumentDetails.class));
        DocumentConfigData opportunity = new DocumentConfigData("p1", "opp-7", true, "Ravi Kumar", "Open", "Acme", "Fleet deal");
        View root = show(factory, opportunity, DocumentTabSource.OPPORTUNITY_ACTIVITY, DocumentTabSource.OPPORTUNITY);

        RecyclerView list = root.findViewById(R.id.documentList);
        View attachment = list.getChildAt(0);
        assertEquals("Call recording", text(attachment, R.id.fileName));
        assertEquals("call.mp3", text(attachment, R.id.imageName));
        assertEquals("Ravi Kumar", text(attachment, R.id.entityName));
        assertEquals(View.VISIBLE, attachment.findViewById(R.id.entityTypeLayout).getVisibility());
        View fieldSet = list.getChildAt(1);
        assertEquals("Demo", text(fieldSet, R.id.activity_name));
        assertEquals("Fleet deal - opp-7", text(fieldSet, R.id.entity_name));
        assertEquals("1 file", text(fieldSet, R.id.attachment_count));

        root.findViewById(R.id.documentSourceName).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        awaitLoaded(root);
        assertEquals(DocumentTabSource.OPPORTUNITY, factory.asked.getSource());
        fieldSet = list.getChildAt(1);
        assertEquals("Demo", text(fieldSet, R.id.activity_name));
        assertEquals(View.GONE, fieldSet.findViewById(R.id.entity_type_layout).getVisibility());
        assertEquals("1 file", text(fieldSet, R.id.attachment_count));
    }

    @Test
    public void anOpportunitysOwnActivityDocumentShowsTheOpportunityIcon() {
        PageFactory factory = new PageFactory(new Gson().fromJson("{\"Id\":\"d4\",\"DocumentType\":\"Opportunity Activity\","
                + "\"ChildProspectDetailsDocumentsList\":[{\"CFSDisplayName\":\"KYC\",\"FileName\":\"b.pdf\"}]}", DocumentDetails.class));
        View root = show(factory, new DocumentConfigData("p1", "opp-7", true, "Ravi Kumar", "Open", "Acme", "Fleet deal"), DocumentTabSource.OPPORTUNITY);

        ImageView icon = ((RecyclerView) root.findViewById(R.id.documentList)).getChildAt(0).findViewById(R.id.lead_image);
        assertEquals(R.drawable.ic_local_grocery_store, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
