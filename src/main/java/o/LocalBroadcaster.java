/*
 * Immutable description of a task action's icon, colours, text and type, with only the border flag
 * changeable. Value semantics come from equals, hashCode and toString, which cover all six fields
 * in the same order. Two instances with equal fields are interchangeable as map keys, unless the
 * border flag changes while one is stored.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class LocalBroadcaster {
    private final int taskActionIcon;
    private final int taskActionIconColor;
    private final String taskActionText;
    private final int taskActionTextColor;
    /**
     * Not final and part of equals and hashCode, so calling setShowBorder on an instance inside a
     * hash set or map changes its hash and it can no longer be found there.
     */
    private boolean isShowBorder;
    private final String taskActionType;

    /**
     * Creates a new instance of the LocalBroadcaster class.
     */
    public LocalBroadcaster(int taskActionIcon, int taskActionIconColor, String taskActionText, int taskActionTextColor, boolean isShowBorder, String taskActionType) {
        this.taskActionIcon = taskActionIcon;
        this.taskActionIconColor = taskActionIconColor;
        this.taskActionText = taskActionText;
        this.taskActionTextColor = taskActionTextColor;
        this.isShowBorder = isShowBorder;
        this.taskActionType = taskActionType;
    }

    /**
     * Gets the taskActionIcon.
     * 
     * @return the taskActionIcon
     */
    public final int getTaskActionIcon() {
        return this.taskActionIcon;
    }

    /**
     * Gets the taskActionIconColor.
     * 
     * @return the taskActionIconColor
     */
    public final int getTaskActionIconColor() {
        return this.taskActionIconColor;
    }

    /**
     * Gets the taskActionText.
     * 
     * @return the taskActionText
     */
    public final String getTaskActionText() {
        return this.taskActionText;
    }

    /**
     * Gets the taskActionTextColor.
     * 
     * @return the taskActionTextColor
     */
    public final int getTaskActionTextColor() {
        return this.taskActionTextColor;
    }

    /**
     * Returns true if the show border.
     * 
     * @return true if the show border
     */
    public final boolean isShowBorder() {
        return this.isShowBorder;
    }

    /**
     * Sets the isShowBorder.
     * 
     * @param isShowBorder The isShowBorder.
     */
    public final void setShowBorder(boolean isShowBorder) {
        this.isShowBorder = isShowBorder;
    }

    /**
     * Gets the taskActionType.
     * 
     * @return the taskActionType
     */
    public final String getTaskActionType() {
        return this.taskActionType;
    }

    /**
     * Creates a human-readable string representation of the object LocalBroadcaster.
     * 
     * @return A String containing the object LocalBroadcaster printable fields.
     */
    @Override
    public String toString() {
        // Prints under the name TaskActionData rather than the class name.
        return "TaskActionData(taskActionIcon=" + this.taskActionIcon + ", taskActionIconColor=" + this.taskActionIconColor + ", taskActionText=" + this.taskActionText + ", taskActionTextColor=" + this.taskActionTextColor + ", isShowBorder=" + this.isShowBorder + ", taskActionType=" + this.taskActionType + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields by the usual multiply-by-31 scheme. Integer.hashCode returns the int
        // itself, null strings count 0 and the flag counts 1 or 0; for example all ints 0, both
        // strings null and the border shown gives ((((0*31+0)*31+0)*31+0)*31+1)*31+0 = 31. Large
        // values wrap on int overflow.
        int hashCode__taskActionIcon = Integer.hashCode(this.taskActionIcon);
        int hashCode__taskActionIconColor = Integer.hashCode(this.taskActionIconColor);
        int hashCode__taskActionText = this.taskActionText == null ? 0 : this.taskActionText.hashCode();
        int hashCode__taskActionTextColor = Integer.hashCode(this.taskActionTextColor);
        int hashCode__isShowBorder = this.isShowBorder ? 1 : 0;
        int hashCode__taskActionType = this.taskActionType == null ? 0 : this.taskActionType.hashCode();
        return ((((hashCode__taskActionIcon*31+hashCode__taskActionIconColor)*31+hashCode__taskActionText)*31+hashCode__taskActionTextColor)*31+hashCode__isShowBorder)*31+hashCode__taskActionType;
    }

    @Override
    public boolean equals(Object other) {
        // Same instance needs no field checks.
        if (this == other) {
            return true;
        }
        // Rejects null and other types; the class is final, so no subclass can break symmetry.
        if(!(other instanceof LocalBroadcaster)) {
            return false;
        }
        LocalBroadcaster that = (LocalBroadcaster)other;
        if(!(this.taskActionIcon == that.taskActionIcon)) {
            return false;
        }
        if(!(this.taskActionIconColor == that.taskActionIconColor)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null texts count as equal.
        if(!Intrinsics.areEqual((Object)this.taskActionText, (Object)that.taskActionText)) {
            return false;
        }
        if(!(this.taskActionTextColor == that.taskActionTextColor)) {
            return false;
        }
        if(!(this.isShowBorder == that.isShowBorder)) {
            return false;
        }
        if(!Intrinsics.areEqual((Object)this.taskActionType, (Object)that.taskActionType)) {
            return false;
        }
        return true;
    }
}
