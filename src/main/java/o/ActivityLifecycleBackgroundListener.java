package o;

import android.view.View;

/**
 * Base view holder whose subclasses render one TracingInactiveException in bind.
 */
public abstract class ActivityLifecycleBackgroundListener extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ActivityLifecycleBackgroundListener(View view) {
        super(view);
        RuntimeChecks.checkNotNullParameter(view, "itemView");
    }

    public abstract void bind(TracingInactiveException tracingInactiveException);
}
