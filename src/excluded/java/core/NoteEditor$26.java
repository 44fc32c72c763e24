/*
 * Close-icon handler that logs the click and hides the keyboard. It shows the discard dialog when
 * there are unsaved changes, and otherwise dismisses the editor at once.
 */
package core;

import android.view.View;

class NoteEditor$26 implements View.OnClickListener {
   final NoteEditor listener;

   NoteEditor$26(NoteEditor editor) {
      this.listener = editor;
   }

   public void onClick(View view) {
      EventLogger.getInstance().log("notes_closeIcon_click", "");
      KeyboardHelper.hide(this.listener.context, this.listener);
      if (this.listener.hasUnsavedChanges()) {
         this.listener.showDiscardDialog();
      } else {
         NoteEditor.dismiss(this.listener);
      }
   }
}
