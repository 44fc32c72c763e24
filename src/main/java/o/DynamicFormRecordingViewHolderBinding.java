package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brilerel.app.R;

/** Binding of layout dynamic_form_recording_view_holder, a row of the recordings list (app.RecordingAdapter). */
public class DynamicFormRecordingViewHolderBinding extends RootOnlyBinding {
    public final TextView fileName;
    public final TextView details;
    public final TextView playedTime;
    public final ImageView playButton;
    public final SeekBar seekBar;

    public DynamicFormRecordingViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        fileName = root.findViewById(R.id.recording_file_name);
        details = root.findViewById(R.id.recording_details);
        playedTime = root.findViewById(R.id.recording_played_time);
        playButton = root.findViewById(R.id.recording_play_button);
        seekBar = root.findViewById(R.id.recording_seek_bar);
    }
}
