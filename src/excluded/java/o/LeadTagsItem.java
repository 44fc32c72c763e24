/*
 * Detail row model for lead tags that holds a description, title, summary, tag list, owner and an
 * editable flag. Setting the value stores the description and starts a LeadTagsLoadTask on
 * AsyncTask's shared thread pool. That task calls back through refreshHolder, which pushes either
 * the tags or the owner into the bound LeadTagsViewHolder and marks it loaded. When no holder is
 * bound, the refresh does nothing.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;

import com.brilerel.app.opportunity.details.viewholders.LeadTagsViewHolder;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class LeadTagsItem extends DetailItem {

    String description;
    private String title;
    private String summary;
    private ArrayList<String> tags;
    private String owner;
    private boolean editable = false;

    boolean loaded = false;

    // Lets LeadTagsLoadTask refresh the bound holder
    static void refreshHolder(LeadTagsItem item, boolean forTags) {
        item.updateHolder(forTags);
    }

    public LeadTagsItem(Context context, String opportunityId) {
        super(context, opportunityId);
    }

    @Override
    public int getViewType() {
        return 13;
    }

    @Override
    public String getValue() {
        return description;
    }

    @Override
    public void setValue(String description) {
        // The description is stored before the load starts. Each call starts a new task, so
        // repeated calls run several loads.
        this.description = description;
        fetchData();
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * forTag picks which single field goes to the holder: true sends the tag list, false sends the
     * owner. Either way the holder is then flagged loaded. A null holder means no row is bound, so
     * the call is a no-op.
     */
    private void updateHolder(boolean forTag) {
        if (getViewHolder() != null) {
            if (forTag) ((LeadTagsViewHolder) getViewHolder()).setTags(getTags());
            else ((LeadTagsViewHolder) getViewHolder()).setOwner(getOwner());

            ((LeadTagsViewHolder) getViewHolder()).setLoaded(true);
        }
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    private void fetchData() {
        LeadTagsLoadTask task = new LeadTagsLoadTask(this);
        // THREAD_POOL_EXECUTOR lets several loads run in parallel rather than queueing behind one
        // another on the serial default executor.
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        Void[] params = new Void[0];
        // AsyncTask instances are started through New Relic's instrumentation
        if (!(task instanceof AsyncTask)) {
            task.executeOnExecutor(executor, params);
        } else {
            AsyncTaskInstrumentation.executeOnExecutor((AsyncTask) task, executor, params);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
