package o;

import android.content.Context;

import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.List;

/**
 * Loads dropdown options and reports the first option of the result to the reporter.
 */
public final class OptionsController {
    /**
     * Kept by reference, not copied, and handed to the settings on every load.
     */
    private final List<DropDownOption> options;
    private final ResultReporter reporter;

    private OptionSettings settings;

    /**
     * Create a new loader for the provided options.
     *
     * @param optionList     the options to use when fetching
     * @param reporter       notified with the loaded option, may be null
     */
    public OptionsController(
            final List<? extends DropDownOption> optionList, final ResultReporter reporter) {
        Intrinsics.extraCallback(optionList, "optionList");
        this.options = (List<DropDownOption>) optionList;
        this.reporter = reporter;
    }

    /**
     * Load options.
     *
     * @param context used for creating additional requests
     */
    public final void load(final Context context, final ProgressCallback activeTracker) {
        Intrinsics.extraCallback(context, "context");
        ProgressCallback tracker = activeTracker;
        // With no tracker, nothing is fetched and the reporter is never called.
        if (tracker == null) {
            return;
        }

        OptionSettings settings = this.getSettings();
        OptionFetcher.Callback callback = (list) -> {
            onOptionsLoaded(this, list);
        };

        OptionFetcher fetcher = new OptionFetcher(context, tracker, settings, callback);
        fetcher.start();
    }

    private static final void onOptionsLoaded(final OptionsController this$0, final List list) {
        Intrinsics.extraCallback(this$0, "this$0");
        if (this$0.reporter != null) {
            // Reports only the first option. An empty list throws IndexOutOfBoundsException from
            // get(0). A null list reports value and label as null.
            DropDownOption option = list != null ? (DropDownOption) list.get(0) : null;
            this$0.reporter.report(option != null ? option.getValue() : null,
                    option != null ? option.getLabel() : null);
        }
    }

    /**
     * Settings are created once: single select, no search or clear, titled "Radius". The options
     * are set again on each call so they follow the current list.
     */
    private OptionSettings getSettings() {
        if (this.settings == null) {
            OptionSettings settings = new OptionSettings();
            settings.setMultiSelectEnabled(false);
            settings.setSearchEnabled(false);
            settings.setClearEnabled(false);
            settings.setTitle("Radius");
            this.settings = settings;
        }

        OptionSettings settings2 = this.settings;
        if (settings2 != null) {
            settings2.setOptions(this.options);
        }

        return this.settings;
    }
}
