/*
 * Upper-cases displayed text using a locale read once from the context's configuration.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Transforms text to upper case using the locale of the given context's configuration.
 */
public class LocaleUpperCaseTransformation implements TransformationMethod {

    private Locale locale;

    public LocaleUpperCaseTransformation(Context context) {
        // Captured at construction, so a later configuration change is not picked up by this
        // instance.
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source passes through as null. Other text is converted to a String first, which
        // drops any spans.
        return source != null ? source.toString().toUpperCase(locale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // Intentional.
    }

}
