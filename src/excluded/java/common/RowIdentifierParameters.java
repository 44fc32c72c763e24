/*
 * Gives row identifier parameters single selection mode, and otherwise passes the identifier to
 * the parent.
 */
package common;

public final class RowIdentifierParameters extends IdentifierParameters {

    public RowIdentifierParameters(final String rowIdentifier) {
        super(rowIdentifier);
    }

    @Override
    public SelectionMode getSelectionMode() {
        return SelectionMode.SINGLE;
    }
}
