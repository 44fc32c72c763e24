package com.brilerel.app.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.NoteEntityType;
import app.NotesQuery;
import app.NotesRequest;

import com.brilerel.app.R;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import common.Note;
import o.NotesAdapter;
import o.Page;
import o.ProspectNote;
import o.StickyHeaderDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NotesListFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private FragmentActivity activity;

    /** The lead's notes tab, made as the lead details pager makes it. */
    private View openLeadNotes() {
        Prospect lead = new Prospect();
        lead.setProspectID("lead-1");
        NotesQuery fetch = new NotesQuery();
        fetch.setEntityType(NoteEntityType.LEAD);
        fetch.setProspect(lead);
        NotesListFragment fragment = NotesListFragment.newInstance(new NotesRequest(fetch), NoteEntityType.LEAD);
        fragment.setColorRes(R.color.bright_blue);
        return host(fragment);
    }

    private View host(NotesListFragment fragment) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    private void setNetwork(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void offlineShowsNoInternet() throws Exception {
        setNetwork(false);
        View view = openLeadNotes();
        View noInternet = view.findViewById(R.id.layoutNoInternetIllustration);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.layoutNoNoteIllustration).getVisibility());
    }

    /** The note rows: text trimmed, who added it, the attachment shown only with a name, its icon by kind; a tap reports the row. */
    @Test
    public void rowsShowEachNoteAndItsAttachmentAndReportTaps() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        Gson gson = new Gson();
        List<Note> notes = new ArrayList<>(Arrays.asList(
                gson.fromJson("{\"Note\":\"  Called back \",\"CreatedByName\":\"Asha\",\"ModifiedOn\":\"" + today
                        + " 09:30:00\",\"AttachmentName\":\"Quote.Final.PDF\"}", ProspectNote.class),
                gson.fromJson("{\"Note\":\"Met at fair\",\"CreatedByName\":\"Ravi\",\"ModifiedOn\":\"2020-02-03 10:00:00\"}",
                        ProspectNote.class)));
        List<Integer> tapped = new ArrayList<>();
        NotesAdapter adapter = new NotesAdapter(notes, tapped::add);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        ShadowLooper.idleMainLooper();

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Called back", ((TextView) first.findViewById(R.id.noteDetail)).getText().toString());
        assertEquals("Asha", ((TextView) first.findViewById(R.id.addedByName)).getText().toString());
        assertEquals("Quote.Final.PDF", ((TextView) first.findViewById(R.id.attachFileName)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.layoutAttachmentBox).getVisibility());
        assertEquals(R.drawable.ic_document_bluegrey_500_24dp,
                shadowOf(((android.widget.ImageView) first.findViewById(R.id.attachFileImage)).getDrawable()).getCreatedFromResId());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, second.findViewById(R.id.layoutAttachmentBox).getVisibility());

        second.findViewById(R.id.parent_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(1), tapped);

        RecyclerView.ViewHolder header = adapter.onCreateHeaderViewHolder(list);
        adapter.onBindHeaderViewHolder(header, 1);
        assertEquals("February 2020", ((TextView) header.itemView.findViewById(R.id.dateTime)).getText().toString());
    }

    /** Notes of two days: the first note of each day gets room for its day's header above it, the others none. */
    @Test
    public void theFirstNoteOfEachDayStandsUnderItsDateHeader() {
        setNetwork(true);
        Date now = new Date();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
        Gson gson = new Gson();
        List<Note> notes = Arrays.asList(
                gson.fromJson("{\"Note\":\"Called back\",\"ModifiedOn\":\"" + today + " 10:30:00\"}", ProspectNote.class),
                gson.fromJson("{\"Note\":\"Sent quote\",\"ModifiedOn\":\"" + today + " 09:00:00\"}", ProspectNote.class),
                gson.fromJson("{\"Note\":\"Met at fair\",\"ModifiedOn\":\"2020-02-03 10:00:00\"}", ProspectNote.class));
        NotesRequest request = new NotesRequest(new NotesQuery()) {
            @Override
            public Fetcher<Note> createFetcher(Context context, boolean fetchedFromCache) {
                return new Fetcher<Note>() {
                    @Override
                    public Page<Note> fetchNextPage() {
                        return new Page<>(notes, null);
                    }

                    @Override
                    public Boolean hasNextPage() {
                        return false;
                    }
                };
            }
        };
        RecyclerView list = host(NotesListFragment.newInstance(request, NoteEntityType.LEAD)).findViewById(R.id.paginatedRecyclerview);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        StickyHeaderDecoration headers = (StickyHeaderDecoration) list.getItemDecorationAt(0);
        View todayHeader = headers.getHeaderView(list, 0);
        assertEquals("Today, " + new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(now),
                ((TextView) todayHeader.findViewById(R.id.dateTime)).getText().toString());
        assertEquals("February 2020", ((TextView) headers.getHeaderView(list, 2).findViewById(R.id.dateTime)).getText().toString());
        RecyclerView.LayoutManager rows = list.getLayoutManager();
        assertTrue(todayHeader.getHeight() > 0);
        assertEquals(todayHeader.getHeight(), rows.getTopDecorationHeight(list.getChildAt(0)));
        assertEquals(0, rows.getTopDecorationHeight(list.getChildAt(1)));
        assertEquals(headers.getHeaderView(list, 2).getHeight(), rows.getTopDecorationHeight(list.getChildAt(2)));
        list.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)));
    }
}
