package o;

import java.util.ArrayList;
import java.util.Collection;

// Multimap that keeps the values of each key in a small ArrayList.
public final class getSortedCustomAttributes extends CollectionMultimap {
    private getSortedCustomAttributes() {
        super(new persistNonFatalEvent(12));
    }

    public static getSortedCustomAttributes onRelationshipValidationResult() {
        return new getSortedCustomAttributes();
    }

    @Override // o.CollectionMultimap
    final Collection onNavigationEvent() {
        // Each key's values start in an ArrayList sized for three entries, since keys are expected
        // to hold few values.
        return new ArrayList<>(3);
    }
}
