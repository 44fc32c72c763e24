/*
 * Identifies an API by an optional name: equality and hashing depend only on that name, instances
 * come from the builder, and toBundle exports the name in a Bundle.
 */
package o;

import android.os.Bundle;

public class ApiKey implements ApiKeyIdentity {

    /**
     * Built with no name set, so its apiName is null and its bundle is empty.
     */
    public final static ApiKey DEFAULT = ApiKey.builder()
            .build();
    private final String apiName;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ApiKey)) {
            return false;
        }
        ApiKey other = (ApiKey) object;
        return ObjectUtils.equal(apiName, other.apiName);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.apiName;
        // The "api" key is written only when a name is set.
        if (str != null) {
            bundle.putString("api", str);
        }

        return bundle;
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hash(apiName);
    }

    /**
     * The second argument is ignored.
     */
    ApiKey(String str, EmptyHolder emptyHolder) {
        this.apiName = str;
    }

    public static ApiKey.Builder builder() {
        // Passes null to the package-private constructor, which ignores its argument.
        return new ApiKey.Builder(null);
    }

    public static class Builder {

        private String apiName;

        private Builder() {

        }

        Builder(ServiceConstants serviceConstants) {
        }

        public ApiKey.Builder setApiName(String apiName) {
            this.apiName = apiName;
            return this;
        }

        public ApiKey build() {
            return new ApiKey(apiName, null);
        }
    }
}
