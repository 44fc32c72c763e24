/*
 * Creates the view holder for a menu item's view type. createViewHolder compares the int against
 * each ItemType's menu item type value in turn, inflates the matching layout through data binding
 * and wraps the binding in that type's holder class.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class NotificationActionData {

    /**
     * Branches are tried top to bottom, so if two ItemType values shared an int the earlier branch
     * would win. Each branch's layout id and binding cast belong together: changing one without
     * the other makes the cast fail at run time.
     */
    public final OpportunityAboutFragment createViewHolder(ViewGroup viewGroup, int i) {
        // Rejects a null parent up front, since its context supplies the inflater.
        NullChecks.checkParameter(viewGroup, "viewGroup");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (i == ItemType.TILE.getMenuItemTypeValue()) {
            ViewDataBinding binding = BindingInflater.inflate(inflater,
                    2131559433, viewGroup, false);
            // Fails fast if inflation gave null, before the binding is cast and handed to the
            // holder; the message text is only the label reported in that failure.
            NullChecks.checkExpression(binding, "inflate(\n               …  false\n                )");
            return new TileViewHolder((TileItemBinding) binding);
        } else if (i == ItemType.TILE_LARGE.getMenuItemTypeValue()) {
            ViewDataBinding binding = BindingInflater.inflate(inflater,
                    2131559432, viewGroup, false);
            NullChecks.checkExpression(binding, "inflate(\n               …  false\n                )");
            return new ContentTypeViewHolder((TileLargeItemBinding) binding);
        } else if (i == ItemType.TILE_SMALL.getMenuItemTypeValue()) {
            ViewDataBinding binding = BindingInflater.inflate(inflater,
                    2131559434, viewGroup, false);
            NullChecks.checkExpression(binding, "inflate(\n               …  false\n                )");
            return new CFSTypeViewHolder_ViewBinding((TileSmallItemBinding) binding);
        } else if (i == ItemType.SMART_VIEW.getMenuItemTypeValue()) {
            ViewDataBinding binding = BindingInflater.inflate(inflater,
                    2131559360, viewGroup, false);
            NullChecks.checkExpression(binding, "inflate(\n               …  false\n                )");
            return new CFSTypeViewHolder((SmartViewBinding) binding);
        } else if (i == ItemType.SMART_VIEW_ITEM.getMenuItemTypeValue()) {
            ViewDataBinding binding = BindingInflater.inflate(inflater,
                    2131559359, viewGroup, false);
            NullChecks.checkExpression(binding, "inflate(\n               …  false\n                )");
            return new SmartViewItemViewHolder((HttpWebResponse) binding);
        } else if (i == ItemType.CUSTOM_MENU.getMenuItemTypeValue()) {
            ViewDataBinding binding = BindingInflater.inflate(inflater,
                    2131558660, viewGroup, false);
            NullChecks.checkExpression(binding, "inflate(\n               …  false\n                )");
            return new OpportunityAboutFragment_ViewBinding((CustomMenuBinding) binding);
        } else if (i == ItemType.CUSTOM_MENU_ITEM.getMenuItemTypeValue()) {
            ViewDataBinding binding = BindingInflater.inflate(inflater,
                    2131558659, viewGroup, false);
            NullChecks.checkExpression(binding, "inflate(\n               …  false\n                )");
            return new CustomMenuItemViewHolder((CustomMenuItemBinding) binding);
        } else if (i == ItemType.LIST.getMenuItemTypeValue()) {
            ViewDataBinding binding = BindingInflater.inflate(inflater,
                    2131559047, viewGroup, false);
            NullChecks.checkExpression(binding, "inflate(\n               …  false\n                )");
            return new ListItemViewHolder((ListItemBinding) binding);
        } else {
            // Every value not matched above lands here, including unknown ones, so a new ItemType
            // needs its own branch or it is shown with this layout.
            ViewDataBinding binding = BindingInflater.inflate(inflater,
                    2131559046, viewGroup, false);
            NullChecks.checkExpression(binding, "inflate(\n               …  false\n                )");
            return new ListFallbackViewHolder((AuthenticationConstants$Broker) binding);
        }
    }
}
