/*
 * A factory that rejects any null argument and then passes all three unchanged to a new
 * ContentBufferingTypedInput.
 */
package o;

import android.content.Context;

import java.util.ArrayList;

public final class EmptyBodyTypedInput {
    public final ContentBufferingTypedInput create(Context context,
                                                   ArrayList<CallItem> callAndSmsItemsList,
                                                   ItemClickListener callAndSmsItemClickListener) {
        Preconditions.checkParameterNotNull(context, "context");
        Preconditions.checkParameterNotNull(callAndSmsItemsList, "callAndSmsItemsList");
        Preconditions.checkParameterNotNull(callAndSmsItemClickListener, "callAndSmsItemClickListener");
        // A new instance is built on every call; nothing is cached or shared between calls.
        return new ContentBufferingTypedInput(
                context, callAndSmsItemsList, callAndSmsItemClickListener);
    }
}
