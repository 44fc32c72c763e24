/*
 * Collects an auth object and a value, then passes itself to the PersistedInstallationEntry
 * constructor. The static getters expose both fields to code in the package.
 */
package o;

public final class PersistedInstallationEntryBuilder {

    private Integer value;
    private InstallationAuth auth;

    public final PersistedInstallationEntry build() {
        return new PersistedInstallationEntry(this, null);
    }

    static InstallationAuth getAuth(PersistedInstallationEntryBuilder builder) {
        return builder.auth;
    }

    static Integer getValue(PersistedInstallationEntryBuilder builder) {
        return builder.value;
    }

    public final PersistedInstallationEntryBuilder setAuth(InstallationAuth auth) {
        this.auth = auth;
        return this;
    }

    public final PersistedInstallationEntryBuilder setValue(Integer value) {
        // Masking clears the sign bit, so -1 is stored as 2147483647, and a null argument throws
        // on unboxing.
        this.value = value & Integer.MAX_VALUE;
        return this;
    }

}
