/*
 * Turns a string icon id into an int drawable resource value by comparing it, in a fixed order,
 * with the id each IconName constant reports. All of the logic sits in the one method of the
 * nested Companion, which is reached through the static Companion field, so callers write
 * IconResolver.Companion.getIconResource(id) and need no IconResolver instance. The method keeps
 * no state between calls: each call reads the constants' ids one by one until one matches. A null
 * id or an id with no match gets one shared default value. Several differently named constants map
 * to the same resource value, so one drawable can answer to more than one id.
 */
package app;

import o.ConstructorMarker;
import o.IconName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no instance members of its own, so its only role is to own the static Companion field
 * through which the lookup is reached.
 */
public final class IconResolver {
    /**
     * Created once when IconResolver is initialized. Passing null for the marker only selects the
     * public constructor, which delegates to the private no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Has no fields, so calls made through the shared instance share no state. The result depends
     * only on the argument and on the ids the IconName constants return.
     */
    public static final class Companion {
        /**
         * Private. The public marker constructor below is the route the enclosing class uses to
         * reach it.
         */
        private Companion() {
        }

        /**
         * The ConstructorMarker parameter is never read, and IconResolver passes null for it. It
         * only gives this constructor a signature distinct from the private one, so that this one
         * can be public.
         */
        public /* synthetic */ Companion(ConstructorMarker $constructor_marker) {
            this();
        }

