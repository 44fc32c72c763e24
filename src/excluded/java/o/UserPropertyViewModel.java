/*
 * View model that pulls user properties and setting items from two fetchers into two value
 * holders. It then answers tag lookups and formats the user properties as labelled text. Each load
 * method must run before its reader sees data. Until then getTag returns null and
 * buildErrorMessage returns an empty string.
 */
package o;

import android.app.Application;

import java.util.HashMap;

public final class UserPropertyViewModel extends BaseViewModel {
    private final Fetcher<UserProperties> userPropertyFetcher;

    private final Fetcher<ProgressTag> settingItemFetcher;

    /**
     * Created empty in the constructor and filled only by loadUserProperties. buildErrorMessage
     * reads it.
     */
    private final ValueHolder<UserProperties> userPropertyLiveData;

    /**
     * Filled only by loadSettingItems. getTag reads it.
     */
    private final ValueHolder<ProgressTag> settingItemLiveData;

    public final ValueHolder<UserProperties> getUserPropertyLiveData() {
        return this.userPropertyLiveData;
    }

    public final ValueHolder<ProgressTag> getSettingItemLiveData() {
        return this.settingItemLiveData;
    }

    /**
     * Calls fetch once and stores the value it carries, replacing any earlier value in the holder.
     */
    public final void loadUserProperties() {
        ((ValueHolder) this.userPropertyLiveData).setValue(this.userPropertyFetcher.fetch().getValue());
    }

    /**
     * Works like loadUserProperties, but for the setting items holder.
     */
    public final void loadSettingItems() {
        ((ValueHolder) this.settingItemLiveData).setValue(this.settingItemFetcher.fetch().getValue());
    }

    public UserPropertyViewModel(Application application, Fetcher<UserProperties> userPropertyFetcher, Fetcher<ProgressTag> settingItemFetcher) {
        super(application);
        Checks.checkNotNullParameter(application, "application");
        Checks.checkNotNullParameter(userPropertyFetcher, "userPropertyFetcher");
        Checks.checkNotNullParameter(settingItemFetcher, "settingItemFetcher");
        this.userPropertyFetcher = userPropertyFetcher;
        this.settingItemFetcher = settingItemFetcher;
        this.userPropertyLiveData = new ValueHolder<>();
        this.settingItemLiveData = new ValueHolder<>();
    }

    /**
     * Returns null when setting items have not been loaded, their tag map is null, or the map has
     * no entry for id.
     */
    public final Tag getTag(String id) {
        Checks.checkNotNullParameter(id, "id");
        ProgressTag progressTag = this.settingItemLiveData.getValue();
        if (progressTag != null) {
            HashMap<String, Tag> tags = progressTag.getTags();
            if (tags != null) {
                return tags.get(id);
            }
        }
        return null;
    }

    /**
     * Emits one line per non-empty property in the fixed order title, subtitle, email, phone,
     * address, notes. Each line is a localized label, a spaced colon and the value. For example,
     * with only title Lead and notes Call back set, it returns the title label plus " : Lead", a
     * newline, then the notes label plus " : Call back". A null holder value yields an empty
     * string.
     */
    public final String buildErrorMessage() {
        final StringBuilder stringBuilder = new StringBuilder();
        final UserProperties value = this.userPropertyLiveData.getValue();
        final String title = (value != null) ? value.getTitle() : null;
        // A null or empty property adds nothing, not even its label.
        if (title != null && title.length() != 0) {
            stringBuilder.append(StringResources.getString(this.getContext().getApplicationContext(), 2131887511));
            stringBuilder.append(" : ");
            stringBuilder.append((value != null) ? value.getTitle() : null);
            stringBuilder.append("\n");
        }
        final String subtitle = (value != null) ? value.getSubtitle() : null;
        if (subtitle != null && subtitle.length() != 0) {
            stringBuilder.append(StringResources.getString(this.getContext().getApplicationContext(), 2131887712));
            stringBuilder.append(" : ");
            stringBuilder.append((value != null) ? value.getSubtitle() : null);
            stringBuilder.append("\n");
        }
        final String email = (value != null) ? value.getEmail() : null;
        if (email != null && email.length() != 0) {
            stringBuilder.append(StringResources.getString(this.getContext().getApplicationContext(), 2131888093));
            stringBuilder.append(" : ");
            stringBuilder.append((value != null) ? value.getEmail() : null);
            stringBuilder.append("\n");
        }
        final String phone = (value != null) ? value.getPhone() : null;
        if (phone != null && phone.length() != 0) {
            stringBuilder.append(StringResources.getString(this.getContext().getApplicationContext(), 2131887798));
            stringBuilder.append(" : ");
            stringBuilder.append((value != null) ? value.getPhone() : null);
            stringBuilder.append("\n");
        }
        final String address = (value != null) ? value.getAddress() : null;
        if (address != null && address.length() != 0) {
            stringBuilder.append(StringResources.getString(this.getContext().getApplicationContext(), 2131888376));
            stringBuilder.append(" : ");
            stringBuilder.append((value != null) ? value.getAddress() : null);
            stringBuilder.append("\n");
        }
        final String notes = (value != null) ? value.getNotes() : null;
        // Notes, the last entry, gets no trailing newline, so the text ends with a newline only
        // when notes are empty and an earlier property was written.
        if (notes != null && notes.length() != 0) {
            stringBuilder.append(StringResources.getString(this.getContext().getApplicationContext(), 2131887711));
            stringBuilder.append(" : ");
            stringBuilder.append((value != null) ? value.getNotes() : null);
        }
        final String result = stringBuilder.toString();
        Checks.checkNotNullExpressionValue(result, "stringBuilder.toString()");
        return result;
    }
}
