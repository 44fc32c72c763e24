/*
 * Works out whether each of five record kinds should be created or updated (a ChangeMode of Create
 * or Update), given an integer code and optional document details. fromCode picks a fallback mode
 * per code for four of the kinds and passes it to one helper each. When document details are
 * present, the helper ignores that fallback and decides from the details alone by comparing
 * titles, ids or keys. The resulting object is read through the per-kind getters or through
 * getMode, which maps an EntityType to the matching mode.
 */
package o;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FieldStates {
    /**
     * One mode per record kind. getMode returns defaultMode for any EntityType other than the four
     * named ones. Only taskMode is final, but no method in this class writes the other fields
     * after the constructor.
     */
    private ChangeMode defaultMode;
    private ChangeMode opportunityMode;
    private ChangeMode activityMode;
    private final ChangeMode taskMode;
    private ChangeMode leadMode;

    /**
     * The parameters come in a different order from the field declarations: lead, activity,
     * default, opportunity, task. Every call in fromCode relies on this order, so reordering them
     * would silently swap modes between kinds.
     */
    public FieldStates(@NonNull ChangeMode leadMode,
                       @NonNull ChangeMode activityMode,
                       @NonNull ChangeMode defaultMode,
                       @NonNull ChangeMode opportunityMode,
                       @NonNull ChangeMode taskMode) {

        this.leadMode = leadMode;
        this.activityMode = activityMode;
        this.defaultMode = defaultMode;
        this.opportunityMode = opportunityMode;
        this.taskMode = taskMode;
    }

    /**
     * Builds the change mode of each field for the given code.
     */
    @NonNull
    public static FieldStates fromCode(int code, @Nullable DocumentInfo documentInfo) {
        // Each branch passes titleMode to lead, sourceMode to activity, a fixed default mode,
        // parentMode to opportunity and keyMode to task. When documentInfo is non-null the helpers
        // ignore their fallback, so the code then changes only the default mode; when it is null,
        // all five modes come from the branch's literals.
        switch (code) {
            case -2:
                // With null documentInfo, code -2 yields lead Update, activity Create, default
                // Update, opportunity Update and task Create.
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Create));
            case -1:
                // Differs from -2 only in the lead and opportunity fallbacks, which are Create
                // here; with non-null documentInfo the two codes give identical results.
                return new FieldStates(titleMode(documentInfo, ChangeMode.Create), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Create), keyMode(documentInfo, ChangeMode.Create));
            case 81:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Create, parentMode(documentInfo, ChangeMode.Create), keyMode(documentInfo, ChangeMode.Create));
            case 84:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Update), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Create));
            case 87:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Create, parentMode(documentInfo, ChangeMode.Create), keyMode(documentInfo, ChangeMode.Create));
            case 88:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Create), keyMode(documentInfo, ChangeMode.Create));
            case 90:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Update), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Create));
            case 91:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Create, parentMode(documentInfo, ChangeMode.Create), keyMode(documentInfo, ChangeMode.Create));
            case 92:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Create), keyMode(documentInfo, ChangeMode.Create));
            case 93:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Update), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Create), keyMode(documentInfo, ChangeMode.Create));
            case 98:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Create));
            case 100:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Create));
            case 101:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Create, parentMode(documentInfo, ChangeMode.Create), keyMode(documentInfo, ChangeMode.Create));
            case 102:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Create, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Create));
            case 103:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Create, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Create));
            case 104:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Create));
            case 106:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Create));
            case 107:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Update), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Create));
            case 109:
                // Codes 109, 111, 117 and 118 are the only ones whose task fallback is Update;
                // every other branch falls back to Create for task.
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Update));
            case 110:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Create, parentMode(documentInfo, ChangeMode.Create), keyMode(documentInfo, ChangeMode.Create));
            case 111:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Update));
            case 112:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Create, parentMode(documentInfo, ChangeMode.Create), keyMode(documentInfo, ChangeMode.Create));
            case 113:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Create, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Create));
            case 114:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Create, parentMode(documentInfo, ChangeMode.Create), keyMode(documentInfo, ChangeMode.Create));
            case 115:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Create, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Create));
            case 117:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Update));
            case 118:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Update));
            case 121:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Create), keyMode(documentInfo, ChangeMode.Create));
            case 122:
                return new FieldStates(titleMode(documentInfo, ChangeMode.Update), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Update, parentMode(documentInfo, ChangeMode.Update), keyMode(documentInfo, ChangeMode.Create));

            // These listed codes fall through to default and behave exactly like any code not
            // listed, including negative values other than -1 and -2.
            case 80:
            case 83:
            case 85:
            case 89:
            case 96:
            case 97:
            case 99:
            case 105:
            case 108:
            case 116:
            default: {
                // Every fallback and the default mode are Create, so with null documentInfo all
                // five kinds are created.
                return new FieldStates(titleMode(documentInfo, ChangeMode.Create), sourceMode(documentInfo, ChangeMode.Create), ChangeMode.Create, parentMode(documentInfo, ChangeMode.Create), keyMode(documentInfo, ChangeMode.Create));
            }
        }
    }

    @NonNull
    private static ChangeMode titleMode(@Nullable DocumentInfo documentInfo, ChangeMode defaultValue) {
        // A null documentInfo is the only case in which the caller's fallback is used; this check
        // must stay first because the lines after it dereference documentInfo.
        if (documentInfo == null) return defaultValue;
        // TextUtils.isEmpty treats both null and "" as empty, so a missing title and a blank title
        // both give Create.
        return !TextUtils.isEmpty(documentInfo.getTitle()) ? ChangeMode.Update : ChangeMode.Create;
    }

    @NonNull
    private static ChangeMode sourceMode(@Nullable DocumentInfo documentInfo, ChangeMode defaultValue) {
        if (documentInfo == null) return defaultValue;
        // Update only when both ids are non-null, equal ignoring case, and the document is not
        // excluded. For example, source "ab" and target "AB" give Update, but the same pair with
        // isExcluded true gives Create. The null checks come first so that equalsIgnoreCase is
        // never called on a null source id.
        return (documentInfo.getSourceId() != null && documentInfo.getTargetId() != null && documentInfo.getSourceId().equalsIgnoreCase(documentInfo.getTargetId()) && !documentInfo.isExcluded())
                ? ChangeMode.Update
                : ChangeMode.Create;
    }

    @NonNull
    private static ChangeMode parentMode(@Nullable DocumentInfo documentInfo, ChangeMode defaultValue) {
        if (documentInfo == null) return defaultValue;
        // Update only when the owner id and parent id are both non-null and equal ignoring case;
        // any null or mismatch gives Create.
        return (documentInfo.getParentId() != null && documentInfo.getOwnerId() != null && documentInfo.getOwnerId().equalsIgnoreCase(documentInfo.getParentId()))
                ? ChangeMode.Update
                : ChangeMode.Create;
    }

    @NonNull
    private static ChangeMode keyMode(@Nullable DocumentInfo documentInfo, ChangeMode defaultValue) {
        if (documentInfo == null) return defaultValue;
        // Unlike the id checks, both keys must be non-empty, not just non-null: key "" with ref
        // key "" gives Create, while "k1" with "K1" gives Update.
        return (!TextUtils.isEmpty(documentInfo.getRefKey()) && !TextUtils.isEmpty(documentInfo.getKey()) && documentInfo.getKey().equalsIgnoreCase(documentInfo.getRefKey()))
                ? ChangeMode.Update
                : ChangeMode.Create;
    }

    public ChangeMode getDefaultMode() {
        return defaultMode;
    }

    public ChangeMode getLeadMode() {
        return leadMode;
    }

    public ChangeMode getActivityMode() {
        return activityMode;
    }

    public ChangeMode getOpportunityMode() {
        return opportunityMode;
    }

    public ChangeMode getTaskMode() {
        return taskMode;
    }

    /**
     * Java throws NullPointerException when it switches on a null enum reference, so a null
     * entityType fails here instead of reaching the default branch.
     */
    public ChangeMode getMode(EntityType entityType) {
        switch (entityType) {
            case LEAD:
                return leadMode;
            case OPPORTUNITY:
                return opportunityMode;
            case ACTIVITY:
                return activityMode;
            case TASK:
                return taskMode;
            default: {
                return defaultMode;
            }
        }
    }
}
