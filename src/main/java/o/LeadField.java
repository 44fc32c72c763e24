package o;

import java.util.Objects;

/**
 * Holds an id and a name and treats two instances as equal when both fields match, with null equal
 * to null.
 */
public final class LeadField {
    private String id;
    private String name;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LeadField)) {
            return false;
        } else {
            LeadField field = (LeadField)other;
            if (!Objects.equals(this.id, field.id)) {
                return false;
            } else {
                return Objects.equals(this.name, field.name);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.id;
        int nameHash = 0;
        int idHash;
        if (value != null) {
            idHash = value.hashCode();
        } else {
            idHash = 0;

        }

        // Uses the result from 31 times the id's hash plus the name's hash, with null counting as
        // 0; for example, a null id and a null name give 0. Instances that are equal always get
        // the same value.
        int result = idHash * 31;
        value = this.name;
        if (value != null) {
            nameHash = value.hashCode();
        }

        return result + nameHash;
    }

    @Override
    public String toString() {
        return "LeadField(id=" + this.id + ", name=" + this.name + ")";
    }
}
