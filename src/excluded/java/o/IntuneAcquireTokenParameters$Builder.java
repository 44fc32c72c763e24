/*
 * Abstract data-binding base for a layout with an image, a text view and a recycler list. The
 * three view references are fixed when it is built. Subclasses implement the two setters for the
 * bound Boolean and getAgentLog values.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IntuneAcquireTokenParameters$Builder extends ViewDataBinding {
  public final TextView extraCallback;
  
  protected Boolean asBinder;
  
  public final androidx.recyclerview.widget.RecyclerView ICustomTabsCallback$Stub;
  
  public final ImageView onNavigationEvent;
  
  protected getAgentLog onMessageChannelReady;
  
  /**
   * Hands the binding component, root and local field count to ViewDataBinding, then keeps the
   * child views it was given.
   */
  protected IntuneAcquireTokenParameters$Builder(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.onNavigationEvent = imageView;
    this.extraCallback = textView;
    this.ICustomTabsCallback$Stub = recyclerView;
  }
  
  public abstract void extraCallback(Boolean value);
  
  public abstract void extraCallback(getAgentLog agentLog);
}
