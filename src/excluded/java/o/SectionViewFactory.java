/*
 * Creates the view holder for a section. A section type matching BANNER gets a banner holder; any
 * other type gets a generic item holder built from a second layout. Both bindings are made with
 * the parent's LayoutInflater.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class SectionViewFactory
{
    public final SectionViewHolder create(final ViewGroup parent, final int sectionType) {
        licenseKey.extraCallback(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (sectionType == SectionType.BANNER.getSectionType()) {
            final ViewDataBinding inflate = performPause.onNavigationEvent(inflater, 2131558599, parent, false);
            licenseKey.extraCallbackWithResult(inflate, "inflate(\n               \u2026  false\n                )");
            return (SectionViewHolder)new BannerViewHolder((SectionBinding)inflate);
        }
        // Every section type other than BANNER lands here, so a new section type gets this item
        // holder unless it has its own branch above.
        final ViewDataBinding inflate2 = performPause.onNavigationEvent(inflater, 2131558956, parent, false);
        licenseKey.extraCallbackWithResult(inflate2, "inflate(\n               \u2026  false\n                )");
        return (SectionViewHolder)new ItemViewHolder((ItemBinding)inflate2);
    }
}
