/*
 * Picks which NoteRequest handles a note. The type selects the opportunity or activity classes,
 * and enabled selects the creator over the submitter.
 */
package o;

import android.content.Context;

public class ListenerSelector {
    private String arg1;
    private String arg2;
    private String arg3;
    private String arg4;
    private String arg5;
    private String arg6;
    private Context context;
    private boolean enabled;
    private boolean extra;
    private NoteEntityType type;

    public ListenerSelector(Context context, NoteEntityType type, boolean enabled, boolean extra, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        this.context = context;
        this.type = type;
        this.enabled = enabled;
        this.extra = extra;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }

    public NoteRequest createListener() {
        switch (this.type) {
            case OPPORTUNITY:
                // The opportunity creator receives arg2, arg1, arg4, arg5 and arg6 but not arg3,
                // which only the submitter gets.
                return this.enabled ? new OpportunityNoteCreator(this.context, this.arg2, this.arg1, this.arg4, this.arg5, this.arg6) : new OpportunityNoteSubmitter(this.context, this.arg2, this.arg1, this.arg4, this.arg3, this.arg5, this.arg6);
            default:
                // Every type other than OPPORTUNITY lands here. extra reaches only
                // ActivityNoteCreator, and ActivityNoteSubmitter takes arg1 as the related
                // prospect id, arg4 as the note and arg3 as the prospect note id.
                return this.enabled ? new ActivityNoteCreator(this.context, this.extra, this.arg1, this.arg4, this.arg5) : new ActivityNoteSubmitter(this.context, this.arg1, this.arg4, this.arg3, this.arg5, this.arg6);
        }
    }
}
