package o;

import android.content.Context;
import com.brilerel.app.R;

/**
 * Asks to begin a recording, with the message it is given; its width is set in dp.
 */
public class BeginRecordingDialog extends ListenerDialog {
    private CharSequence message;
    private int size;

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    protected CharSequence getMessage(Context context) {
        return message;
    }

    @Override
    protected String getPositiveText(Context context) {
        return context.getString(R.string.opportunity_begin_recording);
    }

    @Override
    protected String getNegativeText(Context context) {
        return context.getString(R.string.cancel);
    }

    @Override
    protected int getWidthDp() {
        return size;
    }
}
