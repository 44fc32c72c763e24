/*
 * Box with the type name minf; all of its behaviour comes from MovieBaseBox.
 */
package o;

public class MediaInformationBox extends MovieBaseBox {
    public MediaInformationBox() {
        super("minf");
    }
}
