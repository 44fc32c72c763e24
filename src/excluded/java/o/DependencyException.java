/*
 * A script object value backed by a map from string keys to script values. Missing keys read as
 * UNDEFINED, and storing null deletes a key. copy is deep except for values implementing EventBus,
 * which are shared. It converts like a script object: true as a boolean, NaN as a number and
 * "[object Object]" as a script string, while toString gives a debug listing of the entries.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DependencyException implements ScriptValue, EventBus {
    final Map<String, ScriptValue> entries = new HashMap();

    /**
     * Returns a new list, so changing it leaves the map untouched; the order is the HashMap's.
     */
    public final List<String> keys() {
        return new ArrayList(this.entries.keySet());
    }

    @Override
    public ScriptValue invoke(String methodName, AnalyticsDeferredProxy$$ExternalSyntheticLambda1 state, List list) {
        // Only toString is answered here; every other name, unknown ones included, goes to
        // ScriptValues.invokeMethod with the name wrapped as a string value.
        return "toString".equals(methodName) ? new StringValue(toString()) : ScriptValues.invokeMethod(this, new StringValue(methodName), state, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DependencyException)) {
            return false;
        }
        // Equality looks only at the entry maps, which matches hashCode below.
        return this.entries.equals(((DependencyException) obj).entries);
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.valueOf(true);
    }

    @Override
    public final ScriptValue get(String key) {
        return this.entries.containsKey(key) ? (ScriptValue) this.entries.get(key) : UNDEFINED;
    }

    @Override
    public final ScriptValue copy() {
        DependencyException dependencyException = new DependencyException();
        for (Map.Entry<String, ScriptValue> entry : this.entries.entrySet()) {
            // Nested objects of this same class implement EventBus too, so the copy and the
            // original share them by reference.
            if (entry.getValue() instanceof EventBus) {
                dependencyException.entries.put((String) entry.getKey(), (ScriptValue) entry.getValue());
            } else {
                dependencyException.entries.put((String) entry.getKey(), ((ScriptValue) entry.getValue()).copy());
            }
        }
        return dependencyException;
    }

    @Override
    public final void put(String key, ScriptValue value) {
        // A null value deletes the key, so put never stores null.
        if (value == null) {
            this.entries.remove(key);
        } else {
            this.entries.put(key, value);
        }
    }

    @Override
    public final boolean has(String key) {
        return this.entries.containsKey(key);
    }

    @Override
    public final Iterator keyIterator() {
        return ScriptValues.keyIterator(this.entries);
    }

    @Override
    public final String toJsString() {
        return "[object Object]";
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("{");
        if (!this.entries.isEmpty()) {
            for (String key : this.entries.keySet()) {
                stringBuilder.append(String.format("%s: %s,", new Object[]{key, this.entries.get(key)}));
            }
            // Removes the comma after the last entry: keys a and b give {a: A,b: B}, where A and B
            // are the values' toString. An empty map gives {}.
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        }
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
