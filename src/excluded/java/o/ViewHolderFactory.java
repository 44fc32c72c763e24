/*
 * Inflates the layout for a list row, choosing it by view type, and wraps the resulting binding in
 * the matching holder. A LEAD_SHORTCUT type gets its own layout and holder. Every other view type
 * falls through to the second layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class ViewHolderFactory {
    public final AbstractApplicationMetadata createViewHolder(ViewGroup viewGroup, int viewType) {
        licenseKey.extraCallback(viewGroup, "viewGroup");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == getHandler.LEAD_SHORTCUT.getItemType()) {
            // Passing false means the view is not attached to the parent here, because the
            // RecyclerView attaches it later.
            ViewDataBinding shortcutBinding = performPause.onNavigationEvent(layoutInflater, 2131558940, viewGroup, false);
            licenseKey.extraCallbackWithResult(shortcutBinding, "inflate(\n               …, false\n                )");
            return new clientClaims((MsalUiRequiredException) shortcutBinding);
        }
        ViewDataBinding itemBinding = performPause.onNavigationEvent(layoutInflater, 2131558941, viewGroup, false);
        licenseKey.extraCallbackWithResult(itemBinding, "inflate(\n               …, false\n                )");
        return new clockSkewManager((getAccountUserId) itemBinding);
    }
}
