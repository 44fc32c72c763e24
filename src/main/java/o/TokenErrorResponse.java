/*
 * Data holder with four private fields, of which only newKey is exposed through a getter.
 */
package o;

import java.util.ArrayList;

public class TokenErrorResponse {

    private boolean append;

    private String newKey;
    private String shortExpiryURL;
    private ArrayList<String> initialPreview;

    public String getNewKey() {
        return newKey;
    }
}
