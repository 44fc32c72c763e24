/*
 * Exposes the measurement list from a SettingAdapter as an observable value, which this class sets
 * only when refreshMeasurements is called.
 */
package o;

import android.app.Application;
import java.util.List;

public final class MeasurementsViewModel extends BaseApplicationViewModel {
    private final SettingAdapter settingAdapter;
    private final LiveValue<List<Measurement>> measurements = new LiveValue<>();

    public MeasurementsViewModel(Application application, SettingAdapter settingAdapter) {
        super(application);
        Checks.checkNotNullParameter(application, "application");
        Checks.checkNotNullParameter(settingAdapter, "settingAdapter");
        this.settingAdapter = settingAdapter;
    }

    public final LiveValue<List<Measurement>> getMeasurements() {
        return this.measurements;
    }

    // Publishes the adapter's current list.
    public final void refreshMeasurements() {
        // Each call sets the value anew, even if the list is unchanged, so observers get the
        // adapter's list as of that call.
        this.measurements.setValue(this.settingAdapter.getMeasurements());
    }
}
