/*
 * Binds a geolocation detail field into a list row. bind stores the field, fills the name and
 * description text views, attaches a click listener to the location button, and hides that button
 * when the location text is null, empty or "-". A click logs an analytics event and then, unless
 * the field is disabled, takes one of two paths. If both coordinates are non-zero it opens a map
 * at them. Otherwise it converts the location text to a URL through a reflectively called method
 * and starts a VIEW intent for it. The click path reads the bound field at click time.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageButton;

public final class GeolocationFieldViewHolder extends DetailFieldViewHolder {
    private final Context context;
    private final GeolocationFieldBinding binding;
    /**
     * Set by bind and read when the button is clicked, so a click acts on the most recently bound
     * field; null until the first bind.
     */
    private GeolocationDetailField geolocationField;

    public GeolocationFieldViewHolder(Context mContext, GeolocationFieldBinding binding) {
        super(binding.getRoot());
        Checks.checkNotNullParameter(mContext, "mContext");
        Checks.checkNotNullParameter(binding, "binding");
        this.context = mContext;
        this.binding = binding;
    }

    @Override
    public void bind(DetailBaseField detailBaseField) {
        Checks.checkNotNullParameter(detailBaseField, "detailBaseField");
        // The cast throws ClassCastException if a field of another type is passed.
        GeolocationDetailField field = (GeolocationDetailField) detailBaseField;
        this.geolocationField = field;
        String displayName = detailBaseField.getDisplayName();
        Checks.checkNotNullExpressionValue(displayName, "detailBaseField.getDisplayName()");
        setDisplayName(displayName);
        setDescription(field.getLocationText());
        // The listener is set again on every bind, replacing the one from any earlier bind of this
        // reused holder.
        setupClickListener();
        updateButtonVisibility(field.getLocationText());
    }

    // The location button is hidden when there is no usable location text.
    private final void updateButtonVisibility(String location) {
        ImageButton imageButton = this.binding.locationButton;
        boolean visible = true;
        // For example "-" or "" hides the button, while "Main St" keeps it visible.
        if ((location == null || location.length() == 0) || Checks.areEqual((Object) location, (Object) "-")) {
            visible = false;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button also takes no layout space.
        imageButton.setVisibility(visible ? 0 : 8);
    }

    private final void setupClickListener() {
        final GeolocationFieldViewHolder holder = this;
        this.binding.locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GeolocationFieldViewHolder.onButtonClick(holder, view);
            }
        });
    }

    private static final void onButtonClick(GeolocationFieldViewHolder holder, View view) {
        Checks.checkNotNullParameter(holder, "");
        // Clicks before any bind do nothing and log nothing.
        if (holder.geolocationField != null) {
            AnalyticsTracker.getInstance().logEvent("GeolocationCFS_Activity_details_Click", "");
            holder.performAction();
        }
    }

    // Opens the coordinates on a map when both are non-zero, otherwise falls back to the location text.
    private final void performAction() {
        GeolocationDetailField field = this.geolocationField;
        // A disabled field ignores the click, though onButtonClick has already logged the
        // analytics event.
        if (field != null && field.isDisabled()) {
            return;
        }
        GeolocationDetailField field2 = this.geolocationField;
        // Both coordinates must be non-zero for the map path; a latitude of 0.0 with any
        // longitude, or a longitude of 0.0, falls through to the location text.
        if (!Checks.areEqual(field2 == null ? null : Double.valueOf(field2.getLatitude()), 0.0d)) {
            GeolocationDetailField field3 = this.geolocationField;
            if (!Checks.areEqual(field3 != null ? Double.valueOf(field3.getLongitude()) : null, 0.0d)) {
                Context context = this.context;
                StringBuilder sb = new StringBuilder();
                GeolocationDetailField field4 = this.geolocationField;
                // Appending the boxed Double gives its Double.toString form, so 48.2 becomes
                // "48.2"; the empty append leaves it unchanged.
                sb.append(field4 == null ? null : Double.valueOf(field4.getLatitude()));
                sb.append("");
                String latitude = sb.toString();
                StringBuilder sb2 = new StringBuilder();
                GeolocationDetailField field5 = this.geolocationField;
                sb2.append(field5 == null ? null : Double.valueOf(field5.getLongitude()));
                sb2.append("");
                MapLauncher.openMap(context, latitude, sb2.toString());
                return;
            }
        }
        GeolocationDetailField field6 = this.geolocationField;
        String location = null;
        if (field6 != null) {
            location = field6.getLocationText();
        }
        openUrl(location);
    }

    private final void openUrl(String str) {
        try {
            // An empty string stops here without an intent, but null is passed on to the
            // conversion call.
            if (str != null && str.length() == 0) {
                return;
            }
            String url;
            try {
                Object[] args = {str};
                // The conversion method is resolved and called reflectively.
                url = (String) ((Class) ClassResolver.resolve(8 - ImageFormat.getBitsPerPixel(0),
                        (char) (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", '0', 0, 0) + 18))
                        .getMethod("ICustomTabsCallback", String.class).invoke(null, args);
            } catch (Throwable e) {
                // Exceptions thrown inside the invoked method arrive wrapped, so the cause is
                // rethrown in place of the wrapper when there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The converted string is parsed as a URI and handed to whatever activity handles a
            // VIEW intent; startActivity throws if none does.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            this.context.startActivity(intent);
        } catch (Throwable th) {
            // Any failure, checked or not, leaves this method through sneakyThrow with its
            // original type, so callers see that exception unwrapped.
            throw sneakyThrow(th);
        }
    }

    private final void setDescription(String description) {
        this.binding.descriptionText.setText(description);
    }

    private final void setDisplayName(String displayName) {
        this.binding.displayNameText.setText(displayName);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