        // Maps an icon id to its drawable resource; unknown or null ids get the default icon.
        public final int getIconResource(String iconId) {
            // Handled before any comparison. Intrinsics.areEqual treats two nulls as equal, so
            // without this guard a null id would match the first constant whose getIconId()
            // returned null instead of reaching the default.
            if (iconId == null) {
                // Same value as the final fallback, so a caller cannot tell null from an
                // unrecognized id by the result. A caller that must distinguish them has to check
                // the id itself before calling.
                return 2131231950;
            }
            // Each check compares the incoming id with the id held by one IconName constant, and
            // the first match returns. If two constants ever held the same id string, the one
            // listed earlier would win and the later branch would never run. Adding a new icon
            // means adding one more branch like this before the final return.
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.ACTIVITY.getIconId())) {
                // The return values are literal ints written into the method. They stay correct
                // only while each drawable keeps that same value in the build's resource table.
                return 2131231704;
            }
            // ADD_ACTIVITY and ADD are separate whole-string checks, so an id is never matched to
            // ADD merely because it starts with the same text. The order between these two matters
            // only if both constants held identical strings.
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.ADD_ACTIVITY.getIconId())) {
                return 2131231706;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.ADD.getIconId())) {
                return 2131231705;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.ADD_LEAD.getIconId())) {
                return 2131231707;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.TASKS.getIconId())) {
                return 2131231717;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.LINKS.getIconId())) {
                return 2131231754;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.NOTIFICATION.getIconId())) {
                // Also returned for NOTIFICATIONS near the end of the method, so either id shows
                // the same drawable.
                return 2131231713;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.OPPORTUNITY.getIconId())) {
                // Shared with OPPORTUNITIES further down. If this resource changes, both branches
                // must be edited to keep the pair in step.
                return 2131231714;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.REPORT.getIconId())) {
                return 2131231715;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.ACCOUNTS.getIconId())) {
                return 2131231702;
            }
            // Same value as the SMART_VIEWS branch near the end. A SMART_VIEW id returns here and
            // never reaches that later branch.
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.SMART_VIEW.getIconId())) {
                return 2131231716;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.LEADS.getIconId())) {
                return 2131231710;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.LOCATION.getIconId())) {
                return 2131231711;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.GOALS.getIconId())) {
                // Also returned for ACE near the end. That pairing cannot be found by name, only
                // by searching for this number.
                return 2131231703;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.HELP.getIconId())) {
                return 2131231709;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.LEAD_NEAR_ME.getIconId())) {
                return 2131231712;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.ADD_NOTE.getIconId())) {
                return 2131231192;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.ASSIGN_LEAD.getIconId())) {
                return 2131232052;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.ABOUT.getIconId())) {
                return 2131232044;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.ADD_ACCOUNT.getIconId())) {
                return 2131232048;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.ADD_OPPORTUNITY.getIconId())) {
                return 2131232049;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.ADD_TASK.getIconId())) {
                return 2131232050;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.APPOINTMENT.getIconId())) {
                return 2131232051;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.BACK.getIconId())) {
                return 2131232053;
            }
            // Every lookup calls getIconId() again on each constant it passes. An unknown id
            // therefore costs a full pass through every branch, and a caller that resolves the
            // same id repeatedly can keep the result rather than calling again.
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.BATTERY.getIconId())) {
                return 2131231600;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.BOOKMARK.getIconId())) {
                return 2131231603;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.BUG.getIconId())) {
                return 2131231605;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.CALENDAR.getIconId())) {
                return 2131231609;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.CALL.getIconId())) {
                return 2131231613;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.CAMERA.getIconId())) {
                return 2131231617;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.CHANGE_OWNER.getIconId())) {
                return 2131232055;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.CHANGE_STATUS.getIconId())) {
                return 2131232060;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.CROSS.getIconId())) {
                return 2131231369;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.CUSTOM_APPS.getIconId())) {
                return 2131231373;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.DASHBOARD.getIconId())) {
                return 2131231991;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.DATE_AND_TIME.getIconId())) {
                return 2131232061;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.DELETE.getIconId())) {
                return 2131231651;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.DIRECTION.getIconId())) {
                return 2131231654;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.DISTANCE.getIconId())) {
                return 2131231655;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.DONE.getIconId())) {
                return 2131231659;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.DOWN.getIconId())) {
                return 2131231660;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.DOWNLOAD.getIconId())) {
                return 2131231662;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.DRAFT.getIconId())) {
                return 2131231664;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.DURATION.getIconId())) {
                return 2131231671;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.EDIT.getIconId())) {
                return 2131231674;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.EMAIL.getIconId())) {
                return 2131232059;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.ERROR.getIconId())) {
                return 2131231682;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.GEOFENCE.getIconId())) {
                return 2131231698;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.GO_TO.getIconId())) {
                return 2131231708;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.GPS.getIconId())) {
                return 2131231701;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.HOME.getIconId())) {
                return 2131231721;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.HELP_TEXT.getIconId())) {
                return 2131231720;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.IMPORT.getIconId())) {
                return 2131231724;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.INFORMATION.getIconId())) {
                return 2131231730;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.LANGUAGE.getIconId())) {
                return 2131231736;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.LOCK.getIconId())) {
                return 2131231767;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.LOGOUT.getIconId())) {
                return 2131231769;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.LOST.getIconId())) {
                return 2131231770;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.MENU.getIconId())) {
                return 2131231787;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.MESSAGE.getIconId())) {
                return 2131231789;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.MISSED_CALLS.getIconId())) {
                return 2131231792;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.NOTE.getIconId())) {
                return 2131232064;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.OPEN.getIconId())) {
                return 2131231811;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.OPTIMIZE.getIconId())) {
                return 2131231819;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.OPTION.getIconId())) {
                return 2131231820;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.PENDING_RECORDING.getIconId())) {
                return 2131231826;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.PHONE.getIconId())) {
                return 2131231827;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.QR_CODE.getIconId())) {
                return 2131231831;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.RECURRING_TASK.getIconId())) {
                return 2131231840;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.RESET.getIconId())) {
                return 2131231845;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.RESUME_TRIP.getIconId())) {
                return 2131231848;
            }
            // RESUME comes after RESUME_TRIP here, and SORT comes after SORT_DESCENDING below.
            // Because matching uses whole-string equality, a shorter id is not shadowed by a
            // longer one listed earlier.
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.RESUME.getIconId())) {
                return 2131231846;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.SEARCH.getIconId())) {
                return 2131231855;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.SELECT_ALL.getIconId())) {
                return 2131231857;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.SET_HOMESCREEN.getIconId())) {
                return 2131231860;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.SETTINGS.getIconId())) {
                return 2131231864;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.SHARE.getIconId())) {
                return 2131231866;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.SMS_TEMPLATE.getIconId())) {
                return 2131231869;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.SORT_AND_FILTER.getIconId())) {
                return 2131231874;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.SORT_DESCENDING.getIconId())) {
                return 2131231878;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.SORT.getIconId())) {
                return 2131231880;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.STAR.getIconId())) {
                return 2131231882;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.START_FLAG.getIconId())) {
                return 2131231883;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.SYNC.getIconId())) {
                return 2131231889;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.TAGS.getIconId())) {
                return 2131231894;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.TEAM.getIconId())) {
                return 2131231897;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.TICK.getIconId())) {
                return 2131231899;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.TIME.getIconId())) {
                return 2131231901;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.TIMER.getIconId())) {
                return 2131231902;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.TODO.getIconId())) {
                return 2131231903;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.UNDO.getIconId())) {
                return 2131231905;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.UNDO.getIconId())) {
                return 2131231905;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.UP.getIconId())) {
                return 2131231589;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.WHATSAPP.getIconId())) {
                return 2131231922;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.WON.getIconId())) {
                return 2131231888;
            }
            // Same value as SMART_VIEW above. This branch returns only for an id that equals
            // SMART_VIEWS's id and differs from SMART_VIEW's.
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.SMART_VIEWS.getIconId())) {
                return 2131231716;
            }
            // Same value as ACTIVITY. In the same way, OPPORTUNITIES matches OPPORTUNITY and
            // NOTIFICATIONS matches NOTIFICATION below, so changing the drawable for one name of
            // such a pair means editing both branches.
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.ACTIVITIES.getIconId())) {
                return 2131231704;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.CONVERSE.getIconId())) {
                // CONVERSE has a value of its own and shares it with no other branch in this
                // method.
                return 2131231635;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.OPPORTUNITIES.getIconId())) {
                return 2131231714;
            }
            // Shares its value with GOALS rather than with any constant of similar name. An id
            // equal to GOALS's id returns at that earlier branch first.
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.ACE.getIconId())) {
                return 2131231703;
            }
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.NOTIFICATIONS.getIconId())) {
                return 2131231713;
            }
            // Last explicit mapping. An id that fails this check has already been compared with
            // every branch above, which is the most work a single lookup can take before it
            // reaches the default.
            if (Intrinsics.areEqual((Object) iconId, (Object) IconName.MY_TRIPS.getIconId())) {
                return 2131231797;
            }
            // Every id that matches none of the IconName constants gets the default resource, the
            // same one returned for null. An empty string also lands here unless some constant's
            // id equals it. The method never throws for an unknown id, so a mistyped id fails
            // quietly by showing the default icon.
            return 2131231950;
        }
    }
}
