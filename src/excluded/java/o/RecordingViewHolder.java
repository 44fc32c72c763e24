/*
 * View holder for one recording row; bind shows the recording's file name, in double quotes, in
 * the name text view.
 */
package o;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.activityRecording.RecordingData;

import java.io.File;
import java.util.Arrays;

public final class RecordingViewHolder extends RecyclerView.ViewHolder {
    private final RecordingItemBinding binding;

    public RecordingViewHolder(RecordingItemBinding binding) {
        super(binding.getRoot());
        RuntimeChecks.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(RecordingData recordingData) {
        RuntimeChecks.checkNotNullParameter(recordingData, "recordingData");
        // First tries the file name taken from the recording's path. Any exception while deriving
        // or formatting it falls back to the recording's own name, also shown in quotes.
        try {
            TextView textView = this.binding.nameText;
            StringCompanion attribute = StringCompanion.INSTANCE;
            // String.format gets an empty argument array, so the quoted text passes through
            // unchanged unless it contains format specifiers.
            String format = String.format("\"" + FileNames.nameOf(new File(recordingData.getFilePath())) + "\"", Arrays.copyOf(new Object[0], 0));
            RuntimeChecks.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText((CharSequence) format);
        } catch (Exception e) {
            TextView textView = this.binding.nameText;
            StringCompanion attribute = StringCompanion.INSTANCE;
            String format = String.format("\"" + recordingData.getName() + "\"", Arrays.copyOf(new Object[0], 0));
            RuntimeChecks.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText((CharSequence) format);
        }
    }
}
