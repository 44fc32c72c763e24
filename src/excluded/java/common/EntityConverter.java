/*
 * Turns two kinds of input into ScriptValue trees: TypedEntity objects, dispatched on a numeric
 * type code, and plain Java objects such as strings, boxed numbers, booleans, maps and lists. Both
 * methods recurse, convertEntity into command arguments and convertValue into map values and list
 * elements. Both throw IllegalArgumentException on a kind they do not handle.
 */
package common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EntityConverter {
    public static ScriptValue convertEntity(TypedEntity entity) {
        if (entity == null) {
            return ScriptValue.UNDEFINED;
        }
        // The code is shifted down by one before matching. So getType() returning 2 selects the
        // string case and 5 the command case, while 1 or anything above 5 reaches the exception.
        int type = entity.getType() - 1;
        if (type == 1) {
            if (entity.hasString()) {
                return new StringValue(entity.getString());
            }
            return ScriptValue.EMPTY_STRING;
        } else if (type == 2) {
            if (entity.hasNumber()) {
                return new NumberValue(entity.getNumber());
            }
            // A number entity without a value still yields a NumberValue, holding null, rather
            // than an undefined value.
            return new NumberValue(null);
        } else if (type == 3) {
            if (entity.hasBoolean()) {
                return new BooleanValue(entity.getBoolean());
            }
            return new BooleanValue(null);
        } else if (type == 4) {
            List<TypedEntity> arguments = entity.getArguments();
            ArrayList arrayList = new ArrayList();
            for (TypedEntity argument : arguments) {
                arrayList.add(convertEntity(argument));
            }
            return new CommandValue(entity.getCommandName(), arrayList);
        } else {
            throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
        }
    }

    public static ScriptValue convertValue(Object obj) {
        if (obj == null) {
            return ScriptValue.NULL_VALUE;
        }
        boolean isString = obj instanceof String;
        if (isString) {
            return new StringValue((String) obj);
        }
        if (obj instanceof Double) {
            return new NumberValue((Double) obj);
        }
        if (obj instanceof Long) {
            // Long and Integer are widened to double, so every numeric input becomes a NumberValue
            // built from a double.
            return new NumberValue(((Long) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            return new NumberValue(((Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        if (obj instanceof Map) {
            ObjectValue objectValue = new ObjectValue();
            Map map = (Map) obj;
            Iterator it = map.keySet().iterator();
            while (it.hasNext()) {
                Object key = it.next();
                // The value is converted before the key is checked, so an entry with a null key is
                // still converted and then dropped. Keys that are not strings are stored under
                // their toString() text.
                ScriptValue value = convertValue(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    objectValue.put((String) key, value);
                }
            }
            return objectValue;
        } else if (obj instanceof List) {
            ArrayValue array = new ArrayValue();
            Iterator it2 = ((List) obj).iterator();
            while (it2.hasNext()) {
                // Writing at index size() appends each element, so the list order is kept.
                array.set(array.size(), convertValue(it2.next()));
            }
            return array;
        } else {
            throw new IllegalArgumentException("Invalid value type");
        }
    }
}
