/*
 * Base for script function values that are identified by a name and carry a mutable map of named
 * properties. Subclasses supply invoke, and the rest fixes how such a value converts, compares and
 * exposes properties. It reads as its name, as NaN and as true, and two values with the same name
 * are equal.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class NamedFunctionValue implements ScriptValue, EventBus {
    protected final String name;
    protected final Map properties = new HashMap();

    public abstract ScriptValue invoke(ExecutionScope scope, java.util.List list);

    public NamedFunctionValue(String str) {
        this.name = str;
    }

    @Override
    public final ScriptValue callMethod(String str, ExecutionScope scope, java.util.List list) {
        // toString is answered directly with the name. Every other method goes through
        // ScriptValues.callMethod, with the method name wrapped as a StringValue.
        if ("toString".equals(str)) {
            return new StringValue(this.name);
        }
        return ScriptValues.callMethod(this, new StringValue(str), scope, list);
    }

    @Override
    public final String asString() {
        return this.name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public ScriptValue copy() {
        // Returns the same instance, so a copy shares the property map with the original.
        return this;
    }

    @Override
    public final boolean hasProperty(String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public final ScriptValue getProperty(String str) {
        return this.properties.containsKey(str) ? (ScriptValue) this.properties.get(str) : UNDEFINED;
    }

    @Override
    public final void setProperty(String str, ScriptValue value) {
        // Storing null deletes the key, so the map never holds null values and containsKey in
        // getProperty is enough.
        if (value == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, value);
        }
    }

    @Override
    public final Iterator keys() {
        return ScriptValues.keyIterator(this.properties);
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedFunctionValue)) {
            return false;
        }
        String str = this.name;
        // A null name makes the value equal only to itself, and the class of the other function is
        // not compared.
        return str != null ? str.equals(((NamedFunctionValue) obj).name) : false;
    }
}
