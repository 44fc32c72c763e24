package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.List;

import o.DynamicFormRecordingViewHolderBinding;

/**
 * The rows of the recordings list: each shows its file's name, date, size and length, and a
 * button that plays it (PLAY), stops it (PLAYING) or does nothing (CORRUPT); while it plays, the
 * time played and a seek bar. The taps go to the list's PlaybackListener.
 */
public class RecordingAdapter extends RecyclerView.Adapter<RecordingAdapter.RecordingViewHolder> {
    private final Context context;
    private final PlaybackListener listener;
    private final List<Recording> recordings = new ArrayList<>();

    public RecordingAdapter(Context context, PlaybackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setRecordings(List<Recording> recordings) {
        this.recordings.clear();
        this.recordings.addAll(recordings);
        for (Recording recording : recordings) {
            recording.setOnChangeListener(() -> {
                int position = this.recordings.indexOf(recording);
                if (position >= 0) {
                    notifyItemChanged(position);
                }
            });
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DynamicFormRecordingViewHolderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dynamic_form_recording_view_holder, parent, false);
        return new RecordingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordingViewHolder holder, int position) {
        holder.bind(recordings.get(position));
    }

    @Override
    public int getItemCount() {
        return recordings.size();
    }

    class RecordingViewHolder extends RecyclerView.ViewHolder {
        private final DynamicFormRecordingViewHolderBinding binding;
        private Recording recording;

        RecordingViewHolder(DynamicFormRecordingViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(view -> listener.onRecordingClick(recording));
            itemView.setOnLongClickListener(view -> {
                listener.onRecordingLongClick(recording);
                return true;
            });
            binding.playButton.setOnClickListener(view -> {
                if (recording.getStatus() == RecordingStatus.PLAY) {
                    listener.onPlay(recording);
                } else if (recording.getStatus() == RecordingStatus.PLAYING) {
                    listener.onStop(recording);
                }
            });
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        listener.onSeek(recording, progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }

        void bind(Recording recording) {
            this.recording = recording;
            RecordingStatus status = recording.getStatus();
            boolean playing = status == RecordingStatus.PLAYING;
            binding.fileName.setText(recording.getFileName());
            binding.details.setText(context.getString(R.string.recording_row_details, recording.getRecordedDate(),
                    recording.getFileSize(), recording.getDurationText()));
            binding.playButton.setImageResource(playing ? R.drawable.audio_player_stop : R.drawable.audio_player_play);
            binding.playButton.setContentDescription(context.getString(playing ? R.string.recording_stop
                    : status == RecordingStatus.CORRUPT ? R.string.recording_corrupt : R.string.audio_player_play));
            binding.playButton.setEnabled(status != RecordingStatus.CORRUPT);
            binding.playButton.setAlpha(status == RecordingStatus.CORRUPT ? 0.4f : 1f);
            binding.playedTime.setVisibility(playing ? View.VISIBLE : View.GONE);
            binding.playedTime.setText(recording.getPlayedTime());
            binding.seekBar.setVisibility(playing ? View.VISIBLE : View.GONE);
            int duration = recording.getDurationSeconds();
            binding.seekBar.setProgress(duration > 0 ? recording.getPlayedSeconds() * 100 / duration : 0);
        }
    }
}
