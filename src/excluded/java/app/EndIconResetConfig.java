/*
 * Clears a TextInputLayout's end icon by removing its click listener, drawable and content
 * description.
 */
package app;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconResetConfig extends EndIconConfig {

    public EndIconResetConfig(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    void resetEndIcon(){
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }
}
