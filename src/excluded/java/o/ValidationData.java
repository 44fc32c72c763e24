/*
 * Holds a list of validation groups, each an ArrayList of items, and compares by value: equality
 * uses Preconditions.areEqual on the lists, the hash is the list's hash, and toString prints the
 * list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ValidationData {
    private final List<ArrayList<ValidationItem>> validations;

    public ValidationData(List<? extends ArrayList<ValidationItem>> list) {
        Preconditions.checkNotNull(list, "validations");
        // The list is kept by reference, not copied, so later changes by the caller show through
        // getValidations.
        this.validations = (List<ArrayList<ValidationItem>>) (List) list;
    }

    public final List<ArrayList<ValidationItem>> getValidations() {
        return this.validations;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ValidationData)) {
            return false;
        }
        object = (ValidationData)object;
        return !Preconditions.areEqual(this.validations, ((ValidationData)object).validations) ? false : true;
    }

    @Override
    public int hashCode() {
        return this.validations.hashCode();
    }

    @Override
    public String toString() {
        return "ValidationData(validations=" + this.validations + ")";
    }
}
