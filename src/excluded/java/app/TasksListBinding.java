/*
 * Binds a tasks-list layout to a TasksListTheme. It styles a selected and an unselected tab, a
 * header, a tab container and two backgrounds, and passes calls on to two included layout
 * bindings. Construction maps ten view slots, keeps three of them locally, and ends with asBinder,
 * which sets dirty bit 8, while setTheme stores the theme and sets bit 4. ICustomTabsCallback
 * takes and clears the flags under the lock, applies the theme only if bit 4 or 8 was set, and
 * then calls onNavigationEvent on both included bindings. mDirtyFlags is the shared state and is
 * read and written only inside synchronized(this).
 */
package app;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.collapsiblecalendar.widget.TaskCalendarCollapsible;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.tasksList.TaskTabLayoutStyle;
import com.brilerel.app.models.themes.tasksList.TasksListTheme;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;
import com.brilerel.app.views.NonSwipableViewPager;

public class TasksListBinding extends BaseTasksListBinding {
   /**
    * Include table with room for ten slots. The static block registers the two included layouts at
    * slots 6 and 7 under slot 0.
    */
   private static final ViewDataBinding.extraCallbackWithResult sIncludes;
   /**
    * Maps view ids to their slots, 8 and 9.
    */
   private static final SparseIntArray sViewsWithIds;
   /**
    * Bit 4 means the theme changed and bit 8 means everything was invalidated. The field is
    * guarded by synchronized(this).
    */
   private long mDirtyFlags;
   /**
    * Slots 0, 2 and 3 are not passed to the super constructor, so they are kept here for styling.
    */
   private final RelativeLayout rootLayout;
   private final RelativeLayout headerLayout;
   private final LinearLayout tabsContainer;

   static {
      ViewDataBinding.extraCallbackWithResult includes = new ViewDataBinding.extraCallbackWithResult(10);
      sIncludes = includes;
      // The names, slot indices and layout ids are parallel arrays: the first name goes with slot
      // 6 and the first layout id, the second with slot 7 and the second id.
      includes.ICustomTabsCallback(0, new String[]{"task_search_toolbar_layout", "task_recent_search_layout"}, new int[]{6, 7}, new int[]{2131559408, 2131559407});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Slot 8 later becomes the TaskCalendarCollapsible and slot 9 the NonSwipableViewPager.
      ids.put(2131364913, 8);
      sViewsWithIds.put(2131364016, 9);
   }

