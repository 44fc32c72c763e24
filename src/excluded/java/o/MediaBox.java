/*
 * Box with the four-character type mdia, adding nothing to MovieBaseBox.
 */
package o;

public class MediaBox extends MovieBaseBox {
    public MediaBox() {
        super("mdia");
    }
}
