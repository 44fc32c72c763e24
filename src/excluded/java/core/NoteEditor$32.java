/*
 * Click handler that calls the editor's save method; the clicked view is ignored.
 */
package core;

import android.view.View;

class NoteEditor$32 implements View.OnClickListener {
   final NoteEditor listener;

   NoteEditor$32(NoteEditor editor) {
      this.listener = editor;
   }

   public void onClick(View view) {
      this.listener.save();
   }
}
