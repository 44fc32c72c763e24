/*
 * Two constants, each with a fixed int type: HEADER is 1 and DEFAULT is 2.
 */
package o;

public enum AzureActiveDirectory {
    HEADER(1),
    DEFAULT(2);

    private final int type;

    private AzureActiveDirectory(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
