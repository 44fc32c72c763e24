/*
 * Holds one app's mutable state on a worker thread, where every getter, setter and the constructor
 * first run logger.getScheduler().checkOnWorkerThread(). Each setter compares the new value with
 * the stored one and, on a difference, raises a shared dirty flag that only clearDirty lowers.
 * isDirty therefore reports whether any field changed since the last clear. A few setters also
 * normalise their input: tag and description turn empty strings into null, and setEvents stores a
 * copy. advanceIndex keeps the index within the int range by wrapping it to zero.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class SessionSnapshot {
    /**
     * Supplies the scheduler behind every thread check and the log that advanceIndex warns
     * through.
     */
    private final ServiceHost logger;
    private final String appId;
    /**
     * Raised by setters whose value changed and by advanceIndex; lowered only by clearDirty.
     */
    private boolean dirty;
    private long index;
    private long sessionId;
    private long duration;
    private long sessionTime;
    private long pendingCount;
    private long sequence;
    private long commandId;
    private long window;
    private long total;
    private long threshold;
    private long limit;
    private String origin;
    private long rate;
    private long revision;
    private long offset;
    private long eventTime;
    private boolean enabled;
    private boolean flag;
    private String title;
    private String description;
    private String tag;
    private String key;
    private String alias;
    private String sessionName;
    private String label;
    private String token;
    private Boolean optional;
    /**
     * setEvents stores its own ArrayList copy, but getEvents returns that stored list directly.
     * Edits made through the returned list do not pass through a setter, so they do not raise
     * dirty.
     */
    private List events;

    SessionSnapshot(ServiceHost logger, String appId) {
        Preconditions.checkNotNull(logger);
        Preconditions.checkNotEmpty(appId);
        this.logger = logger;
        this.appId = appId;
        // This thread check comes last because it is reached through the logger field, which must
        // be assigned first.
        logger.getScheduler().checkOnWorkerThread();
    }

    public final long getDuration() {
        logger.getScheduler().checkOnWorkerThread();
        return duration;
    }

    public final boolean isEnabled() {
        logger.getScheduler().checkOnWorkerThread();
        return enabled;
    }

    public final long getOffset() {
        logger.getScheduler().checkOnWorkerThread();
        return offset;
    }

    public final long getIndex() {
        logger.getScheduler().checkOnWorkerThread();
        return index;
    }

    public final void setEventTime(long value) {
        logger.getScheduler().checkOnWorkerThread();
        // The compound OR means a setter can raise dirty but never lower it. Writing back an
        // unchanged value keeps an earlier mark, and every setter follows this pattern.
        dirty |= eventTime != value;
        eventTime = value;
    }

    public final void setWindow(long value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= window != value;
        window = value;
    }

    public final void setSequence(long value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= sequence != value;
        sequence = value;
    }

    public final Boolean getOptional() {
        logger.getScheduler().checkOnWorkerThread();
        return optional;
    }

    public final void setRate(long value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= rate != value;
        rate = value;
    }

    public final void setEvents(List value) {
        logger.getScheduler().checkOnWorkerThread();
        // Copies the list and raises dirty only when MessagingClientEventExtension$Builder.equal
        // reports the lists unequal. Equal input leaves both the stored list and the flag
        // untouched. A null argument is stored as null rather than copied.
        if (!MessagingClientEventExtension$Builder.equal(events, value)) {
            dirty = true;
            events = value != null ? new ArrayList(value) : null;
        }

    }

    public final void setFlag(boolean value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= flag != value;
        flag = value;
    }

    public final void setTotal(long value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= total != value;
        total = value;
    }

    public final void setPendingCount(long value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= pendingCount != value;
        pendingCount = value;
    }

    public final void setCommandId(long value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= commandId != value;
        commandId = value;
    }

    public final String getOrigin() {
        logger.getScheduler().checkOnWorkerThread();
        return origin;
    }

    public final void setToken(String value) {
        logger.getScheduler().checkOnWorkerThread();
        // String and Boolean fields are compared through
        // MessagingClientEventExtension$Builder.equal rather than !=, so the result depends on
        // that method instead of on object identity.
        dirty |= !MessagingClientEventExtension$Builder.equal(token, value);
        token = value;
    }

    public final void setDuration(long value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= duration != value;
        duration = value;
    }

    public final long getEventTime() {
        logger.getScheduler().checkOnWorkerThread();
        return eventTime;
    }

    public final void setLabel(String value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= !MessagingClientEventExtension$Builder.equal(label, value);
        label = value;
    }

    public final void setKey(String value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= !MessagingClientEventExtension$Builder.equal(key, value);
        key = value;
    }

    public final void setTag(String value) {
        logger.getScheduler().checkOnWorkerThread();
        // TextUtils.isEmpty is true for both null and "", so either input is stored as null. The
        // comparison below then sees the same value for both.
        if (true == TextUtils.isEmpty(value)) {
            value = null;
        }

        dirty |= !MessagingClientEventExtension$Builder.equal(tag, value);
        tag = value;
    }

    public final boolean isDirty() {
        logger.getScheduler().checkOnWorkerThread();
        return dirty;
    }

    public final void setLimit(long value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= limit != value;
        limit = value;
    }

    public final void setRevision(long value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= revision != value;
        revision = value;
    }

    public final String getAlias() {
        logger.getScheduler().checkOnWorkerThread();
        return alias;
    }

    public final long getTotal() {
        logger.getScheduler().checkOnWorkerThread();
        return total;
    }

    public final void setIndex(long value) {
        // Rejects negative values before the thread check, and the guard runs even when the index
        // is unchanged. advanceIndex keeps its own results non-negative by wrapping to 0.
        Preconditions.checkArgument(value >= 0L);
        logger.getScheduler().checkOnWorkerThread();
        dirty |= index != value;
        index = value;
    }

    /**
     * This is the only method that lowers dirty. After it runs, isDirty reflects only the changes
     * made from then on.
     */
    public final void clearDirty() {
        logger.getScheduler().checkOnWorkerThread();
        dirty = false;
    }

    public final void setTitle(String value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= !MessagingClientEventExtension$Builder.equal(title, value);
        title = value;
    }

    public final void setOptional(Boolean value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= !MessagingClientEventExtension$Builder.equal(optional, value);
        optional = value;
    }

    public final void setOrigin(String value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= !MessagingClientEventExtension$Builder.equal(origin, value);
        origin = value;
    }

    public final long getRevision() {
        logger.getScheduler().checkOnWorkerThread();
        return revision;
    }

    public final long getSessionId() {
        logger.getScheduler().checkOnWorkerThread();
        return sessionId;
    }

    // Increments the bundle index, wrapping to 0 past Integer.MAX_VALUE.
    public final void advanceIndex() {
        logger.getScheduler().checkOnWorkerThread();
        // The next index is computed in long, so the comparison below sees the overflow instead of
        // a negative int. For example, index 2147483647 gives next 2147483648, which exceeds the
        // limit. A warning with appId is logged and the index restarts at 0.
        long next = index + 1L;
        if (next > 2147483647L) {
            logger.getLog().warn().log("Bundle index overflow. appId", LogValue.of(appId));
            next = 0L;
        }

        // Raises dirty without comparing the old and new index.
        dirty = true;
        index = next;
    }

    public final void setSessionName(String value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= !MessagingClientEventExtension$Builder.equal(sessionName, value);
        sessionName = value;
    }

    public final long getWindow() {
        logger.getScheduler().checkOnWorkerThread();
        return window;
    }

    public final long getRate() {
        logger.getScheduler().checkOnWorkerThread();
        return rate;
    }

    public final void setDescription(String value) {
        logger.getScheduler().checkOnWorkerThread();
        // Applies the same empty-to-null rule as setTag, so "" and null end in the same stored
        // state.
        if (true == TextUtils.isEmpty(value)) {
            value = null;
        }

        dirty |= !MessagingClientEventExtension$Builder.equal(description, value);
        description = value;
    }

    // Returns the current origin and clears it.
    public final String consumeOrigin() {
        logger.getScheduler().checkOnWorkerThread();
        String current = origin;
        // Clears the field through setOrigin, so dirty is raised only when equal reports the old
        // origin unequal to null. The returned value is the one read before clearing.
        setOrigin((String) null);
        return current;
    }

    public final void setEnabled(boolean value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= enabled != value;
        enabled = value;
    }

    public final String getLabel() {
        logger.getScheduler().checkOnWorkerThread();
        return label;
    }

    /**
     * Returns 0 whatever the state, because no field backs this getter.
     */
    public final long getReserved() {
        logger.getScheduler().checkOnWorkerThread();
        return 0L;
    }

    public final String getSessionName() {
        logger.getScheduler().checkOnWorkerThread();
        return sessionName;
    }

    public final String getKey() {
        logger.getScheduler().checkOnWorkerThread();
        return key;
    }

    public final void setThreshold(long value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= threshold != value;
        threshold = value;
    }

    public final long getLimit() {
        logger.getScheduler().checkOnWorkerThread();
        return limit;
    }

    public final boolean isFlag() {
        logger.getScheduler().checkOnWorkerThread();
        return flag;
    }

    public final long getSequence() {
        logger.getScheduler().checkOnWorkerThread();
        return sequence;
    }

    public final void setSessionTime(long value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= sessionTime != value;
        sessionTime = value;
    }

    public final void setAlias(String value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= !MessagingClientEventExtension$Builder.equal(alias, value);
        alias = value;
    }

    /**
     * Returns the stored copy itself, or null if null was last set.
     */
    public final List getEvents() {
        logger.getScheduler().checkOnWorkerThread();
        return events;
    }

    public final long getCommandId() {
        logger.getScheduler().checkOnWorkerThread();
        return commandId;
    }

    public final void setSessionId(long value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= sessionId != value;
        sessionId = value;
    }

    /**
     * appId is fixed at construction, where it had to pass checkNotEmpty, and no setter replaces
     * it.
     */
    public final String getAppId() {
        logger.getScheduler().checkOnWorkerThread();
        return appId;
    }

    public final void setOffset(long value) {
        logger.getScheduler().checkOnWorkerThread();
        dirty |= offset != value;
        offset = value;
    }

    public final String getTag() {
        logger.getScheduler().checkOnWorkerThread();
        return tag;
    }

    public final String getToken() {
        logger.getScheduler().checkOnWorkerThread();
        return token;
    }

    public final String getDescription() {
        logger.getScheduler().checkOnWorkerThread();
        return description;
    }

    public final String getTitle() {
        logger.getScheduler().checkOnWorkerThread();
        return title;
    }

    public final long getSessionTime() {
        logger.getScheduler().checkOnWorkerThread();
        return sessionTime;
    }

    public final long getThreshold() {
        logger.getScheduler().checkOnWorkerThread();
        return threshold;
    }

    public final long getPendingCount() {
        logger.getScheduler().checkOnWorkerThread();
        return pendingCount;
    }
}
