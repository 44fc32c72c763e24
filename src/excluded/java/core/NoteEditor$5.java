/*
 * Click handler for adding an attachment. When DeviceStatus.isBusy reports true it shows a short
 * toast and adds nothing; otherwise it passes the work to the editor's addAttachment.
 */
package core;

import android.view.View;
import android.widget.Toast;

class NoteEditor$5 implements View.OnClickListener {
   final NoteEditor listener;

   NoteEditor$5(NoteEditor editor) {
      this.listener = editor;
   }

   public void onClick(View view) {
      if (DeviceStatus.isBusy(this.listener.context)) {
         Toast.makeText(this.listener.context, ResourceText.get(this.listener.context, 2131886162), 0).show();
      } else {
         NoteEditor.addAttachment(this.listener);
      }
   }
}
