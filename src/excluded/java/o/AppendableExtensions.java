/*
 * Appends one element to an Appendable. A supplied transform's result takes priority; otherwise
 * CharSequences and null go in directly, a Character goes in as a single char, and anything else
 * goes in as its String.valueOf text.
 */
package o;

import java.io.IOException;

class AppendableExtensions
{
    public static final <T> void appendElement(final Appendable appendable, final T t, final access$002<? super T, ? extends CharSequence> transform) throws IOException {
        licenseKey.extraCallback(appendable, "<this>");
        if (transform != null) {
            appendable.append(transform.invoke(t));
        }
        else if (t == null || t instanceof CharSequence) {
            appendable.append((CharSequence)t);
        }
        else if (t instanceof Character) {
            appendable.append(((Character)t).charValue());
        }
        else {
            appendable.append((CharSequence)String.valueOf((Object)t));
        }
    }
    
    public AppendableExtensions() {}
}
