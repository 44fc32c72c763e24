/*
 * Picks the CicoBinding for a check-in or check-out mode: CHECK_IN gets a TimedFieldViewBinding
 * with the stored id and index, CHECK_OUT a FieldViewBinding with the index only.
 */
package o;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

public final class FileTypeFieldViewHolder {
    private final Context context;
    private final long id;
    private final int index;

    public FileTypeFieldViewHolder(Context context, long j, int i) {
        this.context = context;
        this.id = j;
        this.index = i;
    }

    public final CicoBinding getBinding(final ActivityDetailViewHolder.CicoMode cicoMode) {
        switch (cicoMode) {
            case CHECK_IN:
                return new TimedFieldViewBinding(this.context, this.id, this.index);
            case CHECK_OUT:
                return new FieldViewBinding(this.context, this.index);
            default:
                // Any other constant throws; a null mode fails earlier, as a switch on a null enum
                // throws NullPointerException.
                throw new NoWhenBranchMatchedException();
        }
    }
}
