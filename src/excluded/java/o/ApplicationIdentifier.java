/*
 * Concrete identifier that passes its string and type straight to BaseIdentifier.
 */
package o;

public final class ApplicationIdentifier extends BaseIdentifier {
    public ApplicationIdentifier(String str, IdentifierType type) {
        super(str, type);
    }
}
