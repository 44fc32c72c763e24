/*
 * Builds a ViewBinder for a layout id inside a parent view group, given a context and the owning
 * fragment.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public interface ViewBinderFactory {

    ViewBinder createBinding(Context context, ViewGroup root,
                                                   int layoutId, Fragment fragment);
}
