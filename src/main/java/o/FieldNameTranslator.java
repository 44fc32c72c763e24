/*
 * Maps a reflected field to a translated name string.
 */
package o;

import java.lang.reflect.Field;

public interface FieldNameTranslator {
    String translateName(Field field);
}
