/*
 * Final BaseEntry subtype passing its string and owner unchanged to BaseEntry.
 */
package app;

public final class IdentifiedEntry extends BaseEntry
{
    public IdentifiedEntry(final String s, final EntryOwner entryOwner) {
        super(s, entryOwner);
    }
}
