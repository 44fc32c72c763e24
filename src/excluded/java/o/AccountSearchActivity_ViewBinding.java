/*
 * Factory that yields a SearchHandler for a given context and selector value.
 */
package o;

import android.content.Context;

public interface AccountSearchActivity_ViewBinding<T> {
    SearchHandler<T> createViewHolder(Context context, int selector);
}
