/*
 * Specialises ProtoEnum over an iterator of map entries, turning each element into its entry's
 * value.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class JsonValueObjectEncoderContext extends ProtoEnum {
    JsonValueObjectEncoderContext(Iterator it) {
        super(it);
    }

    @Override
    final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
