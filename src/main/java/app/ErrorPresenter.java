/*
 * A single method contract that shows an error to the user in a given context.
 */
package app;

import android.content.Context;

import com.brilerel.app.models.LSError;

public interface ErrorPresenter
{
    void showError(final Context context, final LSError error);
}
