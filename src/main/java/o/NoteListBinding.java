package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a note list: a recycler view, a text view and a layout, with a CardStyle
 * variable.
 */
public abstract class NoteListBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView extraCallback;
  
  public final TextView onNavigationEvent;
  
  public final LinearLayout onPostMessage;
  
  protected CardStyle onMessageChannelReady;
  
  protected NoteListBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, TextView textView, LinearLayout linearLayout) {
    super(bindingComponent, root, localFieldCount);
    this.extraCallback = recyclerView;
    this.onNavigationEvent = textView;
    this.onPostMessage = linearLayout;
  }
  
  /**
   * Subclasses store the style and schedule a rebind.
   */
  public abstract void extraCallback(CardStyle cardStyle);
}
