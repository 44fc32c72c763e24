/*
 * Declares a single factory method that builds a StatusFieldViewHolder from a Context.
 */
package o;

import android.content.Context;

public interface FileTypeFieldViewHolder_ViewBinding {
    StatusFieldViewHolder createStatusField(Context context);
}
