/*
 * Passes its map straight to MapTransform and adds no behaviour.
 */
package o;

import java.util.Map;

class TrimmedThrowableData extends MapTransform {
    TrimmedThrowableData(Map map) {
        super(map);
    }
}
