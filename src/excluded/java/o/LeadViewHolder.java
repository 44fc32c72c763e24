/*
 * Binds a Prospect into one row of a lead list: the display name, an initials badge with a
 * position-based tint, and call and direction icons. The icons appear only when the prospect has a
 * usable phone or mobile number, or a non-zero latitude and longitude. The constructor loads the
 * lead field names once, and those names decide which prospect values are ignored. Taps on the two
 * icons and on the row go to the LeadClickListener together with the prospect stored by the last
 * successful bind.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.Prospect;

import java.util.List;
import java.util.Locale;

public final class LeadViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final LeadItemBinding binding;
    // Fields listed here are left out when deciding whether to show the call and direction icons.
    private List<String> fieldNames;
    private final LeadClickListener listener;
    private Prospect prospect;

    public LeadViewHolder(Context context, LeadItemBinding binding, LeadClickListener leadViewHolderClickLister) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.listener = leadViewHolderClickLister;
        // This is the only assignment of the list, so a holder keeps the names loaded when it was
        // created for every row it is later bound to.
        this.fieldNames = new FieldSettingsHelper().getFieldNames(context, EntityType.Lead);
    }

    /**
     * A null prospect returns at once, leaving the row's text, icons, listeners and stored
     * prospect as they were.
     */
    public final void bind(Prospect prospect) {
        if (prospect == null) {
            return;
        }
        this.prospect = prospect;
        String displayName = LeadDisplayUtils.getDisplayName(prospect);
        this.binding.leadName.setText((CharSequence) displayName);
        showInitials(displayName);
        showCallIcon(prospect);
        showDirectionIcon(prospect);
        // The position is read here and captured by the icon listeners, while the row listener
        // calls getAdapterPosition again on each tap.
        setClickListeners(getAdapterPosition());
    }

    private final void showInitials(String namePostfixVal) {
        // A null name falls back to "No Name", which gives the initials "NN"; the empty branch
        // below is taken only when getInitials finds no usable first word.
        String name = getInitials(namePostfixVal == null ? "No Name" : namePostfixVal);
        boolean empty = TextUtils.isEmpty(name);
        if (empty) {
            this.binding.initials.setBackground(ContextResources.getDrawable(this.context, 2131231597));
            this.binding.initials.setBackgroundTintList(ContextResources.getColorStateList(this.context, 2131099749));
            this.binding.initials.setText("");
            return;
        }
        this.binding.initials.setBackground(ContextResources.getDrawable(this.context, 2131231320));
        // The tint is picked from the adapter position, so the badge colour follows the row's
        // place in the list rather than the prospect.
        this.binding.initials.setBackgroundTintList(ContextResources.getColorStateList(this.context, LeadDisplayUtils.getAvatarColor(getAdapterPosition())));
        this.binding.initials.setText(name);
    }

    private final void showCallIcon(Prospect prospect) {
        // Visibility 0 and 8 are View.VISIBLE and View.GONE, so a row without a number leaves no
        // space for the icon.
        if (hasPhoneNumber(prospect)) {
            this.binding.callIcon.setVisibility(0);
            this.binding.callIcon.setImageDrawable(ThemedResources.getDrawable(this.context.getResources(), 2131231610, null));
            this.binding.callIcon.setImageTintList(ThemedResources.getColorStateList(this.context.getResources(), 2131099744, null));
            return;
        }
        this.binding.callIcon.setVisibility(8);
    }

    private final void showDirectionIcon(Prospect prospect) {
        if (hasLocation(prospect)) {
            this.binding.directionIcon.setVisibility(0);
            this.binding.directionIcon.setImageDrawable(ThemedResources.getDrawable(this.context.getResources(), 2131231653, null));
            this.binding.directionIcon.setImageTintList(ThemedResources.getColorStateList(this.context.getResources(), 2131099744, null));
            return;
        }
        this.binding.directionIcon.setVisibility(8);
    }

    private final boolean hasPhoneNumber(Prospect prospect) {
        if (prospect == null) {
            return false;
        }
        List<String> phoneFields = this.fieldNames;
        // A null field list counts as nothing listed, so both numbers stay eligible.
        boolean phoneListed = phoneFields != null ? phoneFields.contains("Phone") : false;
        List<String> mobileFields = this.fieldNames;
        boolean mobileListed = mobileFields != null ? mobileFields.contains("Mobile") : false;
        String phone = "";
        String mobile;
        // The mobile number is only looked at when no usable phone number is there.
        if (!TextUtils.isEmpty(prospect.getPhone()) && !phoneListed) {
            phone = prospect.getPhone();
            mobile = "";
        } else {
            mobile = !TextUtils.isEmpty(prospect.getMobile()) && !mobileListed ? prospect.getMobile() : "";
        }
        // For example, phone "555" with Phone not listed gives true; an empty phone with mobile
        // "777" gives true only if Mobile is not listed.
        return !TextUtils.isEmpty(phone) || !TextUtils.isEmpty(mobile);
    }

    private final boolean hasLocation(Prospect item) {
        if (item == null) {
            return false;
        }
        List<String> latitudeFields = this.fieldNames;
        boolean result = false;
        boolean latitudeListed = latitudeFields != null ? latitudeFields.contains("Latitude") : false;
        List<String> longitudeFields = this.fieldNames;
        boolean longitudeListed = longitudeFields != null ? longitudeFields.contains("Longitude") : false;
        // An empty or listed field leaves the coordinate at 0.0, the same value passed to
        // parseDouble as its fallback.
        double latitude = !TextUtils.isEmpty(item.getLatitude()) && !latitudeListed ? AppUtils.parseDouble(item.getLatitude(), 0.0d) : 0.0d;
        double longitude = !TextUtils.isEmpty(item.getLongitude()) && !longitudeListed ? AppUtils.parseDouble(item.getLongitude(), 0.0d) : 0.0d;
        // Both coordinates must be non-zero: latitude "12.5" with longitude "0" gives false, and
        // "12.5" with "77.1" gives true.
        if (!(latitude == 0.0d)) {
            if (!(longitude == 0.0d)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Listeners are replaced on every bind, so a recycled holder does not fire handlers carrying
     * an earlier row's position.
     */
    private final void setClickListeners(int position) {
        this.binding.callIcon.setOnClickListener(view -> {
            onCallClick(LeadViewHolder.this, position, view);
        });
        this.binding.directionIcon.setOnClickListener(view -> {
            onDirectionClick(LeadViewHolder.this, position, view);
        });
        this.binding.getRoot().setOnClickListener(view -> {
            onItemClick(LeadViewHolder.this, view);
        });
    }

    private static final void onCallClick(LeadViewHolder holder, int i, View view) {
        LeadClickListener clickListener = holder.listener;
        if (clickListener == null) {
            return;
        }
        clickListener.onActionClick(i, holder.prospect, LeadAction.LEAD_CALL);
    }

    private static final void onDirectionClick(LeadViewHolder holder, int i, View view) {
        LeadClickListener clickListener = holder.listener;
        if (clickListener == null) {
            return;
        }
        clickListener.onActionClick(i, holder.prospect, LeadAction.DIRECTION);
    }

    /**
     * Unlike the icon handlers, the row tap reports the position current at click time.
     */
    private static final void onItemClick(LeadViewHolder holder, View view) {
        LeadClickListener clickListener = holder.listener;
        if (clickListener == null) {
            return;
        }
        clickListener.onItemClick(holder.getAdapterPosition(), holder.prospect);
    }

    /**
     * Splits on single spaces and keeps the first letter of at most the first two words,
     * upper-cased in the default locale: "john smith lee" gives "JS" and "maria" gives "M".
     */
    private final String getInitials(String leadName) {
        CharSequence charSequence = leadName;
        String initials = "";
        Object[] array = TextSplitUtils.split(charSequence, new String[]{" "}, false, 0, 6, null).toArray(new String[0]);
        // Each word is checked for emptiness before charAt(0), so an empty token adds no letter
        // instead of throwing.
        if (array.length >= 2) {
            if (!TextUtils.isEmpty(((String[]) array)[0])) {
                String upperCase = ((String[]) array)[0].toUpperCase(Locale.getDefault());
                initials = "" + upperCase.charAt(0);
            }
            if (!TextUtils.isEmpty(((String[]) array)[1])) {
                String upperCase2 = ((String[]) array)[1].toUpperCase(Locale.getDefault());
                initials = initials + upperCase2.charAt(0);
            }
        } else if (array.length == 1 && !TextUtils.isEmpty(((String[]) array)[0])) {
            String upperCase3 = ((String[]) array)[0].toUpperCase(Locale.getDefault());
            initials = "" + upperCase3.charAt(0);
        }
        return initials;
    }
}
