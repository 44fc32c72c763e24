/*
 * End-icon mode delegate whose initialize step removes both the click and the long-click listener
 * from the layout's end icon.
 */
package o;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconClearDelegate extends EndIconModeDelegate {
    public EndIconClearDelegate(TextInputLayout layout) {
        super(layout);
    }

    @Override
    void initialize() {
        this.textInputLayout.setEndIconOnClickListener(null);
        this.textInputLayout.setEndIconOnLongClickListener(null);
    }
}
