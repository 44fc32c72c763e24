/*
 * Wraps another task fetcher to add an offline guard and a local cache. A fetch first checks
 * encodeUtf8Buffer.postMessage(context). When that returns false, the caller gets a page with
 * status 1 and an error built from code 0 and a string resource, without the delegate being
 * called. Otherwise the delegate's page is returned after its tasks are written one by one into
 * the "TasksNew" store.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

public class closeOnClick implements Fetcher<com.brilerel.app.models.MyTask> {
    Fetcher<com.brilerel.app.models.MyTask> delegate;
    com.google.gson.Gson gson;
    Context context;
    public closeOnClick(Context context,Fetcher<com.brilerel.app.models.MyTask> delegate) {
        this.delegate = delegate;
        this.context = context;
        this.gson = new com.google.gson.Gson();
    }
    @Override
    public OpportunityTabViewHolder_ViewBinding<com.brilerel.app.models.MyTask> extraCallback()
            throws Fetcher.NoNextPageAvailableException {
        if(!encodeUtf8Buffer.postMessage(context)){
            OpportunityTabViewHolder_ViewBinding<com.brilerel.app.models.MyTask> page = new OpportunityTabViewHolder_ViewBinding<>();
            page.onNavigationEvent(1);
            page.ICustomTabsCallback(new OpportunityTabDetailsFetcherFactory(0, decodeUtf8Array.onNavigationEvent(context, 2131887558)));
            return page;
        }
        // Repeats the same check and error page; the delegate runs only after both checks pass.
        if(!encodeUtf8Buffer.postMessage(context)){
            OpportunityTabViewHolder_ViewBinding<com.brilerel.app.models.MyTask> page = new OpportunityTabViewHolder_ViewBinding<>();
            page.onNavigationEvent(1);
            page.ICustomTabsCallback(new OpportunityTabDetailsFetcherFactory(0, decodeUtf8Array.onNavigationEvent(context, 2131887558)));
            return page;
        }

        OpportunityTabViewHolder_ViewBinding<com.brilerel.app.models.MyTask> taskPage = delegate.extraCallback();
        storeTasks(taskPage);
        return taskPage;
    }

    /**
     * Passes straight through to the delegate; the guard and cache play no part here.
     */
    @Override
    public java.lang.Boolean extraCallbackWithResult() {
        return delegate.extraCallbackWithResult();
    }
    /**
     * Writes nothing for pages with status 1, the value the error path sets, or for pages with no
     * tasks. Each task gets a new command holding its getSmallIconBitmap() value, true and false
     * through the two flag setters, and the task itself. An exception on one task is swallowed, so
     * the remaining tasks are still written.
     */
    private void storeTasks(OpportunityTabViewHolder_ViewBinding page){
        if(page.extraCallbackWithResult() == 1){
            return;
        }
        throwIfNetworkNotAvailable taskDataStore = new throwIfNetworkNotAvailable<>(context, "TasksNew", com.brilerel.app.models.MyTask.class, gson);
        java.util.List<com.brilerel.app.models.MyTask> tasks = page.ICustomTabsCallback();
        if(tasks==null || tasks.isEmpty()){
            return;
        }
        for (com.brilerel.app.models.MyTask task : tasks) {
            postCommandResult addCommand = new postCommandResult<>(com.brilerel.app.models.MyTask.class, gson);
            addCommand.onMessageChannelReady(task.getSmallIconBitmap());
            addCommand.ICustomTabsCallback(true);
            addCommand.onMessageChannelReady(false);
            addCommand.onMessageChannelReady(task);
            try {
                taskDataStore.onNavigationEvent(addCommand);
            } catch (Exception e) {}
        }
    }
}
