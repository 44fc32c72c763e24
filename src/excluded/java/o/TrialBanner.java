/*
 * Sets up the trial banner on a view: for a Trial license it shows the days left until expiry and
 * logs the user out once that date is past. It also wires a buy button, which opens an email draft
 * with account and device details, and a close button, which hides the banner and records the
 * dismissal. Without a profile, none of this setup happens, including the button handlers.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TrialBanner {
    public static void show(View view, final Context context) {
        final RelativeLayout banner = (RelativeLayout) view.findViewById(R.id.trial_banner_lay);
        TextView bannerText = (TextView) view.findViewById(R.id.trialDaysRemaining);
        UserProfile currentUser = UserProfileStore.getInstance().getProfile(context);
        // Returning here leaves both button listeners unset.
        if (currentUser == null) {
            return;
        }
        String userLicType = currentUser.getLicenseType();
        if (userLicType != null && userLicType.equals("Trial")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppLocale.DEFAULT);
            Date licenseExp = null;
            // A missing or unparseable expiry leaves licenseExp null, so the banner is neither
            // shown nor updated.
            try {
                licenseExp = simpleDateFormat.parse(currentUser.getLicenseExpiry());
            } catch (Exception e) {
            }
            if (licenseExp != null) {
                long diff = licenseExp.getTime() - new Date().getTime();
                // The conversion truncates toward zero, so 36 hours left shows 1 day, and 12 hours
                // past expiry still gives 0 without a logout.
                long diffInDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                banner.setVisibility(View.VISIBLE);
                // A full day or more past expiry logs the user out, shows a toast and displays 0
                // instead of a negative count.
                if (diffInDays < 0) {
                    SessionManager.getInstance(context).logout(context, null, null, null);
                    Toast.makeText(context, ResourceStrings.getString(context, (int) R.string.toast_license_expired), Toast.LENGTH_SHORT).show();
                    diffInDays = 0l;
                }
                bannerText.setText(ResourceStrings.getStringWithCount(context, (int) R.string.banner_trial_days_remaining_text, diffInDays));
            }
        }
        Button buyNow = (Button) view.findViewById(R.id.buyNowBtn);
        ImageView bannerClose = (ImageView) view.findViewById(R.id.trial_banner_close);
        buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body lists user, organisation, app and device details after leading blank
                // lines and is inserted into the localized email body text.
                String content = "\n\n\nUser name - " + HeaderData.getInstance().getUserName() + "\n" +
                        "User ID - " + HeaderData.getInstance().getUserId() + "\n" +
                        "Organisation - " + HeaderData.getInstance().getOrganisation() + "\n" +
                        "Org ID - " + HeaderData.getInstance().getOrgId() + "\n" +
                        "App version - 16843292\n" +
                        "Device model - " + Build.MODEL + "\n" +
                        "Device manufacturer - " + Build.MANUFACTURER + "\n" +
                        "OS version - " + Build.VERSION.SDK_INT;
                sendEmail(context, ResourceStrings.getString(context, R.string.banner_email_subject), ResourceStrings.getStringWithText(context, R.string.banner_email_body, content));
            }
        });
        bannerClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainApplication) context.getApplicationContext()).setTrialBannerDismissed(true);
                banner.setVisibility(View.GONE);
            }
        });
    }

    public static void sendEmail(Context context, String subject, String content) {
        // ACTION_SENDTO with a mailto URI targets email apps; recipients, subject and body are
        // URI-encoded, while the cc address is appended as it is.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"
                + Uri.encode("sales@vendor.example,trial@vendor.example")
                + "?cc=" + HeaderData.getInstance().getEmail()
                + "&subject=" + Uri.encode(subject) + "&body=" + Uri.encode(content)));
        context.startActivity(Intent.createChooser(emailIntent, ResourceStrings.getString(context, R.string.banner_email_chooser)));
    }
}
