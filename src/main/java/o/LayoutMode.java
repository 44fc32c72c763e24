/*
 * Maps each layout mode to a fixed integer view type for adapters.
 */
package o;

public enum LayoutMode {
   DEFAULT(0),
   GRID(1);

   private final int viewType;

   private LayoutMode(int viewType) {
      this.viewType = viewType;
   }

   public final int getViewType() {
      return this.viewType;
   }
}
