/*
 * Binds one bottom-sheet menu item to its row layout (title, icon and optional trailing icon) and
 * forwards row clicks to a listener together with the item's data. bind stores the item and
 * listener in fields that the click lambda reads later, so a click reports whatever was bound most
 * recently.
 */
package core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
   private final BottomSheetMenuItemLayoutBinding binding;
   private BottomSheetMenuItem item;
   private MenuItemClickListener listener;

   public NoteViewHolder(BottomSheetMenuItemLayoutBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public final void bind(BottomSheetMenuItem item, MenuItemClickListener listener) {
      this.listener = listener;
      this.item = item;
      TextView titleView = this.binding.title;
      CharSequence title;
      // A null item is accepted: the title and icons are then cleared or hidden, and a click
      // passes null data.
      if (item != null) {
         title = item.getTitle();
      } else {
         title = null;
      }

      titleView.setText(title);
      // The icon view shows the item's icon when it has one. Otherwise it is cleared.
      if ((item != null ? item.getIcon() : null) != null) {
         this.binding.icon.setImageDrawable(item.getIcon());
      } else {
         this.binding.icon.setImageDrawable(null);
      }

      Drawable trailingIcon;
      if (item != null) {
         trailingIcon = item.getTrailingIcon();
      } else {
         trailingIcon = null;
      }

      // Visibility 0 is VISIBLE and 8 is GONE, so a row without a trailing icon leaves no space
      // for one.
      if (trailingIcon != null) {
         this.binding.trailingIcon.setVisibility(0);
         this.binding.trailingIcon.setImageDrawable(item.getTrailingIcon());
      } else {
         this.binding.trailingIcon.setVisibility(8);
      }

      // The click listener is set again on every bind, because a recycled holder keeps the same
      // root view.
      this.setListeners();
   }

   private final void setListeners() {
      this.binding.getRoot().setOnClickListener(view -> setListeners$lambda$0(this, view));
   }

   private static final void setListeners$lambda$0(NoteViewHolder holder, View view) {
      MenuItemClickListener listener = holder.listener;
      // With no listener bound, the click is simply dropped.
      if (listener != null) {
         BottomSheetMenuItem item = holder.item;
         listener.onItemClick(item != null ? item.getData() : null);
      }

   }
}
