/*
 * Abstract RecyclerView holder for post items: subclasses implement bind, reset and updateState,
 * while the base keeps a telemetry context and a title that callers set and read through final
 * accessors. Both fields stay null until their setters are called.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BasePostViewHolder extends RecyclerView.ViewHolder {
    private InsightTelemetryInterface telemetryContext;
    private String title;

    public abstract void reset();

    public abstract void bind(Context context, PostObject postObject);

    public abstract void updateState(boolean state);

    public BasePostViewHolder(View view) {
        super(view);
    }

    public final InsightTelemetryInterface getTelemetryContext() {
        return this.telemetryContext;
    }

    public final void setTelemetryContext(InsightTelemetryInterface insightTelemetryInterface) {
        this.telemetryContext = insightTelemetryInterface;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
