package app;

/**
 * Resolves icon ids to drawable resource ids through the shared Companion instance, so callers
 * write IconResolver.Companion.getIconResource(id) and no IconResolver object is ever made.
 */
public final class IconResolver {
    /**
     * The one Companion instance. It is built with a null marker because the only other
     * constructor is private to Companion.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Holds the lookup, so the class has no per-instance state and every caller sees the same
     * mapping.
     */
    public static final class Companion {
        /**
         * Private, so only this file can create a Companion. The single instance above is the only
         * one in use.
         */
        private Companion() {
        }

        /**
         * The marker argument is never read. Its type only tells this constructor apart from the
         * private no-argument one, which it calls straight away.
         */
        public /* synthetic */ Companion(ConstructorMarker $constructor_marker) {
            this();
        }

        // Maps an icon id to its drawable resource; unknown or null ids get the default icon.
        public final int getIconResource(String iconId) {
            // Null is handled first and returns the same resource as the final fallback. Without
            // this check a null id would run through every comparison below before reaching that
            // default.
            if (iconId == null) {
                // Same value as the last return. If the default icon changes, both lines must
                // change together, or null ids and unknown ids will show different icons.
                return 2131231950;
            }
            // Each check compares the incoming id with the id held by one AppIcon constant, and
            // the first match returns. If two constants ever held the same id string, the one
            // listed earlier would win and the later branch would never run. Adding a new icon
            // means adding one more branch like this before the final return.
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.ACTIVITY.getIconId())) {
                return 2131231704;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.ADD_ACTIVITY.getIconId())) {
                return 2131231706;
            }
            // ADD is checked after ADD_ACTIVITY, but the match is on the whole value, not a
            // prefix. An id such as the one for ADD_ACTIVITY never matches ADD just because it
            // starts the same way, so this order only matters when two ids are exactly equal.
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.ADD.getIconId())) {
                return 2131231705;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.ADD_LEAD.getIconId())) {
                return 2131231707;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.TASKS.getIconId())) {
                return 2131231717;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.LINKS.getIconId())) {
                return 2131231754;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.NOTIFICATION.getIconId())) {
                return 2131231713;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.OPPORTUNITY.getIconId())) {
                return 2131231714;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.REPORT.getIconId())) {
                return 2131231715;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.ACCOUNTS.getIconId())) {
                return 2131231702;
            }
            // SMART_VIEW and SMART_VIEWS further down both return this resource. Changing one of
            // them alone makes the two ids show different icons.
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.SMART_VIEW.getIconId())) {
                return 2131231716;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.LEADS.getIconId())) {
                return 2131231710;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.LOCATION.getIconId())) {
                return 2131231711;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.GOALS.getIconId())) {
                return 2131231703;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.HELP.getIconId())) {
                return 2131231709;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.LEAD_NEAR_ME.getIconId())) {
                return 2131231712;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.ADD_NOTE.getIconId())) {
                return 2131231192;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.ASSIGN_LEAD.getIconId())) {
                return 2131232052;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.ABOUT.getIconId())) {
                return 2131232044;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.ADD_ACCOUNT.getIconId())) {
                return 2131232048;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.ADD_OPPORTUNITY.getIconId())) {
                return 2131232049;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.ADD_TASK.getIconId())) {
                return 2131232050;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.APPOINTMENT.getIconId())) {
                return 2131232051;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.BACK.getIconId())) {
                return 2131232053;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.BATTERY.getIconId())) {
                return 2131231600;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.BOOKMARK.getIconId())) {
                return 2131231603;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.BUG.getIconId())) {
                return 2131231605;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.CALENDAR.getIconId())) {
                return 2131231609;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.CALL.getIconId())) {
                return 2131231613;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.CAMERA.getIconId())) {
                return 2131231617;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.CHANGE_OWNER.getIconId())) {
                return 2131232055;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.CHANGE_STATUS.getIconId())) {
                return 2131232060;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.CROSS.getIconId())) {
                return 2131231369;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.CUSTOM_APPS.getIconId())) {
                return 2131231373;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.DASHBOARD.getIconId())) {
                return 2131231991;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.DATE_AND_TIME.getIconId())) {
                return 2131232061;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.DELETE.getIconId())) {
                return 2131231651;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.DIRECTION.getIconId())) {
                return 2131231654;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.DISTANCE.getIconId())) {
                return 2131231655;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.DONE.getIconId())) {
                return 2131231659;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.DOWN.getIconId())) {
                return 2131231660;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.DOWNLOAD.getIconId())) {
                return 2131231662;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.DRAFT.getIconId())) {
                return 2131231664;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.DURATION.getIconId())) {
                return 2131231671;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.EDIT.getIconId())) {
                return 2131231674;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.EMAIL.getIconId())) {
                return 2131232059;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.ERROR.getIconId())) {
                return 2131231682;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.GEOFENCE.getIconId())) {
                return 2131231698;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.GO_TO.getIconId())) {
                return 2131231708;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.GPS.getIconId())) {
                return 2131231701;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.HOME.getIconId())) {
                return 2131231721;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.HELP_TEXT.getIconId())) {
                return 2131231720;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.IMPORT.getIconId())) {
                return 2131231724;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.INFORMATION.getIconId())) {
                return 2131231730;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.LANGUAGE.getIconId())) {
                return 2131231736;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.LOCK.getIconId())) {
                return 2131231767;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.LOGOUT.getIconId())) {
                return 2131231769;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.LOST.getIconId())) {
                return 2131231770;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.MENU.getIconId())) {
                return 2131231787;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.MESSAGE.getIconId())) {
                return 2131231789;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.MISSED_CALLS.getIconId())) {
                return 2131231792;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.NOTE.getIconId())) {
                return 2131232064;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.OPEN.getIconId())) {
                return 2131231811;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.OPTIMIZE.getIconId())) {
                return 2131231819;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.OPTION.getIconId())) {
                return 2131231820;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.PENDING_RECORDING.getIconId())) {
                return 2131231826;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.PHONE.getIconId())) {
                return 2131231827;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.QR_CODE.getIconId())) {
                return 2131231831;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.RECURRING_TASK.getIconId())) {
                return 2131231840;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.RESET.getIconId())) {
                return 2131231845;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.RESUME_TRIP.getIconId())) {
                return 2131231848;
            }
            // RESUME_TRIP comes just before RESUME. The checks test for exact equality, so
            // swapping these two branches changes nothing unless their ids are identical.
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.RESUME.getIconId())) {
                return 2131231846;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.SEARCH.getIconId())) {
                return 2131231855;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.SELECT_ALL.getIconId())) {
                return 2131231857;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.SET_HOMESCREEN.getIconId())) {
                return 2131231860;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.SETTINGS.getIconId())) {
                return 2131231864;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.SHARE.getIconId())) {
                return 2131231866;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.SMS_TEMPLATE.getIconId())) {
                return 2131231869;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.SORT_AND_FILTER.getIconId())) {
                return 2131231874;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.SORT_DESCENDING.getIconId())) {
                return 2131231878;
            }
            // SORT comes after SORT_AND_FILTER and SORT_DESCENDING. These are separate exact
            // matches, so each id returns its own resource whatever their order.
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.SORT.getIconId())) {
                return 2131231880;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.STAR.getIconId())) {
                return 2131231882;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.START_FLAG.getIconId())) {
                return 2131231883;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.SYNC.getIconId())) {
                return 2131231889;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.TAGS.getIconId())) {
                return 2131231894;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.TEAM.getIconId())) {
                return 2131231897;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.TICK.getIconId())) {
                return 2131231899;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.TIME.getIconId())) {
                return 2131231901;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.TIMER.getIconId())) {
                return 2131231902;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.TODO.getIconId())) {
                return 2131231903;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.UNDO.getIconId())) {
                return 2131231905;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.UNDO.getIconId())) {
                return 2131231905;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.UP.getIconId())) {
                return 2131231589;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.WHATSAPP.getIconId())) {
                return 2131231922;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.WON.getIconId())) {
                return 2131231888;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.SMART_VIEWS.getIconId())) {
                return 2131231716;
            }
            // ACTIVITIES returns the same resource as ACTIVITY near the top. The same pairing
            // holds for OPPORTUNITIES and OPPORTUNITY, NOTIFICATIONS and NOTIFICATION, and ACE and
            // GOALS. Keep each pair in step when an icon changes.
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.ACTIVITIES.getIconId())) {
                return 2131231704;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.CONVERSE.getIconId())) {
                return 2131231635;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.OPPORTUNITIES.getIconId())) {
                return 2131231714;
            }
            // ACE shares the GOALS resource even though the names do not look related, so removing
            // or changing the GOALS drawable also affects ACE.
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.ACE.getIconId())) {
                return 2131231703;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.NOTIFICATIONS.getIconId())) {
                return 2131231713;
            }
            if (ObjectUtils.areEqual((Object) iconId, (Object) AppIcon.MY_TRIPS.getIconId())) {
                return 2131231797;
            }
            // Every id that matches none of the AppIcon constants gets the default resource, the
            // same one returned for null. An empty string also lands here unless some constant's
            // id equals it. The method never throws for an unknown id, so a mistyped id fails
            // quietly by showing the default icon.
            return 2131231950;
        }
    }
}
