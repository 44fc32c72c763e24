/*
 * Inflates the view holder for one page row from its RowType. STATUS rows get a StatusRowHolder,
 * and all other rows, including a null type, get a StageRowHolder. Views are inflated from the
 * stored context rather than the parent's.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class PageRowInflater {
    private final Context context;

    public PageRowInflater(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    public final RowViewHolder createRow(RowType type, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RowViewHolder manager;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Handled before the switch, since switching on a null enum throws NullPointerException;
        // null gets the stage row.
        if (type == null) {
            // Passing false for attachToParent leaves attaching the view to the caller.
            StageRowBinding binding = StageRowBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            manager = (RowViewHolder)new StageRowHolder(binding);
        } else {
            switch (type) {
                // Any RowType other than STATUS and STAGE also falls back to a stage row.
                default: {
                    StageRowBinding binding = StageRowBinding.inflate(inflater, parent, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
                    manager = (RowViewHolder)new StageRowHolder(binding);
                    break;
                }
                case STATUS: {
                    Context context = this.context;
                    StatusRowBinding rowinding = StatusRowBinding.inflate(inflater, parent, false);
                    Intrinsics.checkNotNullExpressionValue(rowinding, "inflate(inflater, parent, false)");
                    // Only the status holder is given the context.
                    manager = (RowViewHolder)new StatusRowHolder(context, rowinding);
                    break;
                }
                case STAGE: {
                    StageRowBinding binding = StageRowBinding.inflate(inflater, parent, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
                    manager = (RowViewHolder)new StageRowHolder(binding);
                    break;
                }
            }
        }

        return manager;
    }
}
