/*
 * Click handler that removes the editor's attachment by clearing it through the editor and nulling
 * the field. It then refreshes content and actions and hides the attachment view (8 is View.GONE).
 */
package core;

import android.view.View;

class NoteEditor$1 implements View.OnClickListener {
   final NoteEditor listener;

   NoteEditor$1(NoteEditor editor) {
      this.listener = editor;
   }

   public void onClick(View view) {
      NoteEditor.clearAttachment(this.listener);
      this.listener.attachment = null;
      this.listener.refreshContent();
      this.listener.refreshActions();
      this.listener.attachmentView.setVisibility(8);
   }
}
