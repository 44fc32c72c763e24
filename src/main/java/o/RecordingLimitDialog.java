package o;

import android.content.Context;

import com.brilerel.app.R;

/**
 * Tells that the recording parts are past their limit: keep the session without the parts past
 * it, or discard it.
 */
public class RecordingLimitDialog extends ListenerDialog {
    @Override
    protected CharSequence getMessage(Context context) {
        return context.getString(R.string.recording_limit_reached);
    }

    @Override
    protected String getPositiveText(Context context) {
        return context.getString(R.string.ok);
    }

    @Override
    protected String getNegativeText(Context context) {
        return context.getString(R.string.discard_recording);
    }
}
