/*
 * RecyclerView view holder base whose subclasses fill their view from an
 * ActivityRecordingViewModel in bind.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ContextGsonDeserailzer extends RecyclerView.ViewHolder {

    public ContextGsonDeserailzer(View view) {
        super(view);
    }

    public abstract void bind(ActivityRecordingViewModel activityRecordingViewModel);
}
