/*
 * Feeds a list of notes into a RecyclerView, showing each note with NoteItemViewHolder and
 * grouping the notes under sticky date headers. Each note's header id comes from its parsed
 * modified date, so consecutive notes with equal ids share one header, which is bound from the
 * note at that position. The adapter writes into the very list given to its constructor, through
 * addNotes and clearNotes.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.notes.viewholder.HeaderViewHolder;
import com.brilerel.app.notes.viewholder.NoteItemViewHolder;

import java.util.Date;
import java.util.List;

import common.DateFormatter;
import common.Note;
import common.NoteDateCategory;

public class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderAdapter {
    /**
     * Held by reference from the constructor, so it must be mutable: clear and addAll act on the
     * caller's list too.
     */
    private List<Note> notes;
    private OnNoteClickListener listener;

    public interface OnNoteClickListener {
        void onNoteClicked(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return createHeaderViewHolder(viewGroup);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHeaderViewHolder((HeaderViewHolder) viewHolder, i);
    }

    public NotesAdapter(List<Note> notes, OnNoteClickListener onNoteClickListener) {
        this.notes = notes;
        this.listener = onNoteClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and view type, and each holder gets the click listener,
        // which reports clicks by position.
        return new NoteItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_note, parent, false), this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding failures, such as a wrong holder type or an out-of-range position, are logged
        // instead of crashing the list.
        try {
            ((NoteItemViewHolder) viewHolder).bind(this.notes.get(position));
        } catch (Exception e) {
            DebugLog.log(" EXCEPTION", e.toString());
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id follows the slot rather than the note when notes are
        // inserted or removed.
        return (long) position;
    }

    @Override
    public long getHeaderId(int i) {
        // The day-precision parse is the default id. The category only decides whether a coarser
        // parse replaces it, and any category other than 3 keeps the day value.
        String dateString = this.notes.get(i).getModifiedDate();
        Date date = DateFormatter.parseDate(dateString, "yyyy-MM-dd");
        int groupingType = NoteDateCategory.getDateCategory(this.notes.get(i));
        // In categories 1 and 2, notes modified on the same day get the same id and share a
        // header.
        if (groupingType == 1 || groupingType == 2) {
            return date.getTime();
        }
        // Grouping type 3 keys headers by month.
        if (groupingType == 3) {
            date = DateFormatter.parseDate(dateString, "yyyy-MM");
        }
        return date.getTime();
    }

    public HeaderViewHolder createHeaderViewHolder(ViewGroup viewGroup) {
        return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_note_header, viewGroup, false));
    }

    public void bindHeaderViewHolder(HeaderViewHolder headerViewHolder, int i) {
        headerViewHolder.setDateHeader(this.notes.get(i));
    }

    @Override
    public int getItemCount() {
        return this.notes.size();
    }

    /**
     * A null list is ignored entirely, even when clear is true. Otherwise the list is appended,
     * optionally after clearing, and the whole data set is refreshed.
     */
    public void addNotes(List<Note> list, boolean clear) {
        if (list != null) {
            if (clear) {
                this.notes.clear();
            }
            this.notes.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * With silent true the items are removed without notifying the RecyclerView, which is not told
     * of the change until a later notify call.
     */
    public void clearNotes(boolean silent) {
        this.notes.clear();
        if (!silent) {
            notifyDataSetChanged();
        }
    }
}
