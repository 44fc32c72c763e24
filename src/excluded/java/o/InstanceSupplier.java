/*
 * Supplier that returns the one value it was built with; two instances are equal when their values
 * are identical or equal, and a null value equals only another null value.
 */
package o;

import java.io.Serializable;
import java.util.Arrays;

final class InstanceSupplier implements Serializable, Supplier {
    final Object value;

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof InstanceSupplier)) {
            return false;
        }
        InstanceSupplier supplier = (InstanceSupplier)object;
        return this.value == supplier.value || (this.value != null && this.value.equals(supplier.value)) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, which gives 31 plus the value's hash code, or 31 for a null
        // value.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.value + ")";
    }

    InstanceSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
