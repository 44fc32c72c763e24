/*
 * Builds a fresh UserProfile on each get() from the session singleton's name, email, organisation
 * and role, plus the repository's user details. It wraps the profile in a Resource whose second
 * argument is null. get reads the user details once itself, and loadAvatar reads them again. The
 * size given at construction is used only for the avatar placeholder.
 */
package core;

import android.content.Context;

public final class UserProfileSupplier implements Supplier<UserProfile> {
    private final Context context;
    private final int size;

    /**
     * i is kept as size and passed on unchanged to the placeholder drawable.
     */
    public UserProfileSupplier(Context context, int i) {
        this.context = context;
        this.size = i;
    }

    @Override
    public Resource<UserProfile> get() {
        UserProfile profile = new UserProfile();

        profile.setUserName(SessionData.getInstance().getUserName());
        profile.setEmail(SessionData.getInstance().getEmail());
        profile.setOrgName(SessionData.getInstance().getOrgName());
        profile.setRole(SessionData.getInstance().getRole());
        UserDetails userDetails = UserDetailsRepository.getInstance().getUserDetails(this.context);
        // When no user details exist, designation and team stay null and the phone becomes an
        // empty string.
        profile.setDesignation(userDetails != null ? userDetails.getDesignation() : null);
        profile.setTeam(userDetails != null ? userDetails.getTeam() : null);
        profile.setPhone(phoneNumber(userDetails));
        profile.setAvatar(loadAvatar(this.context, this.size));
        return new Resource<>(profile, null);
    }

    private final Avatar loadAvatar(Context context, int i) {
        String str;
        try {
            UserDetails userDetails = UserDetailsRepository.getInstance().getUserDetails(context);
            if (userDetails != null) {
                str = userDetails.getPhotoUrl();
            } else {
                str = null;
            }
            PlaceholderDrawables placeholderDrawables = PlaceholderDrawables.INSTANCE;
            // The Avatar pairs the photo URL, which may be null, with a placeholder drawable; any
            // exception here makes the profile's avatar null rather than failing get().
            return new Avatar(str, placeholderDrawables.createDrawable(placeholderDrawables, context, 2131231915, 2131231648, i, 0, 16, null));
        } catch (Exception unused) {
            return null;
        }
    }

    // Picks the first non-empty number: mobile, then main, then others.
    private final String phoneNumber(UserDetails userDetails) {
        if (userDetails == null) {
            return "";
        }
        CharSequence phoneMobile = userDetails.getPhoneMobile();

        // othersEmpty is cleared only when the others number has text; for example, mobile "" and
        // main null with others "123" returns "123", and all three empty returns "".
        int othersEmpty = 1;
        int mobileEmpty = (phoneMobile == null || phoneMobile.length() == 0) ? 1 : 0;
        if (mobileEmpty == 0) {
            String mobile = userDetails.getPhoneMobile();
            return mobile;
        }
        CharSequence phoneMain = userDetails.getPhoneMain();
        int mainEmpty = (phoneMain == null || phoneMain.length() == 0) ? 1 : 0;
        if (mainEmpty == 0) {
            String main = userDetails.getPhoneMain();
            return main;
        }
        CharSequence phoneOthers = userDetails.getPhoneOthers();

        if (phoneOthers != null && phoneOthers.length() != 0) {

            othersEmpty = 0;
        }
        if (othersEmpty == 0) {
            String others = userDetails.getPhoneOthers();
            return others;
        }
        return "";
    }
}
