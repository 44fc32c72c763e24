package o;

import android.view.View;
import android.widget.EditText;

/**
 * Remembers the clicked text view as the primary one and shows its dialog
 */
class PrimaryEditTextListener implements View.OnClickListener {

    private final InputForm owner;

    PrimaryEditTextListener(InputForm owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The field must be set before the dialog shows, since the dialog's handler writes to this
        // text view.
        owner.primaryEditText = (EditText) v;
        owner.primaryDialog.show();
    }
}
