/*
 * Collects Intents into an ordered back stack and launches them together. addNextIntent and
 * addNextIntentWithParentStack resolve the target activity and call addParentStack. That method
 * walks the parent chain through ParentActivityResolver and inserts the ancestors before the
 * intent itself is appended. startActivities launches the whole list with the first entry flagged
 * as the task root, or falls back to launching the last one alone.
 */
package o;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStackBuilder implements Iterable<Intent> {
    private final ArrayList<Intent> intents = new ArrayList();
    private final Context context;

    private IntentStackBuilder(Context context) {
        this.context = context;
    }

    public static IntentStackBuilder create(Context context) {
        return new IntentStackBuilder(context);
    }

    /**
     * Appends without resolving any parents.
     */
    public IntentStackBuilder addIntent(Intent nextIntent) {
        this.intents.add(nextIntent);
        return this;
    }

    public IntentStackBuilder addNextIntent(Intent nextIntent) {
        ComponentName target = nextIntent.getComponent();
        if (target == null) {
            // An implicit intent is resolved through the package manager; if nothing resolves, no
            // parents are added, but the intent is still appended.
            target = nextIntent.resolveActivity(this.context.getPackageManager());
        }
        if (target != null) {
            addParentStack(target);
        }
        addIntent(nextIntent);
        return this;
    }

    public IntentStackBuilder addNextIntentWithParentStack(Activity sourceActivity) {
        Intent parent;
        // The parent is looked up from the activity's own provider first, then through
        // ParentActivityResolver; the source activity itself is not added, only its parent and
        // ancestors.
        if (sourceActivity instanceof ParentIntentProvider) {
            parent = ((ParentIntentProvider) sourceActivity).getSupportParentActivityIntent();
        } else {
            parent = null;
        }
        if (parent == null) {
            parent = ParentActivityResolver.getParentActivityIntent(sourceActivity);
        }
        if (parent != null) {
            ComponentName target = parent.getComponent();
            if (target == null) {
                target = parent.resolveActivity(this.context.getPackageManager());
            }
            addParentStack(target);
            addIntent(parent);
        }
        return this;
    }

    public IntentStackBuilder addParentStack(ComponentName sourceActivityName) {
        // Example: with [A] stored and target C whose parents are B and then R, B is inserted at
        // index 1, then R at index 1, giving [A, R, B]; the caller then appends C.
        int insertAt = this.intents.size();
        try {
            // Each parent goes in front of its child, so the chain ends up root first.
            Intent parent = ParentActivityResolver.getParentActivityIntent(this.context, sourceActivityName);
            while (parent != null) {
                this.intents.add(insertAt, parent);
                parent = ParentActivityResolver.getParentActivityIntent(this.context, parent.getComponent());
            }
            return this;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // A broken parent declaration aborts with IllegalArgumentException, and any ancestors
            // inserted before the failure stay in the list.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    @Deprecated
    public Iterator<Intent> iterator() {
        return this.intents.iterator();
    }

    public void startActivities() {
        startActivities(null);
    }

    public void startActivities(Bundle options) {
        if (this.intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        // Works on an array copy, and the first intent is cloned before flags are added, so the
        // stored list is left unchanged.
        Intent[] intents = (Intent[]) this.intents.toArray(new Intent[this.intents.size()]);
        // The root intent starts a new, cleared task on top of home.
        intents[0] = new Intent(intents[0]).addFlags(268484608);
        // When ActivityLauncher.startActivities returns false, only the top intent is launched and
        // the rest of the stack is dropped.
        if (!ActivityLauncher.startActivities(this.context, intents, options)) {
            // Fall back to launching only the top intent in a new task.
            Intent topIntent = new Intent(intents[intents.length - 1]);
            topIntent.addFlags(268435456);
            this.context.startActivity(topIntent);
        }
    }

    /**
     * Lets an activity supply its own parent intent ahead of the resolver lookup.
     */
    public interface ParentIntentProvider {
        Intent getSupportParentActivityIntent();
    }
}
