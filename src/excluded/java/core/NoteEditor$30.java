/*
 * Click handler that calls the editor's cancel method; the clicked view is ignored.
 */
package core;

import android.view.View;

class NoteEditor$30 implements View.OnClickListener {
   final NoteEditor listener;

   NoteEditor$30(NoteEditor editor) {
      this.listener = editor;
   }

   public void onClick(View view) {
      this.listener.cancel();
   }
}
