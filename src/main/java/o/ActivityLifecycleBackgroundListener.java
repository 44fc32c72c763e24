/*
 * Abstract RecyclerView view holder; each subclass implements bind to show a
 * TracingInactiveException on its item view.
 */
package o;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityLifecycleBackgroundListener extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ActivityLifecycleBackgroundListener(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    public abstract void bind(TracingInactiveException tracingInactiveException);
}
