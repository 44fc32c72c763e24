/*
 * Abstract base for a screen record. It has a non-null screen id fixed at construction, plus a
 * mutable label, two indexes, a flag, an owning manager and a tag. Subclasses supply the
 * transaction state. Nothing here ties the fields together; callers set and read each one
 * independently.
 */
package core;

public abstract class ScreenEntry {
    private final String screenId;
    /**
     * Unlike the tag, the label has no initializer and no null check, so getLabel may return null.
     */
    private String label;
    private int primaryIndex;
    private int secondaryIndex;
    private boolean flag;
    private ScreenManager manager;
    private String tag;

    public ScreenEntry(String screenId) {
        NullChecks.checkParameterNotNull(screenId, "screenId");
        this.screenId = screenId;
        // Both indexes hold -1 until a setter assigns them.
        this.primaryIndex = -1;
        this.secondaryIndex = -1;
        this.tag = "";
    }

    public final String getScreenId() {
        return this.screenId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final int getPrimaryIndex() {
        return this.primaryIndex;
    }

    public final void setPrimaryIndex(int primaryIndex) {
        this.primaryIndex = primaryIndex;
    }

    public final void setSecondaryIndex(int secondaryIndex) {
        this.secondaryIndex = secondaryIndex;
    }

    public final int getSecondaryIndex() {
        return this.secondaryIndex;
    }

    public final void setFlag(boolean flag) {
        this.flag = flag;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public abstract TransactionState getTransactionState();

    public final ScreenManager getManager() {
        return this.manager;
    }

    public final void setManager(ScreenManager manager) {
        this.manager = manager;
    }

    public final void setTag(String tag) {
        // Rejecting null keeps the tag non-null from construction on, so getTag never returns
        // null.
        NullChecks.checkParameterNotNull(tag, "<set-?>");
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }
}
