/*
 * Password transformation that shows the text of a view through a masked CharSequence wrapper and
 * leaves the underlying text untouched.
 */
package o;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskingTransformationMethod extends PasswordTransformationMethod {
    @Override // android.text.method.PasswordTransformationMethod, android.text.method.TransformationMethod
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // Each call makes a new wrapper, and the view argument is not used.
        return new MaskedSequence(charSequence);
    }

    // Keeps the source's length but shows every character as '*'.
    class MaskedSequence implements CharSequence {
        private CharSequence source;

        public MaskedSequence(CharSequence charSequence) {
            this.source = charSequence;
        }

        @Override // java.lang.CharSequence
        public int length() {
            return this.source.length();
        }

        @Override // java.lang.CharSequence
        public CharSequence subSequence(int start, int end) {
            // A slice is wrapped again, so any part of the masked text still reads as asterisks.
            return new MaskedSequence(this.source.subSequence(start, end));
        }

        @Override // java.lang.CharSequence
        public char charAt(int i) {
            return '*';
        }
    }
}
