/*
 * Base state for one smart-view tab's record counter. It holds the tab, a string fetcher, the
 * record count text, a status that starts at IDLE, and a linked counter holder. Subclasses
 * implement refresh. getMatchingCounterHolder returns the holder only while it still shows this
 * tab.
 */
package o;

import com.brilerel.app.models.smartViews.Tabs;

public abstract class AbstractTelemetryContext {
    private CounterHolder svCounterBaseViewHolder;
    private DataFetcher<String> fetcher;
    private String recordCount;
    private Tabs smartViewTab;
    private SmartViewStatus status;

    public abstract void refresh();

    public AbstractTelemetryContext(DataFetcher<String> fetcher, Tabs smartViewTab) {
        licenseKey.extraCallback(smartViewTab, "smartViewTab");
        this.fetcher = fetcher;
        this.smartViewTab = smartViewTab;
        this.status = SmartViewStatus.IDLE;
    }

    protected final DataFetcher<String> getFetcher() {
        return this.fetcher;
    }

    public final Tabs getSmartViewTab() {
        return this.smartViewTab;
    }

    public final void setRecordCount(String recordCount) {
        this.recordCount = recordCount;
    }

    public final String getRecordCount() {
        return this.recordCount;
    }

    public final SmartViewStatus getStatus() {
        return this.status;
    }

    public final void setStatus(SmartViewStatus status) {
        licenseKey.extraCallback(status, "<set-?>");
        this.status = status;
    }

    public final void setCounterHolder(CounterHolder svCounterBaseViewHolder) {
        this.svCounterBaseViewHolder = svCounterBaseViewHolder;
    }

    /**
     * A null tab id gives null. Otherwise the stored holder's smart view id (null when no holder
     * is set) is checked against the tab id with licenseKey.extraCallbackWithResult. The holder is
     * returned only on a match, so a holder rebound to another tab yields null.
     */
    public final CounterHolder getMatchingCounterHolder() {
        String id = this.smartViewTab.getId();
        if (id == null) {
            return null;
        }
        CounterHolder svCounterBaseViewHolder = this.svCounterBaseViewHolder;
        if (licenseKey.extraCallbackWithResult((Object) (svCounterBaseViewHolder == null ? null : svCounterBaseViewHolder.getSmartViewId()), (Object) id)) {
            return this.svCounterBaseViewHolder;
        }
        return null;
    }
}
