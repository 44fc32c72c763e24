/*
 * Button kinds with a type string each; SUBMIT reports "SAVE", the same string as SAVE.
 */
package o;

public enum ButtonType {
    SAVE("SAVE"), NEXT("NEXT"), SUBMIT("SAVE"), PREVIOUS("PREVIOUS");
    private final String type;

    ButtonType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

}
