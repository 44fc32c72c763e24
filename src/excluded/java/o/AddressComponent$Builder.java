/*
 * Immutable value holding a non-null list of getSecondaryText entries, exposed under the encoded
 * field name "logRequest". Equality and hashing depend only on that list, so it equals any asList
 * whose extraCallback returns an equal list.
 */
package o;

import com.google.firebase.encoders.annotations.Encodable.Field;

import java.util.List;

final class AddressComponent$Builder extends asList {
    private final List<getSecondaryText> extraCallbackWithResult;

    AddressComponent$Builder(List<getSecondaryText> list) {
        // Rejecting null here means extraCallback never returns null.
        if (list == null) {
            throw new NullPointerException("Null logRequests");
        }
        this.extraCallbackWithResult = list;
    }

    @Override
    @Field(name = "logRequest")
    public final List<getSecondaryText> extraCallback() {
        return this.extraCallbackWithResult;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.extraCallbackWithResult + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof asList)) {
            return false;
        }
        return this.extraCallbackWithResult.equals(((asList) o).extraCallback());
    }

    @Override
    public final int hashCode() {
        // Example: an empty list hashes to 1 under the List contract, giving 1 ^ 1000003 =
        // 1000002.
        return this.extraCallbackWithResult.hashCode() ^ 1000003;
    }
}
