/*
 * Click handler for the mic icon that logs the click and hides the keyboard. It then starts voice
 * input when DeviceStatus.isAvailable reports true, and otherwise shows a short toast with a
 * resource string.
 */
package core;

import android.view.View;
import android.widget.Toast;

class NoteEditor$2 implements View.OnClickListener {
   final NoteEditor listener;

   NoteEditor$2(NoteEditor editor) {
      this.listener = editor;
   }

   public void onClick(View view) {
      EventLogger.getInstance().log("notes_micIcon_click", "");
      KeyboardHelper.hide(this.listener.context, this.listener);
      if (DeviceStatus.isAvailable(this.listener.context)) {
         this.listener.startVoiceInput();
      } else {
         Toast.makeText(this.listener.context, ResourceText.get(this.listener.context, 2131887166), 0).show();
      }
   }
}
