/*
 * An immutable name and value pair: the name is checked on construction, the value may be null,
 * and equality and hashing use both fields.
 */
package o;

import java.io.Serializable;

public class NameValuePair implements NameValueEntry, Cloneable, Serializable {

    private final String name;
    private final String value;

    public NameValuePair(String name, String value) {
        // The name goes through JsonSerializer.notNull with the label "Name"; the value is stored
        // as given.
        this.name = JsonSerializer.notNull(name, "Name");
        this.value = value;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        if (this.value == null) {
            return this.name;
        } else {
            // The builder is sized exactly: name, one "=", then value, so "a" and "b" give length
            // 3 and "a=b".
            int len = this.name.length() + 1 + this.value.length();
            StringBuilder buffer = new StringBuilder(len);
            buffer.append(this.name);
            buffer.append("=");
            buffer.append(this.value);
            return buffer.toString();
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof NameValueEntry) {
            NameValuePair that = (NameValuePair)object;
            return this.name.equals(that.name) && ObjectHelpers.isEqual(this.value, that.value);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starts from 17 and folds in the name, then the value, matching the two fields equals
        // compares.
        int hash = 17;
        hash = ObjectHelpers.combineHash(hash, this.name);
        hash = ObjectHelpers.combineHash(hash, this.value);
        return hash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
