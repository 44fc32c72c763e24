/*
 * Builds a note-entry dialog. The nested builder collects texts, flags, a length limit and a
 * listener, and its build call hands them to the private constructor, which creates and lays out
 * the dialog at once. Save may stop with a toast, rejects blank text, passes the note to the
 * listener and dismisses the dialog. Cancel only dismisses it. Showing and dismissing are separate
 * public calls made after building.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class JSONObjectInstrumentation {
  /**
   * Context used for the dialog, the inflater, the screen size, the strings and the toasts.
   */
  private Context ICustomTabsCallback;
  
  private ICustomTabsCallback ICustomTabsCallback$Default;
  
  /**
   * Maximum note length in characters; the builder default is 200.
   */
  private int ICustomTabsCallback$Stub;
  
  private String ICustomTabsCallback$Stub$Proxy;
  
  private boolean asBinder;
  
  private Dialog extraCallback;
  
  private String extraCallbackWithResult;
  
  private boolean cancelable;
  
  /**
   * When true, save skips the mayLaunchUrl toast check.
   */
  private boolean onRelationshipValidationResult = false;
  
  private String onNavigationEvent;
  
  private String onPostMessage;
  
  /**
   * Builder fields are copied crosswise by name: the builder's title goes to onNavigationEvent and
   * its hint to extraCallbackWithResult. The dialog is built before the constructor returns.
   */
  private JSONObjectInstrumentation(onMessageChannelReady builder) {
    this.ICustomTabsCallback = builder.ICustomTabsCallback;
    this.cancelable = builder.extraCallback;
    this.asBinder = builder.onMessageChannelReady;
    this.ICustomTabsCallback$Default = builder.onPostMessage;
    this.onNavigationEvent = builder.extraCallbackWithResult;
    this.extraCallbackWithResult = builder.onNavigationEvent;
    this.ICustomTabsCallback$Stub$Proxy = onMessageChannelReady.ICustomTabsCallback$Stub(builder);
    this.onPostMessage = builder.asBinder;
    this.ICustomTabsCallback$Stub = builder.onRelationshipValidationResult;
    this.onRelationshipValidationResult = onMessageChannelReady.ICustomTabsCallback$Default(builder);
    ICustomTabsCallback();
  }
  
  private void ICustomTabsCallback() {
    // With no inflater the method returns early, leaving a dialog with no content view or buttons.
    this.extraCallback = new Dialog(this.ICustomTabsCallback);
    LayoutInflater layoutInflater = (LayoutInflater)this.ICustomTabsCallback.getSystemService("layout_inflater");
    if (layoutInflater == null)
      return; 
    View view = layoutInflater.inflate(2131558629, null);
    this.extraCallback.setContentView(view);
    this.extraCallback.setCancelable(this.cancelable);
    this.extraCallback.setCanceledOnTouchOutside(this.asBinder);
    ((TextView)view.findViewById(2131362728)).setText(this.onNavigationEvent);
    EditText editText = (EditText)view.findViewById(2131365057);
    editText.setHint(this.extraCallbackWithResult);
    // The length cap is attached before any text can be typed.
    extraCallbackWithResult(editText);
    TextView saveButton = (TextView)view.findViewById(2131364113);
    saveButton.setText(this.ICustomTabsCallback$Stub$Proxy);
    saveButton.setOnClickListener(new isNotTrailingByte() {
          @Override
          public void extraCallbackWithResult(View clicked) {
            AndroidAuthorizationStrategy.onMessageChannelReady(JSONObjectInstrumentation.this.ICustomTabsCallback, editText);
            // When mayLaunchUrl is true for the context and the skip flag is false, a toast is
            // shown and nothing is saved.
            if (encodeUtf8Buffer.mayLaunchUrl(JSONObjectInstrumentation.this.ICustomTabsCallback) && !JSONObjectInstrumentation.this.onRelationshipValidationResult) {
              Toast.makeText(JSONObjectInstrumentation.this.ICustomTabsCallback, 
                  decodeUtf8Array.onNavigationEvent(JSONObjectInstrumentation.this.ICustomTabsCallback, 2131886597), 0)
                .show();
              return;
            } 
            String note = editText.getText().toString();
            // Whitespace-only text counts as empty: an error is set on the field and the dialog
            // stays open.
            if (note.trim().isEmpty()) {
              editText.setError(decodeUtf8Array.onNavigationEvent(JSONObjectInstrumentation.this.ICustomTabsCallback, 2131887352));
              return;
            } 
            // The listener is optional and gets the untrimmed text; the dialog is dismissed either
            // way.
            if (JSONObjectInstrumentation.this.ICustomTabsCallback$Default != null)
              JSONObjectInstrumentation.this.ICustomTabsCallback$Default.onMessageChannelReady(note); 
            JSONObjectInstrumentation.this.onNavigationEvent();
          }
        });
    TextView cancelButton = (TextView)view.findViewById(2131363786);
    cancelButton.setText(this.onPostMessage);
    cancelButton.setOnClickListener(new isNotTrailingByte() {
          @Override
          public void extraCallbackWithResult(View clicked) {
            AndroidAuthorizationStrategy.onMessageChannelReady(JSONObjectInstrumentation.this.ICustomTabsCallback, editText);
            JSONObjectInstrumentation.this.onNavigationEvent();
          }
        });
    editText.requestFocus();
    AndroidAuthorizationStrategy.ICustomTabsCallback(this.ICustomTabsCallback);
    // Size is set first, then the background, both on the dialog window.
    extraCallbackWithResult(this.extraCallback);
    ICustomTabsCallback(this.extraCallback);
  }
  
  private void extraCallbackWithResult(EditText noteInput) {
    // Cuts the text down to the maximum length
    noteInput.addTextChangedListener(new TextWatcher() {
          @Override
          public void afterTextChanged(Editable editable) {}
          
          @Override
          public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
          
          @Override
          public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            String text = noteInput.getText().toString();
            // Example: limit 200 and a paste that makes 250 characters; the text is cut to its
            // first 200 and the cursor moves to the end. setText fires this watcher again, but the
            // length is then within the limit, so it stops.
            if (text.length() > JSONObjectInstrumentation.this.ICustomTabsCallback$Stub) {
              text = text.substring(0, JSONObjectInstrumentation.this.ICustomTabsCallback$Stub);
              noteInput.setText(text);
              EditText editText = noteInput;
              editText.setSelection(editText.length());
            } 
          }
        });
  }
  
  private void ICustomTabsCallback(Dialog dialog) {
    // Without a window there is nothing to style.
    if (dialog.getWindow() == null)
      return; 
    dialog.getWindow().setBackgroundDrawableResource(2131231412);
  }
  
  public void extraCallback() {
    // Both public calls do nothing when no dialog exists.
    Dialog dialog = this.extraCallback;
    if (dialog != null)
      dialog.show(); 
  }
  
  public void onNavigationEvent() {
    Dialog dialog = this.extraCallback;
    if (dialog != null)
      dialog.dismiss(); 
  }
  
  private void extraCallbackWithResult(Dialog dialog) {
    try {
      if (dialog.getWindow() == null)
        return; 
      // 90% of the screen width and 35% of its height; for example 1080 by 2400 pixels gives 972
      // by 840. Any exception is ignored and the dialog keeps its default size.
      int width = (int)(this.ICustomTabsCallback.getResources().getDisplayMetrics().widthPixels * 0.9D);
      int height = (int)(this.ICustomTabsCallback.getResources().getDisplayMetrics().heightPixels * 0.35D);
      dialog.getWindow().setLayout(width, height);
    } catch (Exception exception) {}
  }
  
  /**
   * Receives the note on save: non-blank, at most the limit in length.
   */
  public static interface ICustomTabsCallback {
    void onMessageChannelReady(String note);
  }
  
  /**
   * Defaults: cancelable and cancel on outside touch true, limit 200, skip flag false, no
   * listener, and fixed title, hint and button texts.
   */
  public static class onMessageChannelReady {
    private final Context ICustomTabsCallback;
    
    private String ICustomTabsCallback$Stub = "Save";
    
    private boolean ICustomTabsCallback$Default = false;
    
    private ICustomTabsCallback onPostMessage;
    
    private int onRelationshipValidationResult = 200;
    
    private boolean onMessageChannelReady = true;
    
    private String onNavigationEvent = "Add note here";
    
    private String extraCallbackWithResult = "Cancellation Note";
    
    private boolean extraCallback = true;
    
    private String asBinder = "Cancel";
    
    /**
     * Static readers the outer constructor uses for the skip flag and the save text.
     */
    static boolean ICustomTabsCallback$Default(onMessageChannelReady builder) {
      return builder.ICustomTabsCallback$Default;
    }
    
    static String ICustomTabsCallback$Stub(onMessageChannelReady builder) {
      return builder.ICustomTabsCallback$Stub;
    }
    
    public onMessageChannelReady(Context context) {
      this.ICustomTabsCallback = context;
    }
    
    public onMessageChannelReady ICustomTabsCallback(boolean cancelable) {
      this.extraCallback = cancelable;
      return this;
    }
    
    public onMessageChannelReady ICustomTabsCallback(String positiveText) {
      this.ICustomTabsCallback$Stub = positiveText;
      return this;
    }
    
    public onMessageChannelReady extraCallback(boolean value) {
      this.ICustomTabsCallback$Default = value;
      return this;
    }
    
    public onMessageChannelReady extraCallback(String negativeText) {
      this.asBinder = negativeText;
      return this;
    }
    
    public onMessageChannelReady extraCallback(JSONObjectInstrumentation.ICustomTabsCallback listener) {
      this.onPostMessage = listener;
      return this;
    }
    
    /**
     * Creates and lays out the dialog but does not show it.
     */
    public JSONObjectInstrumentation extraCallbackWithResult() {
      return new JSONObjectInstrumentation(this);
    }
    
    public onMessageChannelReady extraCallbackWithResult(boolean canceledOnTouchOutside) {
      this.onMessageChannelReady = canceledOnTouchOutside;
      return this;
    }
    
    public onMessageChannelReady onMessageChannelReady(String hint) {
      this.onNavigationEvent = hint;
      return this;
    }
    
    public onMessageChannelReady onNavigationEvent(String title) {
      this.extraCallbackWithResult = title;
      return this;
    }
  }
}
