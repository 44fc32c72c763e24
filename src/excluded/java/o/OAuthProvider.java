/*
 * MultiFactorSession whose makeImmutable wraps every list-valued entry in an unmodifiable list, in
 * both the array entries and the overflow entries. Only then does it delegate to the superclass.
 * Keys are cast to FirebaseAuthProvider to ask whether they are list-valued.
 */
package o;

import java.util.Collections;
import java.util.Map;

final class OAuthProvider extends MultiFactorSession {
    OAuthProvider(int expectedEntries) {
        super(expectedEntries);
    }

    @Override
    public final void makeImmutable() {
        // The isImmutable check skips rewrapping on repeat calls, while super.makeImmutable still
        // runs each time.
        if (!isImmutable()) {
            Map.Entry entry;
            for (int i = 0; i < arrayEntryCount(); i++) {
                entry = entryAt(i);
                if (((FirebaseAuthProvider) entry.getKey()).isListValued()) {
                    entry.setValue(Collections.unmodifiableList((java.util.List) entry.getValue()));
                }
            }
            for (Map.Entry entry2 : overflowEntries()) {
                if (((FirebaseAuthProvider) entry2.getKey()).isListValued()) {
                    entry2.setValue(Collections.unmodifiableList((java.util.List) entry2.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
