/*
 * Immutable key built from an Api, its options and a name. Equality compares all three with
 * ResultComparator.equal, and the matching hash is computed once when the key is built.
 */
package o;

public final class ApiKey2<O extends Api.ApiOptions> {

    public static <O extends Api.ApiOptions> ApiKey2<O> of(Api<O> api, O apiOptions, String str) {
        return new ApiKey2<>(api, apiOptions, str);
    }

    private ApiKey2(Api api, Api.ApiOptions apiOptions, String str) {
        this.api = api;
        this.options = apiOptions;
        this.apiName = str;
        // Computed once here, since all three inputs are final fields. The cached value therefore
        // always agrees with equals, which compares the same three values.
        this.hashCode = ResultComparator.hash(api, apiOptions, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey2)) {
            return false;
        }
        ApiKey2 that = (ApiKey2) obj;
        if (!ResultComparator.equal(this.api, that.api)) {
            return false;
        }
        if (!ResultComparator.equal(this.options, that.options)) {
            return false;
        }
        return ResultComparator.equal(this.apiName, that.apiName);
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    /**
     * Reads the name from the Api object itself. The apiName string passed to of is not used by
     * this method.
     */
    public final String getApiName() {
        return this.api.getName();
    }

    private final Api api;
    private final int hashCode;
    private final String apiName;

    private final Api.ApiOptions options;
}
