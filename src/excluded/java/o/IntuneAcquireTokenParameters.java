/*
 * Concrete binding that shows one ConsoleAgentLog: its text, an icon picked by its visible flag,
 * and the visibility of two views. The constructor maps five views from the root, clears their
 * tags and forces a full bind by setting the dirty flags to 2. Setting a log stores it, marks bit
 * 0x1 and requests a rebind. The bind pass takes and clears the flags under the lock and touches
 * the views only when bit 0x1 or 0x2 was set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class IntuneAcquireTokenParameters extends getBrokerBrowserSupportEnabled {
  private static final SparseIntArray ICustomTabsCallback$Stub = null;
  
  private static final ViewDataBinding.extraCallbackWithResult asBinder = null;
  
  /**
   * Dirty bits: 0x1 for a new log and 0x2 for a full rebind; 0x4 to 0x20 exist only inside a bind
   * pass.
   */
  private long onPostMessage = -1L;
  
  private final View onTransact;
  
  public IntuneAcquireTokenParameters(performGetLayoutInflater bindingComponent, View root) {
    this(bindingComponent, root, onNavigationEvent(bindingComponent, root, 5, asBinder, ICustomTabsCallback$Stub));
  }
  
  private IntuneAcquireTokenParameters(performGetLayoutInflater bindingComponent, View root, Object[] bindings) {
    // Array slots 0, 2, 3 and 4 go to the superclass views; slot 1 is kept here as onTransact.
    super(bindingComponent, root, 0, (LinearLayout)bindings[0], (ImageView)bindings[2], (TextView)bindings[3], (ImageView)bindings[4]);
    this.extraCallback.setTag(null);
    this.onNavigationEvent.setTag(null);
    this.onMessageChannelReady.setTag(null);
    this.onTransact = (View)bindings[1];
    this.onTransact.setTag(null);
    this.onRelationshipValidationResult.setTag(null);
    onNavigationEvent(root);
    asBinder();
  }
  
  @Override
  public void asBinder() {
    synchronized (this) {
      this.onPostMessage = 2L;
    } 
    ICustomTabsCallback$Default();
  }
  
  @Override
  public boolean ICustomTabsCallback$Stub() {
    synchronized (this) {
      // Any nonzero flag means a bind pass is still owed.
      return (this.onPostMessage != 0L);
    } 
  }
  
  @Override
  public void ICustomTabsCallback(ConsoleAgentLog log) {
    this.ICustomTabsCallback$Default = log;
    synchronized (this) {
      this.onPostMessage |= 0x1L;
    } 
    onNavigationEvent(13);
    super.ICustomTabsCallback$Default();
  }
  
  @Override
  public void ICustomTabsCallback() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the flags in one locked step means a change made during this pass sets
      // them again for the next one.
      dirtyFlags = this.onPostMessage;
      this.onPostMessage = 0L;
    } 
    ConsoleAgentLog consoleAgentLog = this.ICustomTabsCallback$Default;
    String text = null;
    int imageResource = 0;
    boolean visible;
    int visibility;
    if ((dirtyFlags & 0x3L) != 0L) {
      // With a null log the text stays null and visible is false, so both views get 8 (GONE).
      if (consoleAgentLog != null) {
        text = consoleAgentLog.onMessageChannelReady();
        visible = consoleAgentLog.onPostMessage();
      } else {
        visible = false;
      } 
      // Marks which of the two icon resources has to be read
      if ((dirtyFlags & 0x3L) != 0L)
        if (visible) {
          dirtyFlags = dirtyFlags | 0x8L | 0x20L;
        } else {
          dirtyFlags = dirtyFlags | 0x4L | 0x10L;
        }  
      visibility = visible ? 0 : 8;
    } else {
      visibility = 0;
      visible = false;
    } 
    // Only the chosen icon is read: visible adds 0x20 and uses onRelationshipValidationResult,
    // hidden adds 0x10 and uses ICustomTabsCallback$Default.
    int visibleImage = ((dirtyFlags & 0x20L) != 0L && consoleAgentLog != null) ? consoleAgentLog.onRelationshipValidationResult() : 0;
    int hiddenImage = ((dirtyFlags & 0x10L) != 0L && consoleAgentLog != null) ? consoleAgentLog.ICustomTabsCallback$Default() : 0;
    if ((dirtyFlags & 0x3L) != 0L)
      imageResource = visible ? visibleImage : hiddenImage; 
    if ((dirtyFlags & 0x3L) != 0L) {
      this.onNavigationEvent.setImageResource(imageResource);
      performStart.extraCallbackWithResult(this.onMessageChannelReady, text);
      this.onTransact.setVisibility(visibility);
      this.onRelationshipValidationResult.setVisibility(visibility);
    } 
  }
}
