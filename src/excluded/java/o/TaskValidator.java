/*
 * Checks a task before an action and returns the first problem found as an LSError with code 0 and
 * a localized message, or null when every check passes. Each method tests flags and payload rules
 * in a fixed order, so a task that breaks several rules reports only the earliest one.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;

public class TaskValidator
{
    public static LSError checkAssignee(final Context context, final MyTask myTask) {
        if (!ValidationRules.hasValidOwner(context, myTask.getPayload())) {
            return new LSError(0, StringResolver.resolve(context, 2131886698));
        }
        return null;
    }
    
    public static LSError checkDates(final Context context, final MyTask myTask) {
        // A draft task fails before its payload status is looked at.
        if (TaskFlags.isDraft(myTask)) {
            return new LSError(0, StringResolver.resolve(context, 2131886454));
        }
        if (!ValidationRules.hasValidStatus(context, myTask.getPayload())) {
            return new LSError(0, StringResolver.resolve(context, 2131886577));
        }
        return null;
    }
    
    public static LSError checkDuration(final Context context, final MyTask myTask) {
        if (TaskFlags.isDraft(myTask)) {
            return new LSError(0, StringResolver.resolve(context, 2131886454));
        }
        if (!ValidationRules.hasValidStatus(context, myTask.getPayload())) {
            return new LSError(0, StringResolver.resolve(context, 2131886577));
        }
        // Here a locked task fails, whereas checkPermissions below fails a task that is not
        // locked.
        if (TaskFlags.isLocked(myTask)) {
            return new LSError(0, StringResolver.resolve(context, 2131888325));
        }
        return null;
    }
    
    public static LSError checkFull(final Context context, final MyTask myTask) {
        // Lock state is tested before draft and archive state, so a locked draft gets the lock
        // message.
        if (TaskFlags.isLocked(myTask)) {
            return new LSError(0, StringResolver.resolve(context, 2131886585));
        }
        if (TaskFlags.isDraft(myTask)) {
            return new LSError(0, StringResolver.resolve(context, 2131888324));
        }
        if (TaskFlags.isArchived(myTask)) {
            return new LSError(0, StringResolver.resolve(context, 2131887732));
        }
        if (!ValidationRules.hasValidName(context, myTask.getPayload())) {
            return new LSError(0, StringResolver.resolve(context, 2131886446));
        }
        return null;
    }
    
    public static LSError checkPermissions(final Context context, final MyTask myTask) {
        if (TaskFlags.isDraft(myTask)) {
            return new LSError(0, StringResolver.resolve(context, 2131886455));
        }
        if (!ValidationRules.hasValidOwnerSetup(context, myTask.getPayload())) {
            return new LSError(0, StringResolver.resolve(context, 2131887363));
        }
        // Requires the task to be locked; draft state and owner setup are checked first.
        if (!TaskFlags.isLocked(myTask)) {
            return new LSError(0, StringResolver.resolve(context, 2131888326));
        }
        if (!TaskFlags.hasAccess(context, myTask)) {
            // Access depends on the context as well as the task, and is checked only once every
            // earlier rule holds.
            return new LSError(0, StringResolver.resolve(context, 2131888329));
        }
        return null;
    }
    
    public static LSError checkTitle(final Context context, final MyTask myTask) {
        if (TaskFlags.isDraft(myTask)) {
            // Unlike the other checks, these messages come straight from context.getString rather
            // than StringResolver.
            return new LSError(0, context.getString(2131886456));
        }
        if (!ValidationRules.hasValidName(context, myTask.getPayload())) {
            return new LSError(0, context.getString(2131887555));
        }
        return null;
    }
}
