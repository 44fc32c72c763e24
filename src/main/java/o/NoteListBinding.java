/*
 * Abstract data-binding base for a layout with a recycler list, a title text and a container.
 * Subclasses implement setStyle for the CardStyle variable and can use the protected style field.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoteListBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  
  public final TextView titleText;
  
  public final LinearLayout container;
  
  protected CardStyle style;
  
  protected NoteListBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, TextView titleText, LinearLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.container = container;
  }
  
  public abstract void setStyle(CardStyle cardStyle);
}