   public TasksListBinding(BindingComponent bindingComponent, View root) {
      // The count of 10 matches the include table and covers the slot indices 0 to 9 read by the
      // private constructor.
      this(bindingComponent, root, onNavigationEvent(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private TasksListBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 4 and 5 are the two TextViews, 6 and 7 the included bindings, 8 and 9 the calendar
      // and the pager, and 1 a LinearLayout.
      super(bindingComponent, root, 2, (TextView)bindings[4], (TextView)bindings[5], (NonSwipableViewPager)bindings[9], (TaskSearchToolbarLayoutBinding)bindings[6], (TaskCalendarCollapsible)bindings[8], (TaskRecentSearchLayoutBinding)bindings[7], (LinearLayout)bindings[1]);
      // -1 sets every bit; asBinder at the end replaces it with 8.
      this.mDirtyFlags = -1L;
      // Tags on the mapped views are cleared once the references are held.
      this.selectedTab.setTag((Object)null);
      this.unselectedTab.setTag((Object)null);
      RelativeLayout layout = (RelativeLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag((Object)null);
      layout = (RelativeLayout)bindings[2];
      this.headerLayout = layout;
      layout.setTag((Object)null);
      LinearLayout container = (LinearLayout)bindings[3];
      this.tabsContainer = container;
      container.setTag((Object)null);
      this.extraCallbackWithResult(this.searchToolbar);
      this.extraCallbackWithResult(this.recentSearch);
      this.contentLayout.setTag((Object)null);
      this.onNavigationEvent(root);
      // asBinder dereferences searchToolbar and recentSearch, so it has to run after the super
      // constructor has assigned them. It also leaves the flags at 8, so the first
      // ICustomTabsCallback pass applies the theme.
      this.asBinder();
   }

   // Marks the whole layout and both included layouts dirty and schedules a rebind.
   @Override
   public void asBinder() {
      synchronized (this) {
         // This is an assignment, not an OR: a pending bit 4 is replaced by 8, which the mask of
         // 12 also accepts.
         this.mDirtyFlags = 8L;
      }

      this.searchToolbar.asBinder();
      this.recentSearch.asBinder();
      this.ICustomTabsCallback$Default();
   }

   // Reports whether this layout or one of the included layouts still has a rebind pending.
   @Override
   public boolean ICustomTabsCallback$Stub() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Own flags are checked first. Only when they are clear are the search toolbar and then the
      // recent-search binding asked, after this binding's lock is released.
      if (this.searchToolbar.ICustomTabsCallback$Stub()) {
         return true;
      } else if (this.recentSearch.ICustomTabsCallback$Stub()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void setTheme(TasksListTheme theme) {
      this.theme = theme;
      synchronized (this) {
         // Bit 4 is what makes the next ICustomTabsCallback pass re-read the theme field set
         // above.
         this.mDirtyFlags |= 4L;
      }

      this.onNavigationEvent(36);
      super.ICustomTabsCallback$Default();
   }

   // Applies the theme's colours, typefaces and text sizes to the tab bar and backgrounds.
   @Override
   public void ICustomTabsCallback() {
      long dirtyFlags;
      synchronized (this) {
         // The flags are copied and cleared together under the lock. A setTheme that arrives after
         // this point sets bit 4 again and is picked up by a later pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      TasksListTheme theme = this.theme;
      // Masks bits 4 and 8. Flags of 4 after setTheme give 4, flags of 8 after asBinder give 8,
      // and flags of 0 give 0, which skips all styling.
      long themeChanged = dirtyFlags & 12L;
      // Only these two start with defaults, because the branch without a selected font never
      // assigns them; the else branch below assigns all the others.
      Typeface selectedTypeface = null;
      int selectedTextSize = 0;
      int selectedTint;
      int backgroundColor;
      int headerTint;
      int containerTint;
      int unselectedTint;
      int unselectedTextColor;
      Typeface unselectedTypeface;
      int selectedTextColor;
      int unselectedTextSize;
      if (themeChanged != 0L) {
         TaskTabLayoutStyle tabLayoutStyle;
         Color themeColor;
         // Any level of the theme may be null. A missing level makes every value below it 0 or
         // null, so a null theme gives zero tints and colours, null typefaces and zero sizes.
         if (theme != null) {
            tabLayoutStyle = theme.getTabLayoutStyle();
            themeColor = theme.getThemeColor();
         } else {
            themeColor = null;
            tabLayoutStyle = null;
         }

         ButtonViewStyle unselectedStyle;
         ButtonViewStyle selectedStyle;
         Color tabLayoutColor;
         if (tabLayoutStyle != null) {
            unselectedStyle = tabLayoutStyle.getUnselectedTabStyle();
            selectedStyle = tabLayoutStyle.getSelectedTabStyle();
            tabLayoutColor = tabLayoutStyle.getBackgroundColor();
         } else {
            tabLayoutColor = null;
            unselectedStyle = null;
            selectedStyle = null;
         }

         if (themeColor != null) {
            // The background and header colours come from the same theme colour, with different
            // arguments to resolve.
            backgroundColor = themeColor.resolve(2131100689);
            headerTint = themeColor.resolve(2131100682);
         } else {
            headerTint = 0;
            backgroundColor = 0;
         }

         Color unselectedColor;
         TextViewStyle unselectedTextStyle;
         if (unselectedStyle != null) {
            unselectedColor = unselectedStyle.getBackgroundColor();
            unselectedTextStyle = unselectedStyle.getTextStyle();
         } else {
            unselectedTextStyle = null;
            unselectedColor = null;
         }

         Color selectedColor;
         TextViewStyle selectedTextStyle;
         if (selectedStyle != null) {
            selectedColor = selectedStyle.getBackgroundColor();
            selectedTextStyle = selectedStyle.getTextStyle();
         } else {
            selectedTextStyle = null;
            selectedColor = null;
         }

         // The container and the unselected tab pass the same resolve argument as the background;
         // the selected tab passes the one used for the header.
         containerTint = tabLayoutColor != null ? tabLayoutColor.resolve(2131100689) : 0;
         unselectedTint = unselectedColor != null ? unselectedColor.resolve(2131100689) : 0;
         Color unselectedTextColorSpec;
         FontSpec unselectedFont;
         if (unselectedTextStyle != null) {
            unselectedTextColorSpec = unselectedTextStyle.getTextColor();
            unselectedFont = unselectedTextStyle.getFont();
         } else {
            unselectedFont = null;
            unselectedTextColorSpec = null;
         }

         selectedTint = selectedColor != null ? selectedColor.resolve(2131100682) : 0;
         Color selectedTextColorSpec;
         FontSpec selectedFont;
         if (selectedTextStyle != null) {
            selectedTextColorSpec = selectedTextStyle.getTextColor();
            selectedFont = selectedTextStyle.getFont();
         } else {
            selectedFont = null;
            selectedTextColorSpec = null;
         }

         unselectedTextColor = unselectedTextColorSpec != null ? unselectedTextColorSpec.resolve(2131099712) : 0;
         if (unselectedFont != null) {
            // Unselected text passes 0 as the second typeface argument and selected text passes 1;
            // both pass 14 to getSize.
            unselectedTextSize = unselectedFont.getSize(14);
            unselectedTypeface = unselectedFont.getTypeface(2131296256, 0);
         } else {
            unselectedTypeface = null;
            unselectedTextSize = 0;
         }

         selectedTextColor = selectedTextColorSpec != null ? selectedTextColorSpec.resolve(2131099712) : 0;
         if (selectedFont != null) {
            selectedTypeface = selectedFont.getTypeface(2131296256, 1);
            selectedTextSize = selectedFont.getSize(14);
         }
      } else {
         // These values are never applied, because the styling block below runs under the same
         // themeChanged test.
         unselectedTypeface = null;
         headerTint = 0;
         containerTint = 0;
         unselectedTextSize = 0;
         selectedTint = 0;
         unselectedTint = 0;
         backgroundColor = 0;
         unselectedTextColor = 0;
         selectedTextColor = 0;
      }

      if (themeChanged != 0L) {
         // Only the four tint calls depend on extraCallback() returning at least 21; typeface,
         // text colour, size and backgrounds are set either way.
         if (extraCallback() >= 21) {
            this.selectedTab.setBackgroundTintList(BindingConverters.toColorStateList(selectedTint));
            this.unselectedTab.setBackgroundTintList(BindingConverters.toColorStateList(unselectedTint));
            this.headerLayout.setBackgroundTintList(BindingConverters.toColorStateList(headerTint));
            this.tabsContainer.setBackgroundTintList(BindingConverters.toColorStateList(containerTint));
         }

         this.selectedTab.setTypeface(selectedTypeface);
         this.selectedTab.setTextColor(selectedTextColor);
         TextStyleAdapter.setTextSize(this.selectedTab, selectedTextSize);
         this.unselectedTab.setTypeface(unselectedTypeface);
         this.unselectedTab.setTextColor(unselectedTextColor);
         TextStyleAdapter.setTextSize(this.unselectedTab, unselectedTextSize);
         // The root and content layouts each get a drawable built from the same background colour.
         ViewBackgroundAdapter.setBackground(this.rootLayout, BindingConverters.toDrawable(backgroundColor));
         ViewBackgroundAdapter.setBackground(this.contentLayout, BindingConverters.toDrawable(backgroundColor));
      }

      // Runs for both included bindings on every pass, even when no theme bit was set.
      this.onNavigationEvent(this.searchToolbar);
      this.onNavigationEvent(this.recentSearch);
   }
}
