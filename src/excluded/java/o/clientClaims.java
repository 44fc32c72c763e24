/*
 * Binds one prospect to a list row: the bind method stores the context and click listener, shows
 * the prospect's display name, draws an initials avatar and attaches a click handler to the row.
 * The avatar's background, tint and text come from getInitials, and the tint is chosen by the
 * row's adapter position. A click reads the listener and prospect saved by the latest bind, so a
 * row has to be bound before a tap can reach the listener.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Collection;
import java.util.Locale;

public final class clientClaims extends AbstractApplicationMetadata {
   /**
    * Generated row views; its root is the item view handed to the superclass.
    */
   private final MsalUiRequiredException binding;
   private Context context;
   private com.brilerel.app.models.Prospect prospect;
   private processWebsiteRequest listener;
   /**
    * Colour list taken when the holder is built; this class does not read it again.
    */
   private java.util.List<String> avatarColors;

   public clientClaims(MsalUiRequiredException binding) {
      licenseKey.extraCallback(binding, "binding");
      View view = binding.onPostMessage();
      licenseKey.extraCallbackWithResult(view, "binding.root");
      super(view);
      this.binding = binding;
      this.avatarColors = new OpportunityTabCustomizedCardViewHolder().extraCallback(this.context, homeAccountId.Lead);
   }

   /**
    * A null name is replaced with "No Name", which gives "NN". An empty result, for example from
    * an empty name or one that starts with two spaces, selects the placeholder drawable with a
    * fixed tint and clears the text. Otherwise the row gets the initials background, with a tint
    * picked from the current adapter position.
    */
   private final void bindAvatar(String name) {
      CharSequence initials = (CharSequence) this.getInitials(name == null ? "No Name" : name);
      boolean noInitials = initials.length() == 0;
      if(noInitials){
         TextView avatarView = this.binding.onNavigationEvent;
         Context context = this.context;
         licenseKey.extraCallback(context);
         avatarView.setBackground(getInterfaceDescriptor.extraCallback(context, 2131231597));
         avatarView = this.binding.onNavigationEvent;
         context = this.context;
         licenseKey.extraCallback(context);
         avatarView.setBackgroundTintList(getInterfaceDescriptor.onMessageChannelReady(context, 2131099749));
         // The text is cleared here because a reused row could otherwise keep the initials from an
         // earlier bind.
         this.binding.onNavigationEvent.setText((CharSequence)"");
      } else {
         TextView avatarView = this.binding.onNavigationEvent;
         Context context = this.context;
         licenseKey.extraCallback(context);
         avatarView.setBackground(getInterfaceDescriptor.extraCallback(context, 2131231320));
         avatarView = this.binding.onNavigationEvent;
         context = this.context;
         licenseKey.extraCallback(context);
         avatarView.setBackgroundTintList(getInterfaceDescriptor.onMessageChannelReady(context,
               getCurrentTelemetryInstance.onMessageChannelReady(this.getAdapterPosition())));
         this.binding.onNavigationEvent.setText(initials);
      }
   }

   /**
    * The handler captures this holder rather than a position, so the adapter position is looked up
    * when the click fires.
    */
   private final void setClickListener(int position) {
      clientClaims holder = this;
      this.binding.onPostMessage().setOnClickListener(view -> onItemClick(holder, view));
   }

   // Upper-case first letters of the first two words, or of the only word.
   private final String getInitials(String name) {
      // For "ann lee smith" only words 0 and 1 are read, giving "AL". A word that comes back empty
      // from the split adds nothing, so a single empty word leaves the result empty.
      String[] words = (String[]) ((Collection) startHexAgentDataBundle.extraCallbackWithResult((CharSequence) name,
            new String[]{" "}, false, 0, 6, null)).toArray(new String[0]);
      int length = words.length;
      String initials = "";
      if(length >= 2) {
         if(!TextUtils.isEmpty((CharSequence) words[0])) {
            String word = words[0];
            Locale locale = Locale.getDefault();
            licenseKey.extraCallbackWithResult(locale, "getDefault()");
            // Upper-casing uses the device's default locale, so the result can vary by locale, for
            // example for a dotted or dotless i.
            String upper = word.toUpperCase(locale);
            licenseKey.extraCallbackWithResult(upper, "this as java.lang.String).toUpperCase(locale)");
            initials = "" + upper.charAt(0);
         }
         if(!TextUtils.isEmpty((CharSequence) words[1])) {
            String word = words[1];
            Locale locale = Locale.getDefault();
            licenseKey.extraCallbackWithResult(locale, "getDefault()");
            String upper = word.toUpperCase(locale);
            licenseKey.extraCallbackWithResult(upper, "this as java.lang.String).toUpperCase(locale)");
            initials = initials + upper.charAt(0);
         }
      } else if(words.length == 1 && !TextUtils.isEmpty((CharSequence) words[0])) {
         String word = words[0];
         Locale locale = Locale.getDefault();
         licenseKey.extraCallbackWithResult(locale, "getDefault()");
         String upper = word.toUpperCase(locale);
         licenseKey.extraCallbackWithResult(upper, "this as java.lang.String).toUpperCase(locale)");
         initials = "" + upper.charAt(0);
      }
      return initials;
   }

   /**
    * Context and listener are stored before the null check. A null item still updates them, but
    * the name, avatar, prospect and click handler from any earlier bind stay in place.
    */
   @Override
   public void extraCallbackWithResult(Context context, com.brilerel.app.models.Prospect item,
         processWebsiteRequest leadShortcutItemClickListner, int noOfFilteredLeads) {
      licenseKey.extraCallback(context, "context");
      licenseKey.extraCallback(leadShortcutItemClickListner, "leadShortcutItemClickListner");
      this.context = context;
      this.listener = leadShortcutItemClickListner;
      if(item != null){
         this.prospect = item;
         // The display name from getCurrentTelemetryInstance feeds both the title text and the
         // avatar initials.
         String name = getCurrentTelemetryInstance.extraCallbackWithResult(item);
         this.binding.onMessageChannelReady.setText((CharSequence)name);
         this.bindAvatar(name);
         this.setClickListener(this.getAdapterPosition());
      }
   }

   /**
    * Reads the adapter position at click time and passes it along with the saved prospect; if no
    * listener is stored, the click does nothing.
    */
   private static final void onItemClick(clientClaims this$0, View view) {
      licenseKey.extraCallback(this$0, "this$0");
      processWebsiteRequest listener = this$0.listener;
      if(listener != null){
         listener.ICustomTabsCallback(this$0.getAdapterPosition(), this$0.prospect);
      }

   }

}
