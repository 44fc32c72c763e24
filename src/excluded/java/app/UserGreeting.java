/*
 * Holds a user's display data: name, email, and logo and photo image data. buildGreeting returns
 * "Hi, " plus the name, with only the name in bold. The context must be non-null; the other values
 * may be null.
 */
package app;

import android.content.Context;
import android.text.SpannableString;

public final class UserGreeting {
    private final Context context;
    private final String userName;
    private final String userEmailId;
    private final ImageUrlData userCompanyLogoUrlData;
    private final ImageUrlData userProfilePhotoUrlData;

    public UserGreeting(Context context, String userName, String userEmailId, ImageUrlData userCompanyLogoUrlData, ImageUrlData userProfilePhotoUrlData) {
        NullChecks.checkParameter(context, "context");
        this.context = context;
        this.userName = userName;
        this.userEmailId = userEmailId;
        this.userCompanyLogoUrlData = userCompanyLogoUrlData;
        this.userProfilePhotoUrlData = userProfilePhotoUrlData;
    }

    public final String getUserEmailId() {
        return this.userEmailId;
    }

    public final ImageUrlData getCompanyLogoUrlData() {
        return this.userCompanyLogoUrlData;
    }

    public final ImageUrlData getProfilePhotoUrlData() {
        return this.userProfilePhotoUrlData;
    }

    public final SpannableString buildGreeting() {
        // A null name becomes "Hi, null" under Java string concatenation.
        String totalGreeting = "Hi, " + this.userName;
        // Bold only the name, which starts after the 4-character "Hi, " prefix
        SpannableString boldWithSpan = TextStyleUtils.boldString(totalGreeting, 4, totalGreeting.length());
        NullChecks.checkExpressionValue(boldWithSpan, "boldString(name, nameSuffix.length, name.length)");
        return boldWithSpan;
    }
}
