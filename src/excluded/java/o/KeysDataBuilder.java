/*
 * Mutable fluent builder for KeysData. Each setter stores one field and returns the same builder
 * so calls chain, and build passes the builder itself to the KeysData constructor. The
 * package-level static getters let that constructor read the fields; any field never set stays
 * null.
 */
package o;

public final class KeysDataBuilder {
    private KeysDataValue unitType;
    private KeysState state;
    private KeysDataValue revocationReason;
    /**
     * Boxed, so "not set" stays null and is kept apart from false.
     */
    private Boolean consented;
    private ConsentStatus consentStatus;

    static Boolean getConsented(KeysDataBuilder keysDataBuilder) {
        return keysDataBuilder.consented;
    }

    static KeysDataValue getRevocationReason(KeysDataBuilder keysDataBuilder) {
        return keysDataBuilder.revocationReason;
    }

    static ConsentStatus getConsentStatus(KeysDataBuilder keysDataBuilder) {
        return keysDataBuilder.consentStatus;
    }

    static KeysState getState(KeysDataBuilder keysDataBuilder) {
        return keysDataBuilder.state;
    }

    static KeysDataValue getUnitType(KeysDataBuilder keysDataBuilder) {
        return keysDataBuilder.unitType;
    }

    public final KeysDataBuilder setRevocationReason(KeysDataValue revocationReason) {
        this.revocationReason = revocationReason;
        return this;
    }

    public final KeysDataBuilder setState(KeysState state) {
        this.state = state;
        return this;
    }

    public final KeysDataBuilder setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
        return this;
    }

    public final KeysDataBuilder setConsented(Boolean consented) {
        this.consented = consented;
        return this;
    }

    public final KeysDataBuilder setUnitType(KeysDataValue unitType) {
        this.unitType = unitType;
        return this;
    }

    /**
     * Every call makes a new KeysData from the fields as they are now, with null as the second
     * constructor argument; the builder can still be changed afterwards.
     */
    public final KeysData build() {
        return new KeysData(this, null);
    }
}
